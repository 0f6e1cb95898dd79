/*
 * Draws the 27 index entries (the hot-cities entry, then A to Z) in equal slots down the view, and
 * while a finger is down maps its y position to a slot. The listener is told only when the slot
 * changes, so it hears each entry once per visit during a gesture. Lifting or cancelling clears
 * the remembered slot and the grey touch tint.
 */
package com.selvedor.kanqiula.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** The index bar beside the city list: hot cities and A to Z, reporting the entry under the finger. */
public class LetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final String[] LETTERS = { "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

    private OnTouchingLetterChangedListener listener;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The entry last reported during the current touch, or -1. */
    private int touched = -1;

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#555555"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each entry gets an equal share of the height; for example, 540 px over 27 entries gives
        // 20 px slots.
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline is the slot top plus half of slot height plus text size, which roughly
            // centres the glyphs; with a 20 px slot and 11 px text, entry 2 sits at 40 + 15.5.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + (itemHeight + paint.getTextSize()) / 2,
                    paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            setBackgroundColor(Color.TRANSPARENT);
            return true;
        }
        setBackgroundColor(Color.parseColor("#33000000"));
        // Example: y = 50 in a 540 px view gives 50 / 540 * 27 = 2.5, truncated to slot 2, which
        // is "B". A y equal to the height gives 27 and is dropped by the range check below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (index != touched && index >= 0 && index < LETTERS.length) {
            touched = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
        }
        // Returning true on down keeps the move and up events coming to this view.
        return true;
    }
}
