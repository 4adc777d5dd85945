/*
 * Dialog button handler that hands its captured preferences editor and the dialog to
 * RateDialog.commit, whichever button was pressed.
 */
package com.alritor.performance.utils;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class CommitListener
  implements DialogInterface.OnClickListener
{
  final RateDialog owner;
  final SharedPreferences.Editor editor;

  CommitListener(RateDialog owner, SharedPreferences.Editor editor)
  {
    this.owner = owner;
    this.editor = editor;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    this.owner.commit(this.editor, dialog);
  }
}
