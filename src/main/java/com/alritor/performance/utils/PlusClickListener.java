package com.alritor.performance.utils;

import android.view.View;
import android.widget.SeekBar;

class PlusClickListener implements View.OnClickListener{
    final DialogHelper this$0;
    final SeekBar val$seekbar;

    PlusClickListener(final DialogHelper this$0, final SeekBar val$seekbar) {
        this.this$0 = this$0;
        this.val$seekbar = val$seekbar;
    }

    @Override
    public void onClick(final View view) {
        // setProgress clamps at the max, so pressing this at the last entry changes nothing.
        this.val$seekbar.setProgress(this.val$seekbar.getProgress() + 1);
    }
}
