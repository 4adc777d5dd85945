/*
 * Groups app-wide instances and small static helpers under one interface. Interface fields are
 * implicitly static and final, so every user shares the same CpuTweaker and AppStorage.
 */
package com.alritor.performance.utils;

import java.io.File;
import java.io.IOException;

/**
 * Shared helpers: the one CpuTweaker and AppStorage, the root shell and the core count.
 */
public interface Callback {
    CpuTweaker tweaker = new CpuTweaker();
    AppStorage storage = new AppStorage();

    class Shell {
        /**
         * Runs the command in a root shell and waits for it to end; true when it succeeded.
         */
        public static boolean run(String command) {
            try {
                // A nonzero exit status, a failure to start su, or an interrupt while waiting all
                // give false.
                return Runtime.getRuntime().exec(new String[] { "su", "-c", command }).waitFor() == 0;
            } catch (IOException | InterruptedException e) {
                return false;
            }
        }

        /**
         * True while a process of that name runs.
         */
        public static boolean isRunning(String name) {
            // pidof exits with zero only when it finds a process of that name.
            return run("pidof " + name);
        }
    }

    class CpuInfo {
        /**
         * Number of cores, online or not: the cpuN folders under /sys/devices/system/cpu.
         */
        public static int getCount() {
            int count = 0;
            String[] names = new File("/sys/devices/system/cpu").list();
            if (names != null) {
                for (String name : names) {
                    // The pattern skips siblings such as cpufreq and cpuidle: with cpu0 to cpu3
                    // and cpufreq present the count is 4, and a folder that cannot be listed gives
                    // 0.
                    if (name.matches("cpu[0-9]+")) count++;
                }
            }
            return count;
        }
    }
}
