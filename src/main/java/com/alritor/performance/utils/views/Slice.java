/*
 * Mutable holder for one pie slice; nothing sets its fields, so all start null.
 */
package com.alritor.performance.utils.views;

import android.graphics.Paint;
import android.graphics.Path;

public class Slice {
    public double value;
    public Paint fillPaint;
    public Path fillPath;
    public Path highlightPath;
    public Path outlinePath;
}
