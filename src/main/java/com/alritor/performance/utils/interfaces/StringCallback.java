package com.alritor.performance.utils.interfaces;

/**
 * Callback that receives a single string value.
 */
public abstract interface StringCallback {
    public abstract void accept(String value);
}
