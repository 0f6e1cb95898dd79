/*
 * Lets the list be dragged up to 60 dp past its top or bottom. The constructor turns that limit
 * into pixels once, truncating, so at density 2.0 it is 120 px.
 */
package com.selvedor.kanqiula.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A list that can be dragged past its ends and springs back. */
public class BouncyListView extends ListView {

    private static final int MAX_OVERSCROLL_DP = 60;
    private int maxOverScroll;

    public BouncyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxOverScroll = (int) (MAX_OVERSCROLL_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
            int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Only the vertical limit is replaced; the horizontal one passed in is kept.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                maxOverScroll, isTouchEvent);
    }
}
