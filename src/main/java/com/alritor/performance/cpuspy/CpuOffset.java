package com.alritor.performance.cpuspy;

public class CpuOffset
  implements Comparable
{
  final OffsetStore owner;
  public int cpuIndex;
  public long offset;

  public CpuOffset(OffsetStore paramOffsetStore, int paramInt, long paramLong)
  {
    this.cpuIndex = 0;
    this.offset = 0L;
    this.owner = paramOffsetStore;
    this.cpuIndex = paramInt;
    this.offset = paramLong;
  }

  /**
   * Orders by cpuIndex only and ignores offset, so sorting gives ascending core order.
   */
  public int compareTo(Object paramObject)
  {
    return compareCpuIndex((CpuOffset)paramObject);
  }

  public int compareCpuIndex(CpuOffset paramCpuOffset)
  {
    Integer localInteger1 = new Integer(this.cpuIndex);
    Integer localInteger2 = new Integer(paramCpuOffset.cpuIndex);
    return localInteger1.compareTo(localInteger2);
  }
}
