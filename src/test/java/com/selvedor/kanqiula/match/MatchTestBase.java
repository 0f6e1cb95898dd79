package com.selvedor.kanqiula.match;

import android.app.Activity;
import android.widget.ListView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.ScreenTestBase;
import com.selvedor.kanqiula.bean.Game;
import com.selvedor.kanqiula.ui.MainActivity;
import com.selvedor.kanqiula.ui.SelectionDtailActivity;
import com.selvedor.kanqiula.widget.PullToRefreshViewPagerListView;

import org.junit.Before;
import org.robolectric.Robolectric;


/** Reaches the match detail as a user does: from a row of the home tab's featured list or of 昨日战报. */
public abstract class MatchTestBase extends ScreenTestBase {

    /** The detail's 45 s auto-refresh would outlive the test and fire in later ones. */
    @Before
    public void noAutoRefresh() {
        // This runs before every test, so a test that needs auto-refresh has to switch it back on
        // itself.
        prefs().edit().putString("updatetype", "off").commit();
    }

    /** Taps the row of the match in the list (once it has loaded) and builds the screen it opens. */
    protected static <T extends Activity> T tapRow(Activity screen, ListView list, int event) {
        // The wait goes on until at least one data row exists besides the header and footer views.
        waitUntil(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Rows that are not a Game are skipped.
            if (item instanceof Game && ((Game) item).getEvent_id() == event) {
                list.performItemClick(null, i, 0);
                return follow(screen);
            }
        }
        // A match missing from the list fails here, not later on a null screen.
        throw new AssertionError("no row for match " + event);
    }

    protected static SelectionDtailActivity openFromHome(int event) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return tapRow(main, main.findViewById(R.id.selection_pullToRefreshListView_selection), event);
    }

    /** A match of yesterday, through the 昨日战报 bar of the home tab. */
    protected static SelectionDtailActivity openYesterday(int event) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PullToRefreshViewPagerListView list = main.findViewById(R.id.selection_pullToRefreshListView_selection);
        // The list's data must load before its 昨日战报 bar is tapped.
        waitUntil(() -> list.getAdapter().getCount() > 2);
        list.zuorizhanbao_layout.performClick();
        Activity yesterday = follow(main);
        return tapRow(yesterday, yesterday.findViewById(R.id.yesterdaymatch_listview), event);
    }
}
