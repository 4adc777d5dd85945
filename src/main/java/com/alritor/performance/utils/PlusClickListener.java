/*
 * Moves the seek bar one position up on each click; SeekBar clamps to its max, so at the last row
 * a click changes nothing.
 */
package com.alritor.performance.utils;

import android.view.View;
import android.widget.SeekBar;

class PlusClickListener implements View.OnClickListener{
    final DialogHelper owner;
    final SeekBar seekbar;

    PlusClickListener(final DialogHelper owner, final SeekBar seekbar) {
        this.owner = owner;
        this.seekbar = seekbar;
    }

    @Override
    public void onClick(final View view) {
        this.seekbar.setProgress(this.seekbar.getProgress() + 1);
    }
}
