/*
 * RefreshableListView subclass using the plain pull header. Its onRefresh hook is forwarded to the
 * optional listener.
 */
package com.selvedor.kanqiula.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.selvedor.kanqiula.R;

/** The news, video and video-comment pull-to-refresh list (see RefreshableListView). */
public class PullToRefreshListView extends RefreshableListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener refreshListener;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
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
