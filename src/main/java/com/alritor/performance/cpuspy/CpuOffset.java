/*
 * Pairs a CPU index with a long offset for an OffsetStore. The natural order sorts by CPU index
 * only, so offsets play no part in sorting.
 */
package com.alritor.performance.cpuspy;

public class CpuOffset
  implements Comparable
{
  final OffsetStore owner;
  public int cpuIndex;
  public long offset;

  public CpuOffset(OffsetStore owner, int cpuIndex, long offset)
  {
    this.owner = owner;
    this.cpuIndex = cpuIndex;
    this.offset = offset;
  }

  public int compareTo(Object other)
  {
    return compareCpuIndex((CpuOffset)other);
  }

  public int compareCpuIndex(CpuOffset other)
  {
    return Integer.compare(this.cpuIndex, other.cpuIndex);
  }
}
