/*
 * Moves the seek bar one position down on each click; SeekBar clamps the value, so at 0 a click
 * changes nothing.
 */
package com.alritor.performance.utils;

import android.view.View;
import android.widget.SeekBar;

class MinusClickListener implements View.OnClickListener {
    final DialogHelper owner;
    final SeekBar seekbar;

    MinusClickListener(final DialogHelper owner, final SeekBar seekbar) {
        this.owner = owner;
        this.seekbar = seekbar;
    }

    @Override
    public void onClick(final View view) {
        this.seekbar.setProgress(this.seekbar.getProgress() - 1);
    }
}
