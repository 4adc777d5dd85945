package com.alritor.performance.utils;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Button handler that passes the editor and reminder time captured here to
 * RateDialog.applyOffset. The button index is ignored.
 */
class ApplyOffsetListener
  implements DialogInterface.OnClickListener
{
  final RateDialog owner;
  final SharedPreferences.Editor editor;
  final long remindAt;

  ApplyOffsetListener(RateDialog owner, SharedPreferences.Editor editor, long remindAt)
  {
    this.owner = owner;
    this.editor = editor;
    this.remindAt = remindAt;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    this.owner.applyOffset(this.editor, dialog, this.remindAt);
  }
}
