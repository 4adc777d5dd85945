package com.alritor.performance.utils;

import android.widget.SeekBar;
import android.widget.TextView;

class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    final DialogHelper this$0;
    final String[] val$displayRows;
    final TextView val$text;

    SeekBarChangeListener(final DialogHelper this$0, final TextView val$text, final String[] val$displayRows) {
        this.this$0 = this$0;
        this.val$text = val$text;
        this.val$displayRows = val$displayRows;
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
        // n runs from 0 to displayRows.length - 1. This fires for the plus and minus buttons as
        // well as for drags.
        this.val$text.setText(this.val$displayRows[n]);
    }
}
