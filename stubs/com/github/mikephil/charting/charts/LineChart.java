package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineChart (a renderer, not served by any registry): draws the
 * series it is given as one plain line.
 */
public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Float> values = new ArrayList<>();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(33, 120, 230));
        paint.setStrokeWidth(4);
    }

    public void setValues(List<Float> values) {
        this.values = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With fewer than two values nothing is drawn here; MPAndroidChart instead shows a no-data
        // text when it has no data.
        if (values.size() < 2) {
            return;
        }
        float max = Float.MIN_VALUE, min = Float.MAX_VALUE;
        for (float v : values) {
            max = Math.max(max, v);
            min = Math.min(min, v);
        }
        float range = max - min == 0 ? 1 : max - min;
        float step = getWidth() / (float) (values.size() - 1);
        for (int i = 1; i < values.size(); i++) {
            canvas.drawLine((i - 1) * step, getHeight() * (1 - (values.get(i - 1) - min) / range),
                    i * step, getHeight() * (1 - (values.get(i) - min) / range), paint);
        }
    }
}
