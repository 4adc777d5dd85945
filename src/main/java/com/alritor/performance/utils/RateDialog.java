package com.alritor.performance.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.alritor.performance.R;

/**
 * Asks the user to rate the app, until they rate it or decline, and not before a "Later" time.
 */
public class RateDialog
{
  private static final long REMIND_DELAY = 3 * 24 * 60 * 60 * 1000L;

  public void show(Activity paramActivity)
  {
    SharedPreferences localSharedPreferences = paramActivity.getSharedPreferences("rate_dialog", 0);
    if (localSharedPreferences.getBoolean("dont_show", false) || System.currentTimeMillis() < localSharedPreferences.getLong("remind_at", 0L))
      return;
    SharedPreferences.Editor localEditor = localSharedPreferences.edit();
    new AlertDialog.Builder(paramActivity).setMessage(R.string.rate_message)
      .setNegativeButton(R.string.rate_no, new CommitListener(this, localEditor))
      .setNeutralButton(R.string.rate_later, new ApplyOffsetListener(this, localEditor, System.currentTimeMillis() + REMIND_DELAY))
      .setPositiveButton(R.string.rate_yes, new ResetPrefsListener(this, localEditor, paramActivity)).show();
  }

  void commit(SharedPreferences.Editor paramEditor, DialogInterface paramDialogInterface)
  {
    paramEditor.putBoolean("dont_show", true).commit();
    paramDialogInterface.dismiss();
  }

  void applyOffset(SharedPreferences.Editor paramEditor, DialogInterface paramDialogInterface, long paramLong)
  {
    paramEditor.putLong("remind_at", paramLong).commit();
    paramDialogInterface.dismiss();
  }

  void resetPrefs(SharedPreferences.Editor paramEditor, DialogInterface paramDialogInterface, Context paramContext)
  {
    paramContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + paramContext.getPackageName())));
    commit(paramEditor, paramDialogInterface);
  }
}
