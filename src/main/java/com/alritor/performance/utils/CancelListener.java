package com.alritor.performance.utils;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final DialogHelper this$0;

    CancelListener(final DialogHelper this$0) {
        this.this$0 = this$0;
    }

    /**
     * This is left empty because cancel only dismisses the dialog, and no value is passed on.
     */
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
