/*
 * A ScaleGestureDetector subclass whose constructor passes a null context and listener upward.
 */
package com.jjoe64.graphview.a;

import android.annotation.SuppressLint;
import android.view.ScaleGestureDetector;

@SuppressLint("NewApi")
public class a_2 extends ScaleGestureDetector {
    protected a_2() {
        super(null, null);
    }
}
