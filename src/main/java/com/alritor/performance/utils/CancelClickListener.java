package com.alritor.performance.utils;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener{
    final DialogHelper this$0;

    CancelClickListener(final DialogHelper this$0) {
        this.this$0 = this$0;
    }

    /**
     * This is left empty because the button press alone dismisses the dialog and nothing is
     * applied.
     */
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
