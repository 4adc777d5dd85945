/*
 * Background thread that writes one value to a formatted path for each core; for example, template
 * "cpu%d/x" gives "cpu0/x", then "cpu1/x".
 */
package com.alritor.performance.utils;

import android.app.Activity;

class CpuWriteThread extends Thread
{
  final CpuTweaker owner;
  final Activity activity;
  final String pathTemplate;
  final String value;

  CpuWriteThread(CpuTweaker owner, Activity activity, String pathTemplate, String value)
  {
    this.owner = owner;
    this.activity = activity;
    this.pathTemplate = pathTemplate;
    this.value = value;
  }

  public void run()
  {
    // pause mpdecision while writing the value for every core, then restart it
    boolean mpdecisionRunning = Callback.Shell.isRunning("mpdecision");
    // mpdecision is paused only if it is running, and restarted only in that case. Neither change
    // is persisted, but each core's write is.
    if (mpdecisionRunning)
      this.owner.stopService("mpdecision", false, this.activity);
    for (int j = 0; ; j++)
    {
      if (j >= Callback.CpuInfo.getCount())
      {
        if (mpdecisionRunning)
          this.owner.startService("mpdecision", false, this.activity);
        return;
      }
      // The core count is read again on every pass.
      this.owner.writeValue(String.format(this.pathTemplate, j), this.value, this.activity);
    }
  }
}
