/*
 * Answers queries about files, shell commands, mounts and root by running commands on this
 * machine: run returns a command's output lines only when it exits with 0 and gives null on
 * failure, and the string and list queries build on it through sh -c.
 */
package com.stericson.a.d;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.stericson.a.a.b_2;
import com.stericson.a.a_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the missing internals of the root-tools library copy (com.stericson.a, v3.4):
 * the calls that its facade a_2 makes, done for real with this machine's shell and files.
 */
public class c_2 {
    public static void a() {
        a_2.a(new c_2());
    }

    /** Output lines of the command, or null when it could not be run or failed. */
    static ArrayList run(String... command) {
        try {
            Process process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            ArrayList lines = new ArrayList();
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
            return process.waitFor() == 0 ? lines : null;
        } catch (IOException | InterruptedException e) {
            a_2.a(command[command.length - 1], 2, e);
            return null;
        }
    }

    public boolean d(String file) {
        return new File(file).exists();
    }

    public boolean a(String[] files) {
        for (String file : files) {
            if (!d(file)) return false;
        }
        return true;
    }

    public boolean e(String command) {
        return run("sh", "-c", command) != null;
    }

    public String h(String command) {
        List lines = g(command);
        return lines == null ? null : String.join("\n", lines);
    }

    public List g(String command) {
        return run("sh", "-c", command);
    }

    public boolean f(String name) {
        for (Object dir : a_2.c()) {
            if (new File((String) dir, name).canExecute()) return true;
        }
        return false;
    }

    public String j(String file) {
        return h("readlink " + file);
    }

    public b_2 k(String file) {
        String permissions = h("stat -c %A " + file);
        return permissions == null ? null : new b_2(permissions);
    }

    public ArrayList c() {
        return run("cat", "/proc/mounts");
    }

    public long l(String file) {
        return new File(file).getFreeSpace();
    }

    public String m(String file) {
        return h("stat -c %i " + file);
    }

    public boolean b() {
        List uid = run("su", "-c", "id -u");
        return uid != null && uid.contains("0");
    }

    public void a(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=stericson.busybox")));
    }
}
