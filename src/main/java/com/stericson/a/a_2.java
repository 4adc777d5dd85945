/*
 * Most methods fetch the shared c_2 and forward their argument to it, returning its result
 * unchanged. Others bypass it: a() and a(boolean) call static methods of g, and the three
 * g-returning overloads narrow to one that picks g.a or g.b by setRoot. a(String, String) uses a
 * fresh d.b_2, and logging depends only on the flag a.
 */
package com.stericson.a;

import android.app.Activity;
import android.util.Log;

import com.stericson.a.a.b_2;
import com.stericson.a.c.g;
import com.stericson.a.d.c_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Static entry points that share one lazily obtained c_2 instance through getInstance(). Every call
 * goes through that shared instance.
 */
public final class a_2 {
    public static String c;
    /**
     * Set only through a(c_2) and read by getInstance().
     */
    private static c_2 instance = null;
    /**
     * Logging switch read by a(String, String, int, Exception). It is false by default, so nothing
     * is logged until a caller sets it.
     */
    public static boolean a = false;
    public static List b = new ArrayList();
    public static boolean d = true;
    public static int e = 20000;

    public static void a(c_2 instance) {
        // Replaces any instance held before; getInstance returns whatever was stored last.
        a_2.instance = instance;
    }

    private static final c_2 getInstance() {
        if (instance == null) {
            // creating the shell is expected to register it through a(c_2)
            c_2.a();
        }

        return instance;
    }

    public static boolean a(String file) {
        c_2 shell = getInstance();

        return shell.d(file);
    }

    public static void a() {
        g.e();
    }

    public static void a(boolean enable) {
        if (enable) {
            g.c();
        } else {
            g.d();
        }
    }

    public static boolean b(String command) {
        c_2 shell = getInstance();

        return shell.e(command);
    }

    public static boolean a(String[] files) {
        c_2 shell = getInstance();

        return shell.a(files);
    }

    public static boolean c(String command) {
        c_2 shell = getInstance();

        return shell.f(command);
    }

    public static String d(String command) {
        c_2 shell = getInstance();

        return shell.h(command);
    }

    public static List e(String command) {
        c_2 shell = getInstance();

        return shell.g(command);
    }

    public static b_2 f(String command) {
        c_2 shell = getInstance();

        return shell.k(command);
    }

    public static String g(String symlink) {
        c_2 shell = getInstance();

        return shell.j(symlink);
    }

    public static ArrayList b() {
        c_2 shell = getInstance();

        return shell.c();
    }

    public static List c() {
        // Splits PATH on ':' into a fixed-size list. split drops trailing empty entries but keeps
        // inner ones, e.g. "/a::/b:" gives [/a, , /b].
        return Arrays.asList(System.getenv("PATH").split(":"));
    }

    public static g a(boolean setRoot, int maxTimeout, int maxRetries) throws com.stericson.a.b.a_2, IOException, TimeoutException {
        // setRoot alone picks which g factory receives maxTimeout.
        if (setRoot) {
            return g.a(maxTimeout);
        } else {
            return g.b(maxTimeout);
        }
    }

    public static g a(boolean setRoot, int maxTimeout) throws com.stericson.a.b.a_2, IOException, TimeoutException {
        // Fixes the retry count at 3.
        return a(setRoot, maxTimeout, 3);
    }

    public static g b(boolean setRoot) throws com.stericson.a.b.a_2, IOException, TimeoutException {

        // Uses a 25000 timeout, passed on through a(boolean, int).
        return a(setRoot, 25000);
    }

    public static long h(String file) {
        return getInstance().l(file);
    }

    public static String i(String file) {
        return getInstance().m(file);
    }

    public static boolean d() {
        return getInstance().b();
    }

    public static boolean e() {
        // Same check as c(String) with the fixed name busybox; f() does the same with su.
        return c("busybox");
    }

    public static boolean f() {
        return c("su");
    }

    public static void a(Activity activity) {
        getInstance().a(activity);
    }

    public static boolean a(String filename1, String filename2) {
        // Builds a new com.stericson.a.d.b_2 on each call instead of using the shared instance.
        return new com.stericson.a.d.b_2().a(filename1, filename2);
    }

    public static void j(String msg) {
        // Debug level with the default tag, so it writes only while a is true.
        a(null, msg, 3, null);
    }

    public static void b(String TAG, String msg) {
        a(TAG, msg, 3, null);
    }

    public static void a(String msg, int type, Exception e) {
        a(null, msg, type, e);
    }

    // type: 1 = verbose, 2 = error, 3 = debug; only logs while a is set
    public static void a(String TAG, String msg, int type, Exception e) {
        // Null or empty messages are dropped even with logging on. A type outside 1–3 matches no
        // case, so nothing is written.
        if (msg != null && msg.equals("") == false && a) {

            if (TAG == null) {
                // A null tag falls back to a fixed default. The exception reaches only the error
                // level.
                TAG = "RootTools v3.4";
            }

            switch (type) {
                case 1:
                    Log.v(TAG, msg);
                    break;
                case 2:
                    Log.e(TAG, msg, e);
                    break;
                case 3:
                    Log.d(TAG, msg);
                    break;
            }
        }
    }
}
