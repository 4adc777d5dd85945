/*
 * Lists the three reboot targets: normal boot, recovery and FOTA.
 */
package com.alritor.performance.reboot;

public enum RebootMode { BOOT, RECOVERY, FOTA }
