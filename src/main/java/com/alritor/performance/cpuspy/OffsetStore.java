/*
 * Holds one map of CPU time offsets; load keeps the given map itself rather than a copy, so later
 * changes the caller makes to it show through.
 */
package com.alritor.performance.cpuspy;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the CPU time offsets, core index to offset.
 */
public class OffsetStore
{
  private Map offsets = new HashMap();

  public void load(Map offsets)
  {
    this.offsets = offsets;
  }

  public Map getOffsets()
  {
    return this.offsets;
  }
}
