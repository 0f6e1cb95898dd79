// Stands in for SlidingMenu (com.jeremyfeinstein.slidingmenu.lib.SlidingMenu): a view with the content above a left
// and a right menu panel. An open panel pushes the content aside, leaving a strip of it as wide as the behind offset;
// a tap on that strip closes the panel. Panels open and close at once, and only from code: touch modes and the fade
// degree are kept.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int TOUCHMODE_NONE = 2;
    public static final int LEFT_RIGHT = 2;
    /** The mode until setMode: a left menu only. */
    private static final int LEFT = 0;

    private static final int CONTENT = 0;
    private static final int MENU = 1;
    private static final int SECONDARY_MENU = 2;

    private final FrameLayout mMenu;
    private final FrameLayout mSecondaryMenu;
    private final FrameLayout mContent;
    private int mShowing = CONTENT;
    private int mMode = LEFT;
    private int mTouchModeAbove;
    private float mFadeDegree;
    private int mBehindOffset;
    private int mShadowWidth;
    private Drawable mShadowDrawable;
    private Drawable mSecondaryShadowDrawable;

    public SlidingMenu(Context context) {
        super(context);
        mMenu = new FrameLayout(context);
        mSecondaryMenu = new FrameLayout(context);
        mContent = new FrameLayout(context);
        // The content is opaque, in the window's background, so the menu's background shows only beside it.
        TypedArray a = context.obtainStyledAttributes(new int[] { android.R.attr.windowBackground });
        mContent.setBackground(a.getDrawable(0));
        a.recycle();
        addView(mMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.LEFT));
        addView(mSecondaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        update();
    }

    /** Puts the layout in the content, in place of what was there. */
    public void setContent(int layoutResId) {
        mContent.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, mContent);
    }

    /** Puts the layout in the left panel, in place of what was there. */
    public void setMenu(int layoutResId) {
        mMenu.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, mMenu);
    }

    /** Puts the layout in the right panel, in place of what was there. */
    public void setSecondaryMenu(int layoutResId) {
        mSecondaryMenu.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, mSecondaryMenu);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setTouchModeAbove(int touchMode) {
        mTouchModeAbove = touchMode;
    }

    public void setFadeDegree(float degree) {
        mFadeDegree = degree;
    }

    public void setBehindOffsetRes(int dimenResId) {
        mBehindOffset = getResources().getDimensionPixelSize(dimenResId);
        ((LayoutParams) mMenu.getLayoutParams()).rightMargin = mBehindOffset;
        ((LayoutParams) mSecondaryMenu.getLayoutParams()).leftMargin = mBehindOffset;
        requestLayout();
    }

    public void setShadowWidth(int pixels) {
        mShadowWidth = pixels;
        invalidate();
    }

    public void setShadowWidthRes(int dimenResId) {
        setShadowWidth(getResources().getDimensionPixelSize(dimenResId));
    }

    public void setShadowDrawable(int resId) {
        mShadowDrawable = getContext().getDrawable(resId);
        invalidate();
    }

    public void setSecondaryShadowDrawable(int resId) {
        mSecondaryShadowDrawable = getContext().getDrawable(resId);
        invalidate();
    }

    public void showMenu() {
        mShowing = MENU;
        update();
    }

    /** Opens the right panel, which only the LEFT_RIGHT mode has. */
    public void showSecondaryMenu() {
        if (mMode == LEFT_RIGHT) {
            mShowing = SECONDARY_MENU;
            update();
        }
    }

    public void showContent() {
        mShowing = CONTENT;
        update();
    }

    /** True while either panel is open. */
    public boolean isMenuShowing() {
        return mShowing != CONTENT;
    }

    public boolean isSecondaryMenuShowing() {
        return mShowing == SECONDARY_MENU;
    }

    private void update() {
        mMenu.setVisibility(mShowing == MENU ? VISIBLE : INVISIBLE);
        mSecondaryMenu.setVisibility(mShowing == SECONDARY_MENU ? VISIBLE : INVISIBLE);
        int shift = Math.max(getWidth() - mBehindOffset, 0);
        mContent.setTranslationX(mShowing == MENU ? shift : mShowing == SECONDARY_MENU ? -shift : 0);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        update();
    }

    private boolean onContent(MotionEvent ev) {
        float left = mContent.getLeft() + mContent.getTranslationX();
        return ev.getX() >= left && ev.getX() < left + mContent.getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isMenuShowing() && onContent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isMenuShowing() || !onContent(ev)) {
            return super.onTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            showContent();
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The shadow falls on the menu, along the edge of the content.
        Drawable shadow = mShowing == MENU ? mShadowDrawable : mShowing == SECONDARY_MENU ? mSecondaryShadowDrawable : null;
        if (shadow != null) {
            int edge = mContent.getLeft() + (int) mContent.getTranslationX();
            int left = mShowing == MENU ? edge - mShadowWidth : edge + mContent.getWidth();
            shadow.setBounds(left, 0, left + mShadowWidth, getHeight());
            shadow.draw(canvas);
        }
    }
}
