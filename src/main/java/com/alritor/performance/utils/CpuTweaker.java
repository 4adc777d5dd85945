/*
 * Runs shell commands that write sysfs values or start and stop services, and records each command
 * in preferences under a key. All keys are joined by the separator in the "names" preference. CPU
 * tweaks go through CpuWriteThread, which writes a per-core path for every core.
 */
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
  public void persistCommand(String key, String command, Activity activity)
  {
    storage.putStringPreference(key, command, activity);
    // "nothing_found" is the default, meaning no key has been recorded yet.
    String names = storage.getStringPreference("names", "nothing_found", activity);
    // A key that is already one of the joined keys is not appended again.
    if (!Arrays.asList(names.split(separator)).contains(key))
    {
      if (names.equals("nothing_found"))
      {
        storage.putStringPreference("names", key, activity);
      }
      else
      {
        // With names "a" and key "b", this stores "a" + separator + "b".
        storage.putStringPreference("names", names + separator + key, activity);
      }
    }
  }

  public void writeValue(String path, String value, Activity activity)
  {
    Shell.run("echo " + value + " > " + path);
    // The path is the key, so a later write to the same path replaces the stored command.
    persistCommand(path, "echo " + value + " > " + path, activity);
  }

  public void startService(String name, boolean persist, Activity activity)
  {
    Shell.run("start " + name);
    if (persist)
      persistCommand(name, "start " + name, activity);
  }

  public void stopService(String name, boolean persist, Activity activity)
  {
    Shell.run("stop " + name);
    // Stopping mpdecision also starts a thread that sets every core online.
    if (name.equals("mpdecision"))
      bringCpusOnline();
    if (persist)
      persistCommand(name, "stop " + name, activity);
  }

  public void bringCpusOnline()
  {
    new OnlineCpusThread(this).start();
  }

  public void applyTweak(String value, String path, TweakType type, Activity activity)
  {
    // For CPU the path is a per-core format template.
    if (type == TweakType.CPU)
    {
      if (CpuInfo.getCount() < 1)
        return;
      new CpuWriteThread(this, activity, path, value).start();
      return;
    }
    if (type == TweakType.GENERIC)
    {
      writeValue(path, value, activity);
      return;
    }
  }
}
