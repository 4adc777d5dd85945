package com.alritor.performance.utils;

import android.content.DialogInterface;
import android.widget.SeekBar;
import com.alritor.performance.utils.interfaces.StringCallback;

class SeekBarOkListener implements DialogInterface.OnClickListener {
    final DialogHelper this$0;
    final StringCallback val$listener;
    final String[] val$targetRows;
    final SeekBar val$seekbar;

    SeekBarOkListener(final DialogHelper this$0, final StringCallback val$listener, final String[] val$targetRows, final SeekBar val$seekbar) {
        this.this$0 = this$0;
        this.val$listener = val$listener;
        this.val$targetRows = val$targetRows;
        this.val$seekbar = val$seekbar;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        // which is ignored, and the value is read from the slider position at press time. Unlike
        // the other dialogs, no tweak is applied here.
        this.val$listener.accept(this.val$targetRows[this.val$seekbar.getProgress()]);
    }
}
