/*
 * Pull-to-refresh list on the shared header layout. When RefreshableListView sees a pull released
 * past its threshold, it calls onRefresh, and this class passes that on to the listener given to
 * setOnRefreshListener.
 */
package com.selvedor.kanqiula.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.selvedor.kanqiula.R;

/** The comment lists' pull-to-refresh list (see RefreshableListView); they hide its last-updated label. */
public class PullToRefershListViewNo extends RefreshableListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener refreshListener;

    public PullToRefershListViewNo(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.pull_to_refresh_head);
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    protected void onRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }
}
