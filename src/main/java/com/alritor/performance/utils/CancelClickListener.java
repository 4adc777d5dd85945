/*
 * Handles the Cancel button of the text input dialog with an empty body, so the dialog closes and
 * nothing is applied.
 */
package com.alritor.performance.utils;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener{
    final DialogHelper owner;

    CancelClickListener(final DialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
    }
}
