/*
 * Draws the 27 index labels in equal horizontal bands down the view and maps the y position of a
 * touch to the band under it, reporting that band's label to the listener. Drawing and hit-testing
 * split the height the same way, so each label is reported exactly where it is drawn.
 */
package com.dravevel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A bar of index letters; touching a letter tells the listener. */
public class WaveSideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(28);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a height of 540 gives bands of 20 pixels, and each baseline sits at 0.8 of its
        // band, so "A" is drawn at y 16 and "B" at y 36.
        float itemHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: y 45 on a 540-pixel bar gives 45/540*27 = 2.25, which truncates to 2, "C". A y
        // slightly above the top, between -20 and 0 here, also truncates to 0 and reports "A". A y
        // at or past the bottom gives 27 or more and is rejected below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (listener != null && index >= 0 && index < LETTERS.length) {
            listener.onSelectIndexItem(LETTERS[index]);
        }
        // Returning true for every event keeps the move events coming, so a drag reports each band
        // it passes, and reports the same label again while the finger stays in one band.
        return true;
    }
}
