package com.stericson.a.b;

/**
 * Stand-in for the root-tools library copy's exception: root access was refused.
 */
public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
