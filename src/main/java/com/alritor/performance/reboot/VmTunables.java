/*
 * Reads kernel VM tunables from /proc/sys/vm, limited to a fixed list of known names.
 */
package com.alritor.performance.reboot;

import com.alritor.performance.utils.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VmTunables
  implements Callback
{
  private static final String[] knownParams = { "dirty_ratio", "dirty_background_ratio", "dirty_expire_centisecs", "dirty_writeback_centisecs", "min_free_kbytes", "overcommit_ratio", "swappiness", "vfs_cache_pressure" };
  /**
   * listParams fills this once, and it stays cached while it is non-empty.
   */
  private List cachedNames;

  public VmTunables()
  {
    this.cachedNames = new ArrayList();
  }

  /**
   * Returns the tunable's text, or null when the file is absent or the read yields null.
   */
  public String readParam(String paramName)
  {
    if (storage.fileExists("/proc/sys/vm/" + paramName))
    {
      String value = storage.readFileText("/proc/sys/vm/" + paramName);
      if (value != null)
        return value;
    }
    return null;
  }

  public List listParams()
  {
    // An empty cache triggers a fresh directory scan, including one left empty by an earlier scan
    // that found nothing.
    if (this.cachedNames.size() < 1)
    {
      File[] files = new File("/proc/sys/vm").listFiles();
      if (files.length > 0)
      {
        // keep only the known tunables that exist, in the order of knownParams
        for (int j = 0; ; j++)
        {
          if (j >= knownParams.length)
            break;
          for (int k = 0; ; k++)
          {
            if (k >= files.length)
              break;
            // Matching by name keeps the order of knownParams and skips any file not in that list.
            if (files[k].getName().equals(knownParams[j]))
              this.cachedNames.add(files[k].getName());
          }
        }
      }
    }
    return this.cachedNames;
  }
}
