package com.selvedor.kanqiula.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The guess-comment list with its "load more" footer; the page sizes it to all its rows. */
public class FooterListView extends ListView {

    /**
     * Adds no behaviour to ListView; sizing it to all its rows is the page's job.
     */
    public FooterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
