/*
 * Application that owns the single OffsetStore and keeps it in private preferences under the
 * "offsets" key. onCreate loads the store, and saveOffsets writes it back when an activity calls
 * it.
 */
package com.alritor.performance.cpuspy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CpuSpyApp extends Application
{
  private OffsetStore store = new OffsetStore();

  public void onCreate()
  {
    loadOffsets();
  }

  public OffsetStore getStore()
  {
    return this.store;
  }

  public void loadOffsets()
  {
    // stored as "key value,key value,..."
    String saved = getSharedPreferences("CpuSpyPreferences", Context.MODE_PRIVATE).getString("offsets", "");
    // When nothing has been saved yet, the store is left untouched.
    if ((saved == null) || (saved.length() < 1))
      return;
    HashMap offsets = new HashMap();
    // Java's split drops trailing empty strings, so "0 100,1 200," gives two entries. An entry
    // with no space or with a non-number throws.
    String[] entries = saved.split(",");
    for (int j = 0; ; j++)
    {
      if (j >= entries.length)
        break;
      String[] pair = entries[j].split(" ");
      offsets.put(Integer.valueOf(pair[0]), Long.valueOf(pair[1]));
    }
    this.store.load(offsets);
  }

  public void saveOffsets(Activity activity)
  {
    SharedPreferences.Editor editor = activity.getSharedPreferences("CpuSpyPreferences", Context.MODE_PRIVATE).edit();
    String offsets = "";
    Iterator iterator = this.store.getOffsets().entrySet().iterator();
    while (true)
    {
      if (!iterator.hasNext())
      {
        editor.putString("offsets", offsets);
        editor.commit();
        return;
      }
      Map.Entry entry = (Map.Entry)iterator.next();
      // Each pair ends with a comma, which matches the format loadOffsets parses.
      offsets = offsets + entry.getKey() + " " + entry.getValue() + ",";
    }
  }
}
