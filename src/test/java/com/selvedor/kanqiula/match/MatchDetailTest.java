/*
 * Robolectric tests drive the match detail screen against the in-process backend from
 * MatchTestBase. They open a match from the home list, from yesterday's list or from a push or
 * history intent, then poll with waitUntil until the shown texts match. Backend data is changed
 * inside synchronized (backend) blocks. Some tests click and then destroy the screen while holding
 * that same lock, then check that nothing crashes once answers arrive. The checks cover the header
 * and its running minute, phase labels, the timeline, statistics and videos, form, comments,
 * sharing, and failures after the api.server property is pointed at a port nothing listens on.
 */
package com.selvedor.kanqiula.match;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ListView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Comment;
import com.selvedor.kanqiula.ui.EventPlayersActivity;
import com.selvedor.kanqiula.ui.GuessDetailActivity;
import com.selvedor.kanqiula.ui.MainActivity;
import com.selvedor.kanqiula.ui.OtherUserActivity;
import com.selvedor.kanqiula.ui.SelectionDtailActivity;
import com.selvedor.kanqiula.ui.UserInfoActivity;
import com.selvedor.kanqiula.ui.VideoDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The match detail's header, its four tabs and sharing. */
public class MatchDetailTest extends MatchTestBase {

    /** The minute shown in play: the minutes played when the backend started, plus those since, plus one. */
    String minute(int played) {
        // The sum runs left to right before the string join, so it stays numeric. For example,
        // with played 58 and the backend started 150000 ms ago, this is 58 + 2 (integer division)
        // + 1 = 61, giving "61'". The ticker uses an ASCII apostrophe, while timeline rows use the
        // prime "′".
        return played + (System.currentTimeMillis() - backend.t0) / 60000 + 1 + "'";
    }

    /**
     * Opens live match 1005, checks the header, adds a home goal on the backend and refreshes
     * until the score moves, then votes for the home team.
     */
    @Test
    public void headerFollowsTheLiveScore() {
        SelectionDtailActivity d = openFromHome(1005);
        // 13 minutes into the second half when the backend started: the ticker shows the running minute
        waitUntil(() -> text(d, R.id.selection_detail_txt_situation).equals(minute(45 + 13)));
        // The positions in texts(d) follow the layout's view order: 5 to 7 are the home name, its
        // support count and the score, and 9 to 10 are the away name and count. Moving a view in
        // the layout shifts these indexes.
        assertEquals(List.of("曼联", "410", "1 - 1"), texts(d).subList(5, 8));
        assertEquals(List.of("利物浦", "388"), texts(d).subList(9, 11));
        assertTrue(d.findViewById(R.id.selection_detail_btn_live).isClickable());
        // The statistics icon carries no background here; statisticsAndVideosOfTheMatch waits for
        // a finished match to give it one.
        assertNull(d.findViewById(R.id.selection_detail_img_statistics).getBackground());
        // The backend's lock is held while the incident list grows, so the server never reads it
        // half-changed.
        synchronized (backend) {
            Backend.Match m = backend.matches.get(1005);
            Backend.Inc goal = new Backend.Inc();
            goal.min = 70;
            // Side 1 counts for the side shown first, as the score going from "1 - 1" to "2 - 1"
            // shows.
            goal.side = 1;
            goal.kind = "G";
            goal.player = m.home.squad.get(9);
            m.incs.add(goal);
        }
        // The refresh button refetches the match, so the added goal reaches the header.
        d.findViewById(R.id.selection_detail_btn_refresh).performClick();
        waitUntil(() -> text(d, R.id.selection_detail_txt_Score).equals("2 - 1"));

        // support the home team: its icon sits on top, where the vote puts the highlighted one
        Button home = d.findViewById(R.id.selection_detail_btn_support_a);
        // Index 1 of the compound drawables is the top one (left, top, right, bottom).
        Drawable before = home.getCompoundDrawables()[1];
        home.performClick();
        waitUntil(() -> home.getText().toString().equals("411"));
        // The top icon must have existed and been swapped for a different drawable instance, not
        // just changed in place.
        assertTrue(before != null && home.getCompoundDrawables()[1] != before);
        // Once one side is voted for, the other side's button stops taking clicks.
        assertFalse(d.findViewById(R.id.selection_detail_btn_support_b).isClickable());
    }

    /**
     * Three matches from one home list, one per phase: 20 minutes into play, the label "中场", and
     * not started with an empty " - " score and a clickable add button.
     */
    @Test
    public void statusTextsByPhase() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView rows = main.findViewById(R.id.selection_pullToRefreshListView_selection);
        SelectionDtailActivity first = tapRow(main, rows, 1103);
        waitUntil(() -> text(first, R.id.selection_detail_txt_situation).equals(minute(20)));
        SelectionDtailActivity half = tapRow(main, rows, 1206);
        waitUntil(() -> text(half, R.id.selection_detail_txt_situation).equals("中场"));
        SelectionDtailActivity later = tapRow(main, rows, 1207);
        waitUntil(() -> text(later, R.id.selection_detail_txt_situation).equals("未开赛"));
        assertEquals(" - ", text(later, R.id.selection_detail_txt_Score));
        assertTrue(later.findViewById(R.id.selection_detail_btn_addcheck).isClickable());
    }

    @Test
    public void timelineOfAFinishedMatch() {
        // Finished match 1004, opened from yesterday's list; the wait ends when the timeline row
        // at minute 71 has rendered.
        SelectionDtailActivity d = openYesterday(1004);
        waitUntil(() -> texts(d).contains("71′"));
        List<String> shown = texts(d);
        assertEquals("完场", text(d, R.id.selection_detail_txt_situation));
        assertFalse(d.findViewById(R.id.selection_detail_btn_addcheck).isClickable());
        assertFalse(d.findViewById(R.id.selection_detail_btn_live).isClickable());
        // LocalDate prints as yyyy-MM-dd, so the kickoff line reads yesterday's date followed by
        // 19:30.
        assertTrue(shown.get(15).startsWith("开球时间：" + LocalDate.now().minusDays(1) + " 19:30"));
        // a goal with its assist, and a substitution, each on one row
        assertEquals(List.of("25′", "凯恩", "埃里克森"), shown.subList(16, 19));
        // The substitution row's texts run name, name, minute, the reverse of the goal row's
        // order.
        assertEquals(List.of("威廉", "雷米", "60′"), shown.subList(21, 24));
        d.findViewById(R.id.livescore_footer_btn_guessdetail).performClick();
        // Robolectric only records the started intent, so the guess screen is checked by class and
        // event_id without being launched.
        Intent guess = shadowOf(d).getNextStartedActivity();
        assertEquals(GuessDetailActivity.class.getName(), guess.getComponent().getClassName());
        assertEquals(1004, guess.getIntExtra("event_id", 0));
    }

    /**
     * The eleventh statistic, which the offside row reads, is set to zero for both sides before
     * the screen loads it.
     */
    @Test
    public void statisticsAndVideosOfTheMatch() {
        synchronized (backend) {
            backend.matches.get(1004).stats[10] = new String[] {"0", "0"};
        }
        SelectionDtailActivity d = openYesterday(1004);
        // The statistics icon gets its background only once the detail answer says statistics
        // exist, so tapping before that could find none.
        waitUntil(() -> d.findViewById(R.id.selection_detail_img_statistics).getBackground() != null);
        d.findViewById(R.id.selection_detail_layout_statistics).performClick();
        waitUntil(() -> texts(d).contains("57%"));
        List<String> shown = texts(d);
        assertTrue(shown.containsAll(List.of("集锦：热刺2比0切尔西", "57%", "控球率", "43%", "黄牌")));
        assertFalse(shown.contains("红牌"));
        // no offside on either side: the row shows, its bars keep their width
        assertTrue(d.findViewById(R.id.seleciton_statistics_layout_offside).isShown());
        assertEquals("0", text(d, R.id.seleciton_statistics_away_offside));
        ListView videos = d.findViewById(R.id.seleciton_statistics_listview);
        // Clicking position 0 opens the first highlight video; follow takes the started activity,
        // which receives flag "statistics".
        videos.performItemClick(null, 0, 0);
        VideoDetailActivity page = follow(d);
        assertEquals("statistics", page.getIntent().getStringExtra("flag"));
        waitUntil(() -> texts(page).contains("集锦：热刺2比0切尔西"));
    }

    @Test
    public void formBeforeAnUpcomingMatchAndNoStatisticsYet() {
        // An upcoming match: the form tab lists past meetings and results, while the statistics
        // tab only shows its no-data view.
        SelectionDtailActivity d = openFromHome(1207);
        waitUntil(() -> text(d, R.id.selection_detail_txt_situation).equals("未开赛"));
        d.findViewById(R.id.selection_detail_btn_state).performClick();
        waitUntil(() -> texts(d).contains("切尔西-皇家马德里"));
        assertTrue(texts(d).containsAll(List.of("皇家马德里", "1-3", "巴黎圣日耳曼", "巴黎圣日耳曼-利物浦", "2-2")));
        d.findViewById(R.id.selection_detail_layout_statistics).performClick();
        // The dialog is taken right after the click, because a later dialog would replace it as
        // the latest one.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
        assertTrue(d.findViewById(R.id.seleciton_statistics_txt_nodata).isShown());
    }

    @Test
    public void answersLandingAfterTheScreenIsLeftCrashNothing() {
        // A push-style intent for match 1207, the same path a tapped notification takes.
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), SelectionDtailActivity.class)
                .putExtra("flag", "push").putExtra("event_id", 1207);
        ActivityController<SelectionDtailActivity> left = Robolectric.buildActivity(SelectionDtailActivity.class, tapped);
        synchronized (backend) {
            // The screen is paused, has its state saved and is stopped while the lock is held, so
            // the detail answers can only arrive after the state is saved.
            left.setup().pause().saveInstanceState(new Bundle()).stop();
        }
        // The live-trend fragment turns up after the state was saved, and the test passes only if
        // adding it there does not throw.
        waitUntil(() -> left.get().getSupportFragmentManager().findFragmentByTag("fragment_liveTrend") != null);
        left.destroy();
    }

    /**
     * Each of the three tabs starts a request with a loading dialog; destroying the screen before
     * the answer must dismiss that dialog.
     */
    @Test
    public void leavingWhileATabLoadsClosesItsLoadingDialog() {
        for (int tab : new int[] {R.id.selection_detail_btn_state, R.id.selection_detail_layout_statistics, R.id.selection_detail_btn_comment}) {
            ActivityController<SelectionDtailActivity> left = Robolectric.buildActivity(SelectionDtailActivity.class,
                    new Intent().putExtra("flag", "history").putExtra("event_id", 1207)).setup();
            waitUntil(() -> text(left.get(), R.id.selection_detail_txt_situation).equals("未开赛") && noDialogShowing());
            synchronized (backend) {
                left.get().findViewById(tab).performClick();
                // Idling the main looper runs the click's posted work, so the dialog is up before
                // the screen is left.
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(noDialogShowing());
                left.pause().stop().destroy();
                assertTrue(noDialogShowing());
            }
            // settle lets the held-back answers land before the next tab's round starts.
            settle();
        }
    }

    /**
     * Eleven own comments on match 1207 fill more than one page. The list pages on a footer tap
     * and refreshes on a pull, and a row opens its author's screen.
     */
    @Test
    public void commentsOfTheMatchOpenTheirAuthors() {
        logIn("fan@example.com", "12345678");
        synchronized (backend) {
            for (int i = 0; i < 11; i++) {
                Backend.Comment c = new Backend.Comment();
                // Ids continue from the list size, so added comments never reuse a seeded id.
                c.id = backend.comments.size() + 1;
                c.kind = "e";
                c.target = 1207;
                // users.get(1) is the account logged in above, so these rows are the reader's own.
                c.user = backend.users.get(1);
                c.time = backend.t0;
                c.content = "第" + i + "条";
                backend.comments.add(c);
            }
        }
        SelectionDtailActivity d = openFromHome(1207);
        d.findViewById(R.id.selection_detail_btn_comment).performClick();
        waitUntil(() -> texts(d).contains("第10条"));
        ListView list = d.findViewById(R.id.fragment_comment_listview);
        // The adapter first reports 12 entries. Position 11, the last, is tapped as the load-more
        // row, after which it reports 14, with a seeded comment from another user at position 12.
        assertEquals(12, list.getAdapter().getCount());
        list.getAdapter().getView(11, null, list).performClick();
        waitUntil(() -> list.getAdapter().getCount() == 14);
        assertEquals("皇马主场优势明显", ((Comment) list.getAdapter().getItem(12)).getContent());
        // An own comment opens UserInfoActivity, while another user's comment, at position 12,
        // opens OtherUserActivity.
        list.performItemClick(null, 1, 0);
        assertEquals(UserInfoActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 12, 0);
        OtherUserActivity other = follow(d);
        waitUntil(() -> texts(other).contains("红军老李"));
        // a pull from the top loads the first page again
        long t = SystemClock.uptimeMillis();
        // A down event at y 10 and moves to 1000 drag 990 px from the top; the up event releases
        // the pull, and the list drops back to the first page's 12 entries.
        for (int y : new int[] {10, 100, 200, 1000}) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, y == 10 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 1000, 0));
        waitUntil(() -> list.getAdapter().getCount() == 12);
    }

    @Test
    public void shareTellsTheScoreOnceFinished() {
        // A finished match's share text puts the score between the team names, gives the kickoff
        // with seconds and ends with a link carrying mid=1004.
        SelectionDtailActivity d = openYesterday(1004);
        waitUntil(() -> text(d, R.id.selection_detail_txt_situation).equals("完场"));
        d.findViewById(R.id.selection_detail_btn_share).performClick();
        Intent chooser = shadowOf(d).getNextStartedActivity();
        // Sharing goes through a chooser wrapping a plain-text send intent, read back through
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("切尔西 0 - 2 热刺\n开球时间：" + LocalDate.now().minusDays(1) + " 19:30:00\n"
                + "http://m.matchdata.example/match.html?mid=1004", send.getStringExtra(Intent.EXTRA_TEXT));
        SelectionDtailActivity live = openFromHome(1005);
        waitUntil(() -> text(live, R.id.selection_detail_txt_Score).equals("1 - 1"));
        live.findViewById(R.id.selection_detail_btn_share).performClick();
        send = shadowOf(live).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Before full time the text carries no score, only " - " between the names.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("曼联 - 利物浦\n开球时间："));
    }

    @Test
    public void failedRequestsShowFaild() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.selection_pullToRefreshListView_selection);
        // The home list must load before the server property changes, or the row to tap would
        // never appear.
        waitUntil(() -> list.getAdapter().getCount() > 2);
        System.setProperty("api.server", "http://127.0.0.1:1");
        SelectionDtailActivity d = tapRow(main, list, 1005);
        String faild = d.getString(R.string.faild);
        waitUntil(() -> faild.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("曼联", text(d, R.id.selection_detail_txt_teamA));
        // The toast is cleared so the second wait cannot pass on the first failure's toast.
        ShadowToast.reset();
        d.findViewById(R.id.selection_detail_btn_imgA).performClick();
        EventPlayersActivity players = follow(d);
        waitUntil(() -> faild.equals(ShadowToast.getTextOfLatestToast()));
        // The players screen also fails its request and leaves its list with no rows.
        assertEquals(0, ((ListView) players.findViewById(R.id.eventplayer_listview)).getAdapter().getCount());
    }
}
