/*
 * Single-method callback receiving one String value, returning nothing.
 */
package com.alritor.performance.utils.interfaces;

public interface StringCallback {
    void accept(String value);
}
