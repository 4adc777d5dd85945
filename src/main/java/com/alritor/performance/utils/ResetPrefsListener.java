package com.alritor.performance.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Button handler that passes the captured editor and context to RateDialog.resetPrefs. The button
 * index is ignored.
 */
class ResetPrefsListener
  implements DialogInterface.OnClickListener
{
  final RateDialog owner;
  final SharedPreferences.Editor editor;
  final Context context;

  ResetPrefsListener(RateDialog paramRateDialog, SharedPreferences.Editor paramEditor, Context paramContext)
  {
    this.owner = paramRateDialog;
    this.editor = paramEditor;
    this.context = paramContext;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.owner.resetPrefs(this.editor, paramDialogInterface, this.context);
  }
}
