/*
 * Keeps one su and one sh process in static fields: each starts on first request, must answer id
 * -u within the timeout (su with 0), and is reused until c, d or e destroys it.
 */
package com.stericson.a.c;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the root-tools library copy's shell: one root shell (su) and one normal shell (sh),
 * each opened on first use and handed back until it is closed.
 */
public class g {
    private static g root = null;
    private static g normal = null;
    private final Process process;

    private g(String shell, int timeout) throws com.stericson.a.b.a_2, IOException, TimeoutException {
        process = Runtime.getRuntime().exec(shell);
        process.getOutputStream().write("id -u\n".getBytes());
        process.getOutputStream().flush();
        final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        final String[] uid = new String[1];
        Thread read = new Thread() {
            public void run() {
                try {
                    uid[0] = reader.readLine();
                } catch (IOException e) {
                }
            }
        };
        read.start();
        try {
            read.join(timeout);
        } catch (InterruptedException e) {
        }
        if (read.isAlive()) {
            process.destroy();
            throw new TimeoutException(shell + " did not answer in " + timeout + " ms");
        }
        if (uid[0] == null || (shell.equals("su") && !uid[0].equals("0"))) {
            process.destroy();
            throw new com.stericson.a.b.a_2(shell + " refused");
        }
    }

    public static g a(int timeout) throws com.stericson.a.b.a_2, IOException, TimeoutException {
        if (root == null) root = new g("su", timeout);
        return root;
    }

    public static g b(int timeout) throws com.stericson.a.b.a_2, IOException, TimeoutException {
        if (normal == null) normal = new g("sh", timeout);
        return normal;
    }

    public static void c() {
        if (root != null) root.process.destroy();
        root = null;
    }

    public static void d() {
        if (normal != null) normal.process.destroy();
        normal = null;
    }

    public static void e() {
        c();
        d();
    }
}
