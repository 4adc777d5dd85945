/*
 * Plain View subclass with no added behaviour; both constructors pass straight through to View.
 */
package com.alritor.performance.utils.views.EasyStatusBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }

}
