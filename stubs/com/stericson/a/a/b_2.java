package com.stericson.a.a;

/**
 * Stand-in for the root-tools library copy's permissions: a file's mode as ls -l shows it.
 */
public class b_2 {
    public final String a;

    public b_2(String permissions) {
        this.a = permissions;
    }
}
