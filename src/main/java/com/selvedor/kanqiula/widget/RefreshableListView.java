/*
 * List with a pull-to-refresh header. The constructor inflates the given header layout and reads
 * the declared height of head_contentLayout. That height is used both to hide the header by
 * negative top padding and as the release threshold. The list is its own scroll listener, only to
 * learn whether the first row is at the top. onTouchEvent moves the header while a pull is tracked
 * and moves through four states: DONE (hidden), PULL (partly shown), RELEASE (past the threshold)
 * and REFRESHING (fully shown). A subclass's onRefresh runs on release, and onRefreshComplete
 * hides the header again.
 */
package com.selvedor.kanqiula.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvedor.kanqiula.R;

/**
 * The pull-to-refresh list behind the three public variants: a header whose pull part (head_contentLayout)
 * sits above the top, is dragged into view, and starts a refresh when released past its own height.
 * Screens replace the scroll listener with their own and forward its calls to onScroll/onScrollStateChanged.
 */
abstract class RefreshableListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * These four values are the only states setState is given; any other state behaves like PULL
     * in setState.
     */
    private static final int DONE = 0;
    private static final int PULL = 1;
    private static final int RELEASE = 2;
    private static final int REFRESHING = 3;
    /** The header moves half as far as the finger. */
    private static final int RATIO = 2;

    protected View headView;
    private int headHeight;
    private ImageView arrowImageView;
    private ProgressBar progressBar;
    private TextView tipsTextView;
    public TextView lastUpdatedTextView;

    private int state = DONE;
    private int firstVisibleItem;
    /** Where the pull started, or -1 while no pull is being tracked. */
    private float startY = -1;

    RefreshableListView(Context context, AttributeSet attrs, int headLayout) {
        super(context, attrs);
        headView = LayoutInflater.from(context).inflate(headLayout, this, false);
        View content = headView.findViewById(R.id.head_contentLayout);
        // This is the raw layout-params height in pixels, so the layout must give
        // head_contentLayout a fixed height for the offset and threshold to make sense.
        headHeight = content.getLayoutParams().height;
        arrowImageView = (ImageView) headView.findViewById(R.id.head_arrowImageView);
        progressBar = (ProgressBar) headView.findViewById(R.id.head_progressBar);
        tipsTextView = (TextView) headView.findViewById(R.id.head_tipsTextView);
        lastUpdatedTextView = (TextView) headView.findViewById(R.id.head_lastUpdatedTextView);
        // The header is added with no data and as not selectable, so taps on it are not item
        // clicks.
        addHeaderView(headView, null, false);
        // Setting DONE here applies the -headHeight padding, so the header starts hidden.
        setState(DONE);
        // firstVisibleItem is only updated through onScroll, so pulls depend on this listener or
        // on a replacement that forwards to onScroll.
        setOnScrollListener(this);
    }

    /** Called when a pull is released past the threshold. */
    protected abstract void onRefresh();

    /** Hides the header again and shows text as the last-updated label. */
    public void onRefreshComplete(String text) {
        lastUpdatedTextView.setText(text);
        setState(DONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // A press while scrolled away from the top leaves startY at -1, so no pull is tracked.
            startY = firstVisibleItem == 0 ? ev.getY() : -1;
            break;
        case MotionEvent.ACTION_MOVE:
            // A pull can also begin partway through a gesture, once the list has scrolled back to
            // its first row.
            if (startY < 0 && firstVisibleItem == 0) {
                startY = ev.getY();
            }
            if (startY >= 0 && state != REFRESHING) {
                // The cast applies before the integer division. Example: a 150 px drag gives a
                // pull of 75. With headHeight 60 that is RELEASE with top padding 15; a 40 px drag
                // gives 20, which is PULL with padding -40.
                int pull = (int) (ev.getY() - startY) / RATIO;
                if (pull > 0) {
                    setState(pull >= headHeight ? RELEASE : PULL);
                    headView.setPadding(0, pull - headHeight, 0, 0);
                    // Keeping the selection at row 0 holds the growing header in view while its
                    // padding changes.
                    setSelection(0);
                } else if (state != DONE) {
                    setState(DONE);
                }
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // A release in RELEASE starts a refresh; a release in PULL hides the header;
            // REFRESHING and DONE stay as they are.
            if (state == RELEASE) {
                setState(REFRESHING);
                onRefresh();
            } else if (state == PULL) {
                setState(DONE);
            }
            startY = -1;
            break;
        default:
            break;
        }
        // The event is always passed on, so ordinary list scrolling and clicks still work during
        // and after a pull.
        return super.onTouchEvent(ev);
    }

    /**
     * setState sets the arrow, spinner and tip text for every state. It sets padding only for DONE
     * and REFRESHING; for PULL and RELEASE the padding comes from onTouchEvent. The arrow turns
     * 180 degrees in RELEASE.
     */
    private void setState(int state) {
        this.state = state;
        arrowImageView.setVisibility(state == REFRESHING ? View.GONE : View.VISIBLE);
        arrowImageView.setRotation(state == RELEASE ? 180 : 0);
        progressBar.setVisibility(state == REFRESHING ? View.VISIBLE : View.GONE);
        if (state == RELEASE) {
            tipsTextView.setText(R.string.pull_to_refresh_release_label);
        } else if (state == REFRESHING) {
            tipsTextView.setText(R.string.pull_to_refresh_refreshing_label);
        } else {
            tipsTextView.setText(R.string.pull_to_refresh_pull_label);
        }
        if (state == DONE) {
            headView.setPadding(0, -headHeight, 0, 0);
        } else if (state == REFRESHING) {
            headView.setPadding(0, 0, 0, 0);
        }
    }
}
