/*
 * Colours an activity's status bar; the window must draw system bar backgrounds before
 * setStatusBarColor has any visible effect.
 */
package com.alritor.performance.utils.views.EasyStatusBar;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Gives an activity's status bar a colour of its own.
 */
public class StatusBarColorizer {
    public static void colorize(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
