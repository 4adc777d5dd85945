package com.alritor.performance.cpuspy;

/**
 * Checked exception that carries a message and its OffsetStore.
 */
public class OffsetException extends Exception
{
  final OffsetStore owner;

  public OffsetException(OffsetStore paramOffsetStore, String paramString)
  {
    super(paramString);
    this.owner = paramOffsetStore;
  }
}
