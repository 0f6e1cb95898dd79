/*
 * Draws a numeric picker whose rows come from a NumericWheelAdapter and moves the selection as the
 * user drags. Touch moves add to offset and step currentItem by one row each time the drag passes
 * half a row; onDraw paints the rows around currentItem shifted by offset. Lifting the finger
 * clears offset, so the current row snaps back into the highlighted band.
 */
package com.selvedor.kanqiula.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical picker: the adapter's items are stacked, the one in the middle band is the current item, and
 * dragging moves them an item at a time. A cyclic wheel wraps from the last item to the first.
 */
public class WheelView extends View {

    /** Items shown at once, the current one in the middle. */
    private static final int VISIBLE_ITEMS = 5;

    private NumericWheelAdapter adapter;
    private boolean cyclic;
    private int currentItem;
    /** How far the items are dragged off their places, less than half an item. */
    private float offset;
    private float lastY;
    private int itemHeight;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity follows the user's font size setting, so both the text and the row height
        // grow with it; at 1.0 a row is 36 px.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(22 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (36 * density);
    }

    public void setAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        // Re-applies the current index so that it is clamped or wrapped to the new adapter's
        // count.
        setCurrentItem(currentItem);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count > 0) {
            // With 12 items, a cyclic index of -1 becomes (-1 % 12 + 12) % 12 = 11, while a
            // non-cyclic one becomes 0; with no adapter or no items, the index is kept as given.
            index = cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
        }
        currentItem = index;
        offset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is wide enough for four digits plus padding and tall enough for five rows.
        int width = (int) paint.measureText("0000") + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        paint.setColor(Color.parseColor("#DDEEDD"));
        canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemsCount();
        // i runs from -3 to 3, one row beyond each visible edge, so rows sliding into view during
        // a drag are already drawn.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            paint.setColor(i == 0 ? Color.parseColor("#222222") : Color.parseColor("#999999"));
            // Adding a third of the text size lowers the baseline so the glyphs sit roughly
            // centred on the row's middle.
            float y = centerY + i * itemHeight + offset + paint.getTextSize() / 3;
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) {
            return false;
        }
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            lastY = event.getY();
            break;
        case MotionEvent.ACTION_MOVE:
            // With 36 px rows, a 50 px drag down steps to the previous item once and leaves offset
            // at 14. A non-cyclic wheel already at item 0 cannot step, so the clamp below holds
            // offset at 18.
            offset += event.getY() - lastY;
            lastY = event.getY();
            // Dragging down brings the items above into the middle.
            while (offset > itemHeight / 2f && (cyclic || currentItem > 0)) {
                currentItem = cyclic ? (currentItem - 1 + adapter.getItemsCount()) % adapter.getItemsCount()
                        : currentItem - 1;
                offset -= itemHeight;
            }
            while (offset < -itemHeight / 2f && (cyclic || currentItem < adapter.getItemsCount() - 1)) {
                currentItem = cyclic ? (currentItem + 1) % adapter.getItemsCount() : currentItem + 1;
                offset += itemHeight;
            }
            offset = Math.max(-itemHeight / 2f, Math.min(offset, itemHeight / 2f));
            invalidate();
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // Dropping the partial offset snaps the drawing straight back to the current item,
            // with no animation.
            offset = 0;
            invalidate();
            break;
        default:
            break;
        }
        // Returning true consumes ACTION_DOWN, so the later move events are delivered here.
        return true;
    }
}
