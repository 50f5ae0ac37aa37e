/*
 * Builds the text Paint for pie chart labels. Its colour comes from the chart's resources, and its
 * size is scaled to the chart radius.
 */
package com.evletix.mobile.common.android.charts;

import android.graphics.Paint;

import com.evletix.mobile.android.components.module.Colors;

import java.util.LinkedList;
import java.util.List;

public class PieLabelPainter {
    private final PieChart chart;
    private final Paint paint;
    private List labels = new LinkedList();

    public PieLabelPainter(PieChart chart) {
        this.chart = chart;
        // chart must be assigned before this call, because createPaint() reads it.
        this.paint = createPaint();
    }

    private Paint createPaint() {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(chart.getResources().getColor(Colors.white_label_light_grey_color));
        p.setTextSize(getTextSize());

        return p;
    }

    public float getTextSize() {
        // Ten percent of the radius, so a radius of 100 gives 10f. The paint samples this once at
        // construction.
        return chart.getRadius() * 0.1f;
    }
}
