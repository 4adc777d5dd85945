package com.alritor.performance.cpuspy;

import android.app.Activity;
import android.app.Application;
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

  /**
   * Each entry is split on a single space into a cpu index and an offset. A missing or empty
   * preference leaves the store unchanged.
   */
  public void loadOffsets()
  {
    // stored as "key value,key value,..."
    String str1 = getSharedPreferences("CpuSpyPreferences", 0).getString("offsets", "");
    if ((str1 == null) || (str1.length() < 1))
      return;
    HashMap localHashMap = new HashMap();
    String[] arrayOfString1 = str1.split(",");
    String[] arrayOfString2 = arrayOfString1;
    int i = arrayOfString2.length;
    for (int j = 0; ; j++)
    {
      if (j >= i)
        break;
      String[] arrayOfString3 = arrayOfString2[j].split(" ");
      localHashMap.put(Integer.valueOf(arrayOfString3[0]), Long.valueOf(arrayOfString3[1]));
    }
    this.store.load(localHashMap);
  }

  public void saveOffsets(Activity paramActivity)
  {
    SharedPreferences.Editor localEditor = paramActivity.getSharedPreferences("CpuSpyPreferences", 0).edit();
    String str = "";
    Iterator localIterator = this.store.getOffsets().entrySet().iterator();
    while (true)
    {
      if (!localIterator.hasNext())
      {
        localEditor.putString("offsets", str);
        localEditor.commit();
        return;
      }
      Map.Entry localEntry = (Map.Entry)localIterator.next();
      // Every entry ends with a comma, so entries 0→5 and 1→9 give "0 5,1 9," in map order.
      // split(",") drops the empty last piece, so loadOffsets reads it back.
      str = str + localEntry.getKey() + " " + localEntry.getValue() + ",";
    }
  }
}
