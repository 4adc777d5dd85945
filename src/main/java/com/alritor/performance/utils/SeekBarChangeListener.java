package com.alritor.performance.utils;

import android.widget.SeekBar;
import android.widget.TextView;

class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    final DialogHelper owner;
    final String[] displayRows;
    final TextView text;

    SeekBarChangeListener(final DialogHelper owner, final TextView text, final String[] displayRows) {
        this.owner = owner;
        this.text = text;
        this.displayRows = displayRows;
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // progress runs from 0 to displayRows.length - 1. This fires for the plus and minus buttons
        // as well as for drags.
        this.text.setText(this.displayRows[progress]);
    }
}
