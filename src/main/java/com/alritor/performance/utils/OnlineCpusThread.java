/*
 * Background thread that writes 1 to each core's online node. An interrupt during the final 10 ms
 * sleep is only logged.
 */
package com.alritor.performance.utils;

class OnlineCpusThread extends Thread
{
  final CpuTweaker owner;

  OnlineCpusThread(CpuTweaker owner)
  {
    this.owner = owner;
  }

  public void run()
  {
    try
    {
      for (int i = 0; ; i++)
      {
        if (i >= Callback.CpuInfo.getCount())
        {
          Thread.sleep(10L);
          return;
        }
        Callback.Shell.run("echo 1 > " + String.format("/sys/devices/system/cpu/cpu%d/online", i));
      }
    }
    catch (InterruptedException e)
    {
      e.printStackTrace();
    }
  }
}
