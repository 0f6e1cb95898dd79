/*
 * Draws a filled circle centred on the given point, then the label centred on it in white. The
 * radius is the smaller of x and y, so the circle just reaches the nearer of the left and top
 * edges. Position 0 gets the purple fill and every other position grey.
 */
package com.selvedor.kanqiula.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** The bubble on the task timeline: a circle around (x, y) with a short label; row 0 ("now") stands out. */
public class ViewCircle extends View {

    private int x;
    private int y;
    private int position;
    private String text;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewCircle(Context context, int x, int y, int position, String text) {
        super(context);
        this.x = x;
        this.y = y;
        this.position = position;
        this.text = text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: x = 30, y = 40 gives radius 30 and a text size of 21.
        int radius = Math.min(x, y);
        paint.setColor(position == 0 ? Color.parseColor("#8E44AD") : Color.parseColor("#9E9E9E"));
        canvas.drawCircle(x, y, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius * 0.7f);
        // Moving the baseline down by a third of the text size roughly centres the glyphs on y.
        canvas.drawText(text, x, y + paint.getTextSize() / 3, paint);
    }
}
