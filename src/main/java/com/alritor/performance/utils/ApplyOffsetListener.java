package com.alritor.performance.utils;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Button handler that passes the editor and offset captured here to RateDialog.applyOffset. The
 * button index is ignored.
 */
class ApplyOffsetListener
  implements DialogInterface.OnClickListener
{
  final RateDialog owner;
  final SharedPreferences.Editor editor;
  final long offset;

  ApplyOffsetListener(RateDialog paramRateDialog, SharedPreferences.Editor paramEditor, long paramLong)
  {
    this.owner = paramRateDialog;
    this.editor = paramEditor;
    this.offset = paramLong;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.owner.applyOffset(this.editor, paramDialogInterface, this.offset);
  }
}
