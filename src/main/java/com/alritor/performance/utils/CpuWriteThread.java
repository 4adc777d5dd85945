package com.alritor.performance.utils;

import android.app.Activity;

class CpuWriteThread extends Thread
{
  final CpuTweaker owner;
  final Activity activity;
  final String pathTemplate;
  final String value;

  CpuWriteThread(CpuTweaker paramCpuTweaker, Activity paramActivity, String paramString1, String paramString2)
  {
    this.owner = paramCpuTweaker;
    this.activity = paramActivity;
    this.pathTemplate = paramString1;
    this.value = paramString2;
  }

  public void run()
  {
    // pause mpdecision while writing the value for every core, then restart it
    boolean bool = Callback.Shell.isRunning("mpdecision");
    // Passing false keeps this stop and restart out of the persisted commands.
    if (bool)
      this.owner.stopService("mpdecision", false, this.activity);
    for (int j = 0; ; j++)
    {
      if (j >= Callback.CpuInfo.getCount())
      {
        if (bool)
          this.owner.startService("mpdecision", false, this.activity);
        return;
      }
      // The template is formatted with the core index, so "cpu%d" with j=2 gives "cpu2".
      this.owner.writeValue(String.format(this.pathTemplate, new Object[] { Integer.valueOf(j) }), this.value, this.activity);
    }
  }
}
