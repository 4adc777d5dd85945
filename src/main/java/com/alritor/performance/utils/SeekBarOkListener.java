/*
 * Handles OK in the seek bar dialog by giving the listener the target value at the bar's current
 * position, not the label shown. targetRows must be non-null and have an entry for every position,
 * since display rows are never used as a fallback here.
 */
package com.alritor.performance.utils;

import android.content.DialogInterface;
import android.widget.SeekBar;
import com.alritor.performance.utils.interfaces.StringCallback;

class SeekBarOkListener implements DialogInterface.OnClickListener {
    final DialogHelper owner;
    final StringCallback listener;
    final String[] targetRows;
    final SeekBar seekbar;

    SeekBarOkListener(final DialogHelper owner, final StringCallback listener, final String[] targetRows, final SeekBar seekbar) {
        this.owner = owner;
        this.listener = listener;
        this.targetRows = targetRows;
        this.seekbar = seekbar;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        this.listener.accept(this.targetRows[this.seekbar.getProgress()]);
    }
}
