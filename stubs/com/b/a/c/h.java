package com.b.a.c;

import android.app.Activity;

/**
 * Stand-in for the crash-report library's host (not rebuilt): it holds the current activity,
 * whether to ask before reports are sent, and the answer that the user gives.
 */
public class h {
    private final Current current;
    private final boolean ask;
    private final boolean answer;

    public h(Activity activity, boolean ask, boolean answer) {
        this.current = new Current(activity);
        this.ask = ask;
        this.answer = answer;
    }

    public Current F() {
        return current;
    }

    public boolean x() {
        return ask;
    }

    public boolean a(Activity activity, String question) {
        return answer;
    }

    public static class Current {
        private final Activity activity;

        Current(Activity activity) {
            this.activity = activity;
        }

        public Activity b() {
            return activity;
        }
    }
}
