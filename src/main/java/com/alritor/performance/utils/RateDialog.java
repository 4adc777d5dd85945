/*
 * Shows a rate prompt unless the stored dont_show flag is set or the stored remind time is still
 * ahead. All three buttons get listeners that share one editor: commit sets the flag, applyOffset
 * stores the next remind time, and rate opens the store page and then sets the flag. Each of them
 * writes with commit and dismisses the dialog.
 */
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
  /**
   * Three days in milliseconds, 3 × 24 × 60 × 60 × 1000 = 259,200,000; the final long literal
   * makes the last multiplication long.
   */
  private static final long REMIND_DELAY = 3 * 24 * 60 * 60 * 1000L;

  public void show(Activity activity)
  {
    SharedPreferences prefs = activity.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE);
    // A missing remind time reads as 0, which is always in the past, so the first start shows the
    // prompt.
    if (prefs.getBoolean("dont_show", false) || System.currentTimeMillis() < prefs.getLong("remind_at", 0L))
      return;
    SharedPreferences.Editor editor = prefs.edit();
    new AlertDialog.Builder(activity).setMessage(R.string.rate_message)
      .setNegativeButton(R.string.rate_no, new CommitListener(this, editor))
      .setNeutralButton(R.string.rate_later, new ApplyOffsetListener(this, editor, System.currentTimeMillis() + REMIND_DELAY))
      .setPositiveButton(R.string.rate_yes, new ResetPrefsListener(this, editor, activity)).show();
  }

  void commit(SharedPreferences.Editor editor, DialogInterface dialog)
  {
    editor.putBoolean("dont_show", true).commit();
    dialog.dismiss();
  }

  void applyOffset(SharedPreferences.Editor editor, DialogInterface dialog, long remindAt)
  {
    editor.putLong("remind_at", remindAt).commit();
    dialog.dismiss();
  }

  void rate(SharedPreferences.Editor editor, DialogInterface dialog, Context context)
  {
    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    commit(editor, dialog);
  }
}
