/*
 * Handles OK in the text input dialog. It reads the EditText's current text. When removeInit is
 * true, that text first goes to Callback.tweaker.applyTweak with the stored path, type and
 * activity. In both cases the listener then receives it.
 */
package com.alritor.performance.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import com.alritor.performance.utils.interfaces.StringCallback;

class InputClickListener implements DialogInterface.OnClickListener{
    final DialogHelper owner;
    final boolean removeInit;
    final TweakType type;
    final Activity activity;
    final StringCallback listener;
    final EditText edit;
    final String path;

    InputClickListener(final DialogHelper owner, final boolean removeInit, final EditText edit, final String path, final TweakType type, final Activity activity, final StringCallback listener) {
        this.owner = owner;
        this.removeInit= removeInit;
        this.edit = edit;
        this.path = path;
        this.type = type;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        // Empty input is passed on as "" rather than skipped.
        if(this.removeInit) Callback.tweaker.applyTweak(this.edit.getText().toString(), this.path, this.type, this.activity);
        this.listener.accept(this.edit.getText().toString());
    }
}
