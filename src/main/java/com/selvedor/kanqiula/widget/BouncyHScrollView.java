package com.selvedor.kanqiula.widget;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.selvedor.kanqiula.ui.RightMenuFragment;

/**
 * A row of the right menu's league table that scrolls sideways, springs back at its ends, and drags the
 * other rows along: the row being touched becomes the menu fragment's touchView, and its scrolling is
 * handed to the fragment's onScrollChanged, which moves every other row.
 */
public class BouncyHScrollView extends HorizontalScrollView {

    /** The tag GameFragment adds the right menu fragment with. */
    private static final String MENU_TAG = "rightmenu";
    private static final int MAX_OVERSCROLL_DP = 60;
    private int maxOverScroll;

    public BouncyHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60dp in pixels: 120 at density 2.
        maxOverScroll = (int) (MAX_OVERSCROLL_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
            int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Replaces the limit the framework passes in with maxOverScroll, so the row can be pulled
        // past its ends before it springs back.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScroll,
                maxOverScrollY, isTouchEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        RightMenuFragment menu = findMenu();
        if (menu != null) {
            // Set on every touch, so the last row touched is the one that drives the others.
            menu.touchView = this;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        RightMenuFragment menu = findMenu();
        // Rows that the fragment moves also get this call, but they are not touchView, so they do
        // not forward it back.
        if (menu != null && menu.touchView == this) {
            menu.onScrollChanged(l, t, oldl, oldt);
        }
    }

    private RightMenuFragment findMenu() {
        // With any other context, such as a wrapped one, no menu is found and the rows do not move
        // together.
        if (!(getContext() instanceof FragmentActivity)) {
            return null;
        }
        // The cast requires that the fragment under this tag is a RightMenuFragment.
        return (RightMenuFragment) ((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag(MENU_TAG);
    }
}
