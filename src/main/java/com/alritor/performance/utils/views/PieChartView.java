/*
 * Draws a pie chart as a flattened, rotated disc with a visible side band. Callers fill the live
 * list from getSlices with Slice objects. buildSlices turns their values into paths in unrotated
 * coordinates. onLayout recomputes a squash-and-rotate matrix and rebuilds the paths, and onDraw
 * applies that matrix before painting.
 */
package com.alritor.performance.utils.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class PieChartView extends View {

    public static final int[] COLORS = { -14669008, -11636360, -11556424, -16568263,
                                         -14585471, -11889758, -9125681, -6236447,
                                         -4398102, -2949889, -919582 };

    /**
     * Holds Slice objects, each needing all three paths and fillPaint set: buildSlices resets the
     * paths and onDraw paints with fillPaint.
     */
    private ArrayList slices = new ArrayList();
    private Matrix transform = new Matrix();
    private Paint outlinePaint = new Paint();
    private Path ringOuter = new Path();
    private Path ringInner = new Path();
    private Path circle = new Path();

    private int originAngle;
    private int ringWidth;

    // Constructors
    public PieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        outlinePaint.setColor(0xFF000000);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(0.5f*getResources().getDisplayMetrics().density);
        outlinePaint.setAntiAlias(true);

        // 15dp in pixels, e.g. 30 at density 2; the outline stroke above is 0.5dp, so 1px at that
        // density.
        ringWidth = (int)(15*getResources().getDisplayMetrics().density);

        setWillNotDraw(false);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOriginAngle(int originAngle) {
        // Only stored; it takes effect the next time buildSlices runs.
        this.originAngle = originAngle;
    }

    public ArrayList getSlices() {
        return slices;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        float hWidth = getWidth()/2;
        float hHeight = getHeight()/2;
        transform.reset();
        // Scale, then rotate, both about the centre: the disc is flattened to 0.665 along local x,
        // and the -90° turn makes that axis vertical, so local angle 0 points up.
        transform.postScale(0.665f, 0.950f, hWidth, hHeight);
        transform.postRotate(-90, hWidth, hHeight);

        // Runs on every layout pass because the slice paths depend on the view size.
        buildSlices();
    }

    public void buildSlices() {
        long total = 0;
        for (Object o : slices) {
            Slice slice = (Slice)o;
            slice.fillPath.reset();
            slice.highlightPath.reset();
            slice.outlinePath.reset();
            // Compound assignment narrows each partial sum to long, e.g. values 2.7 and 3.6 give
            // total 2, then 5.
            total += slice.value;
        }

        ringOuter.reset();
        ringInner.reset();
        circle.reset();
        // With no slices or a zero total, every path stays empty and nothing is drawn.
        if(total == 0) {
            invalidate();
            return;
        }

        final int width = getWidth();
        final int height = getHeight();


        RectF pieOval = new RectF(0, 0, width, height);
        RectF pieOvalInner = new RectF();
        pieOvalInner.set(pieOval);
        // The inner oval is the outer one shifted ringWidth toward local -x. The rotation turns
        // that downward, so the strip between the two ovals reads as the disc's side.
        pieOvalInner.offset(-ringWidth, 0);

        ringOuter.addOval(pieOvalInner, Path.Direction.CW);
        ringInner.addOval(pieOvalInner, Path.Direction.CW);
        circle.addOval(pieOval, Path.Direction.CW);

        int angle = originAngle;
        for(Object o: slices) {
            Slice slice = (Slice)o;
            // Truncated to whole degrees, e.g. seven equal values get 51° each, leaving a 3° gap
            // before the origin.
            int sweep = (int)(360 * slice.value / total);

            int endAngle = angle + sweep;
            // Local angles 90–270 land on the lower half of the screen after rotation; side bands
            // are built only there.
            boolean startInRange = angle % 360 > 90 && angle % 360 < 270 ;
            boolean endInRange = endAngle % 360 > 90 && endAngle % 360 < 270;

            slice.fillPath.moveTo(pieOval.centerX(), pieOval.centerY());
            slice.fillPath.arcTo(pieOval, angle, sweep);
            slice.fillPath.lineTo(pieOval.centerX(), pieOval.centerY());

            if(startInRange || endInRange) {
                // If only one edge is in range, the band is clamped to the range limit on the
                // other side.
                float bandStart = startInRange ? angle : 90;
                // E.g. angle 60 with sweep 120 ends at 180: only the end is in range, so the band
                // runs from 90 to 180, a sweep of 90.
                float bandEnd = endInRange ? angle + sweep : 270;
                float bandSweep = bandEnd - bandStart;

                slice.highlightPath.moveTo(pieOval.centerX(), pieOval.centerY());
                // A zero sweep draws a line to the outer-edge point at bandStart.
                // rLineTo(-ringWidth, 0) then lands on the same angle of the shifted inner oval.
                slice.highlightPath.arcTo(pieOval, bandStart, 0);
                slice.highlightPath.rLineTo(-ringWidth, 0);
                slice.highlightPath.arcTo(pieOvalInner, bandStart, bandSweep);
                slice.highlightPath.rLineTo(ringWidth, 0);
                slice.highlightPath.arcTo(pieOval, bandEnd, -bandSweep);
            }

            slice.outlinePath.moveTo(pieOval.centerX(), pieOval.centerY());
            slice.outlinePath.arcTo(pieOval, angle, 0);
            // A radial edge is extended down the side only when that edge lies in the band range.
            if(startInRange)
                slice.outlinePath.rLineTo(-ringWidth, 0);
            slice.outlinePath.moveTo(pieOval.centerX(), pieOval.centerY());
            slice.outlinePath.arcTo(pieOval, angle + sweep, 0);
            if(endInRange)
                slice.outlinePath.rLineTo(-ringWidth, 0);

            angle += sweep;
        }

        invalidate();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Applies onLayout's flatten and rotate to the unrotated paths.
        canvas.concat(transform);

        // draw the ring part of each slice
        for(Object o:slices) {
            Slice slice = (Slice)o;
            canvas.drawPath(slice.highlightPath, slice.fillPaint);
        }
        canvas.drawPath(ringInner, outlinePaint);

        // draw slices and slice outlines
        for(Object o:slices) {
            Slice slice = (Slice)o;
            // Drawn after every band, so the top faces cover the part of each band inside the
            // outer oval.
            canvas.drawPath(slice.fillPath, slice.fillPaint);
            canvas.drawPath(slice.outlinePath, outlinePaint);
        }

        canvas.drawPath(circle, outlinePaint);
    }
}
