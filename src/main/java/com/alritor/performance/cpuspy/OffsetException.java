/*
 * Checked exception that carries a message and the OffsetStore that raised it.
 */
package com.alritor.performance.cpuspy;

public class OffsetException extends Exception
{
  final OffsetStore owner;

  public OffsetException(OffsetStore owner, String message)
  {
    super(message);
    this.owner = owner;
  }
}
