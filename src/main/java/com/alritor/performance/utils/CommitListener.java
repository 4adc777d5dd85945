package com.alritor.performance.utils;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Button handler that passes the captured editor to RateDialog.commit and ignores the button
 * index.
 */
class CommitListener
  implements DialogInterface.OnClickListener
{
  final RateDialog owner;
  final SharedPreferences.Editor editor;

  CommitListener(RateDialog paramRateDialog, SharedPreferences.Editor paramEditor)
  {
    this.owner = paramRateDialog;
    this.editor = paramEditor;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.owner.commit(this.editor, paramDialogInterface);
  }
}
