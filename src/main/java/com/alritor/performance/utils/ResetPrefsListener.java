package com.alritor.performance.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Button handler that passes the captured editor and context to RateDialog.rate. The button
 * index is ignored.
 */
class ResetPrefsListener
  implements DialogInterface.OnClickListener
{
  final RateDialog owner;
  final SharedPreferences.Editor editor;
  final Context context;

  ResetPrefsListener(RateDialog owner, SharedPreferences.Editor editor, Context context)
  {
    this.owner = owner;
    this.editor = editor;
    this.context = context;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    this.owner.rate(this.editor, dialog, this.context);
  }
}
