/*
 * Serves as the Cancel handler of the seek bar dialog; its empty body closes the dialog and passes
 * no value on.
 */
package com.alritor.performance.utils;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final DialogHelper owner;

    CancelListener(final DialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
    }
}
