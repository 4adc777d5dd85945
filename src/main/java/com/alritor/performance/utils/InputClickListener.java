package com.alritor.performance.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import com.alritor.performance.utils.interfaces.StringCallback;

class InputClickListener implements DialogInterface.OnClickListener{
    final DialogHelper this$0;
    final boolean val$removeInit;
    final TweakType val$handler;
    final Activity val$activity;
    final StringCallback val$listener;
    final EditText val$edit;
    final String val$handlerID;

    InputClickListener(final DialogHelper this$0, final boolean val$removeInit, final EditText val$edit, final String val$handlerID, final TweakType val$handler, final Activity val$activity, final StringCallback val$listener) {
        this.this$0 = this$0;
        this.val$removeInit= val$removeInit;
        this.val$edit = val$edit;
        this.val$handlerID = val$handlerID;
        this.val$handler = val$handler;
        this.val$activity = val$activity;
        this.val$listener = val$listener;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        // When removeInit is false, nothing is applied here. The listener gets the entered text
        // either way, after any tweak has been applied.
        if(this.val$removeInit) Callback.tweaker.applyTweak(this.val$edit.getText().toString(), this.val$handlerID, this.val$handler, this.val$activity);
        this.val$listener.accept(this.val$edit.getText().toString());
    }
}
