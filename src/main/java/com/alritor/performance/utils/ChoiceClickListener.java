package com.alritor.performance.utils;

import android.app.Activity;
import android.content.DialogInterface;
import com.alritor.performance.utils.interfaces.StringCallback;

class ChoiceClickListener implements DialogInterface.OnClickListener{
    final DialogHelper this$0;
    final TweakType val$handler;
    final Activity val$activity;
    final StringCallback val$listener;
    final String[] val$targetRows;
    final String[] val$displayRows;
    final String val$handlerID;

    ChoiceClickListener(final DialogHelper this$0, final String[] val$targetRows, final String[] val$displayRows, final String val$handlerID, final TweakType val$handler, final Activity val$activity, final StringCallback val$listener) {
        this.this$0 = this$0;
        this.val$targetRows = val$targetRows;
        this.val$displayRows = val$displayRows;
        this.val$handlerID= val$handlerID;
        this.val$handler= val$handler;
        this.val$activity = val$activity;
        this.val$listener = val$listener;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        // which indexes displayRows, so a non-null targetRows needs at least as many entries. The
        // tweak is applied before the listener sees the shown text.
        Callback.tweaker.applyTweak(this.val$targetRows == null ? this.val$displayRows[which] : this.val$targetRows[which], this.val$handlerID, this.val$handler, this.val$activity);
        this.val$listener.accept(this.val$displayRows[which]);
    }
}
