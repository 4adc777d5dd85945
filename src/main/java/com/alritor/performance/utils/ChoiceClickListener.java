/*
 * Handles a tap on a row of the choice dialog. The row index picks a value from targetRows, or
 * from displayRows when targetRows is null, and passes it to Callback.tweaker.applyTweak with the
 * stored path, type and activity. The listener then gets the display label.
 */
package com.alritor.performance.utils;

import android.app.Activity;
import android.content.DialogInterface;
import com.alritor.performance.utils.interfaces.StringCallback;

class ChoiceClickListener implements DialogInterface.OnClickListener{
    final DialogHelper owner;
    final TweakType type;
    final Activity activity;
    final StringCallback listener;
    final String[] targetRows;
    final String[] displayRows;
    final String path;

    ChoiceClickListener(final DialogHelper owner, final String[] targetRows, final String[] displayRows, final String path, final TweakType type, final Activity activity, final StringCallback listener) {
        this.owner = owner;
        this.targetRows = targetRows;
        this.displayRows = displayRows;
        this.path= path;
        this.type= type;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        // With displayRows {"Low","High"} and targetRows {"0","1"}, tapping row 1 applies "1"
        // while the listener receives "High"; targetRows needs an entry for every display row.
        Callback.tweaker.applyTweak(this.targetRows == null ? this.displayRows[which] : this.targetRows[which], this.path, this.type, this.activity);
        this.listener.accept(this.displayRows[which]);
    }
}
