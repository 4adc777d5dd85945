/*
 * Draws a two-slice PieChartView into a real bitmap under Robolectric's native graphics and checks
 * the wedges, the ring band and the zero-total case, then checks ItemAdapter's row layouts and
 * view types.
 */
package com.alritor.performance.utils.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.TextView;

import com.alritor.performance.AboutActivity;
import com.alritor.performance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {
    /**
     * A running About screen serves only as the context for the views and their inflation.
     */
    private final Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

    /**
     * Gives each slice its paint and empty paths; the chart's building step writes the shapes into
     * these paths.
     */
    private static Slice slice(double value, int color) {
        Slice slice = new Slice();
        slice.value = value;
        slice.fillPaint = new Paint();
        slice.fillPaint.setColor(color);
        slice.fillPath = new Path();
        slice.highlightPath = new Path();
        slice.outlinePath = new Path();
        return slice;
    }

    @Test
    public void pieChartBuildsAWedgePerSliceAndDraws() {
        PieChartView pie = new PieChartView(activity, null);
        // With values 1 and 2 the total is 3, so the first wedge spans 1/3 of 360 = 120 degrees
        // and the second 240.
        Slice first = slice(1, Color.BLUE);
        Slice second = slice(2, Color.GREEN);
        pie.getSlices().add(first);
        pie.getSlices().add(second);
        // Laying out the view builds the wedges; buildSlices is not called explicitly here.
        pie.layout(0, 0, 200, 200);
        assertFalse(first.fillPath.isEmpty());
        assertFalse(second.fillPath.isEmpty());
        // The first wedge (0 to 120 degrees) enters the ring's range at 90: its band spans only 90 to 120.
        RectF band = new RectF();
        first.highlightPath.computeBounds(band, true);
        // The band stays under half the 200-pixel width, so it covers only part of the wedge.
        assertTrue(band.width() < 100);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        pie.draw(new Canvas(bitmap));
        // A point just off the centre must be painted by one of the two slices, not left
        // transparent.
        assertTrue(Arrays.asList(Color.BLUE, Color.GREEN).contains(bitmap.getPixel(90, 90)));

        first.value = 0;
        second.value = 0;
        // With both values 0 the total is 0, and a rebuild must leave every path empty instead of
        // drawing a wedge.
        pie.buildSlices();
        assertTrue(first.fillPath.isEmpty() && first.outlinePath.isEmpty() && second.fillPath.isEmpty());
    }

    @Test
    public void itemAdapterRowsUseTheirOwnLayoutAndViewType() {
        Fragment fragment = new Fragment();
        // One item of each kind, so both view types appear.
        ItemAdapter adapter = new ItemAdapter(activity, Arrays.asList(new HeaderItem("Tools"), new FragmentItem("CPU", fragment), new ActivityItem("About", activity)));
        assertEquals("Tools", ((TextView) adapter.getView(0, null, null).findViewById(R.id.list_header_title)).getText().toString());
        assertEquals("CPU", ((TextView) adapter.getView(1, null, null).findViewById(R.id.list_item_title)).getText().toString());
        assertEquals("About", ((TextView) adapter.getView(2, null, null).findViewById(R.id.list_item_title)).getText().toString());
        // Headers get their own view type, while fragment and activity rows share one type, two
        // types in all.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        assertEquals(adapter.getItemViewType(1), adapter.getItemViewType(2));
        assertEquals(2, adapter.getViewTypeCount());
        // The item hands back the very fragment it was built with.
        assertSame(fragment, ((FragmentItem) adapter.getItem(1)).getFragment());
    }
}
