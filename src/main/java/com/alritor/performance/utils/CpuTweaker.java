package com.alritor.performance.utils;

import android.app.Activity;

import java.util.Arrays;

public class CpuTweaker
  implements Callback
{
  public final String separator;

  public CpuTweaker()
  {
    this.separator = "xperiencecom";
  }

  // stores the command under its key and appends the key to the "names" list
  public void persistCommand(String paramString1, String paramString2, Activity paramActivity)
  {
    storage.putStringPreference(paramString1, paramString2, paramActivity);
    // "names" joins keys with "xperiencecom", and "nothing_found" means no key has been stored
    // yet.
    String str1 = storage.getStringPreference("names", "nothing_found", paramActivity);
    // A key that is already one of the joined keys is not appended again.
    if (!Arrays.asList(str1.split(separator)).contains(paramString1))
    {
      if (str1.equals("nothing_found"))
      {
        storage.putStringPreference("names", paramString1, paramActivity);
      }
      else
      {
        String str2 = str1 + "xperiencecom" + paramString1;
        storage.putStringPreference("names", str2, paramActivity);
      }
    }
  }

  public void writeValue(String paramString1, String paramString2, Activity paramActivity)
  {
    // The value and path are placed into the shell command exactly as given.
    Shell.run("echo " + paramString2 + " > " + paramString1);
    persistCommand(paramString1, "echo " + paramString2 + " > " + paramString1, paramActivity);
  }

  public void startService(String paramString, boolean paramBoolean, Activity paramActivity)
  {
    Shell.run("start " + paramString);
    if (paramBoolean)
      persistCommand(paramString, "start " + paramString, paramActivity);
  }

  public void stopService(String paramString, boolean paramBoolean, Activity paramActivity)
  {
    Shell.run("stop " + paramString);
    // After mpdecision is stopped, every core is switched online on a separate thread.
    if (paramString.equals("mpdecision"))
      bringCpusOnline();
    if (paramBoolean)
      persistCommand(paramString, "stop " + paramString, paramActivity);
  }

  public void bringCpusOnline()
  {
    new OnlineCpusThread(this).start();
  }

  public void applyTweak(String paramString1, String paramString2, TweakType paramTweakType, Activity paramActivity)
  {
    // paramString1 is the value and paramString2 the path. For CPU the path is a per-core format
    // template.
    if (paramTweakType == TweakType.CPU)
    {
      if (CpuInfo.getCount() < 1)
        return;
      new CpuWriteThread(this, paramActivity, paramString2, paramString1).start();
      return;
    }
    if (paramTweakType == TweakType.GENERIC)
    {
      writeValue(paramString2, paramString1, paramActivity);
      return;
    }
  }
}
