package com.alritor.performance.utils;

import android.view.View;
import android.widget.SeekBar;

class MinusClickListener implements View.OnClickListener {
    final DialogHelper this$0;
    final SeekBar val$seekbar;

    MinusClickListener(final DialogHelper this$0, final SeekBar val$seekbar) {
        this.this$0 = this$0;
        this.val$seekbar = val$seekbar;
    }

    @Override
    public void onClick(final View view) {
        // setProgress clamps at 0, so pressing this at the first entry leaves the slider there.
        this.val$seekbar.setProgress(this.val$seekbar.getProgress() - 1);
    }
}
