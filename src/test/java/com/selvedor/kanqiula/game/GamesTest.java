/*
 * Exercises the games tab of the main screen. Picks in the left menu load a round's fixtures into
 * a list inside the fragment tagged "game", and the fragment tagged "rightmenu" shows the table
 * and the scorers; the live button starts a separate screen. Tests change the backend's matches
 * under its lock and then refresh to see the new numbers. Helpers find rows by their text and tap
 * votes through the buttons' place in a row's layout. Pointing the "api.server" property at a
 * local port where connections fail makes requests fail.
 */
package com.selvedor.kanqiula.game;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.ScreenTestBase;
import com.selvedor.kanqiula.ui.MainActivity;
import com.selvedor.kanqiula.ui.RunningeventActivity;
import com.selvedor.kanqiula.ui.SelectionDtailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The games tab: fixtures by competition and round, tables and scorers, the live list, votes. */
public class GamesTest extends ScreenTestBase {

    /**
     * Row positions of the two competitions in the left menu's list, used as item positions when
     * picking.
     */
    private static final int CL = 3, EPL = 8;

    @Test
    public void pickARoundSeeItsMatchesRefreshAndOpenOne() {
        MainActivity main = openGames();
        // With no round picked yet, opening the tab shows the menu with a prompt.
        assertTrue(main.getSlidingMenu().isMenuShowing());
        assertTrue(texts(main).contains("请从左侧菜单选择赛事"));
        ListView games = pick(main, EPL, 1);
        assertTrue(texts(games).containsAll(List.of("英超-第22轮", "切尔西", "热刺", "曼联", "利物浦", "下半场")));
        // Picking a round closes the menu.
        assertTrue(!main.getSlidingMenu().isMenuShowing());
        synchronized (backend) {
            // Changes the home count of the match behind the first row, so the refresh must fetch
            // it from the backend.
            backend.matches.get(1004).hv = 555;
        }
        tab(main).findViewById(R.id.game_btn_refresh).performClick();
        waitUntil(() -> texts(games(main)).contains("555"));
        ListView list = games(main);
        click(list, "切尔西");
        Intent intent = started(main);
        assertEquals(SelectionDtailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen is told which match to show by its id.
        assertEquals(1004, intent.getIntExtra("event_id", 0));
    }

    @Test
    public void leaguesAskByStageAndRoundCupsByDatesAndTodaysRoundIsMarked() {
        MainActivity main = openGames();
        ListView games = pick(main, EPL, 2);
        // The stored "value" differs by competition kind: one text after the league pick, another
        // after the cup pick below.
        assertEquals("Lian", prefs().getString("value", ""));
        assertEquals(4, games.getAdapter().getCount());
        assertTrue(texts(games).containsAll(List.of("英超-第23轮", "阿森纳", "利物浦", "热刺", "曼城")));
        // Reopens the menu to look at the colours of the rounds.
        tab(main).findViewById(R.id.game_btn_game).performClick();
        waitUntil(() -> main.findViewById(R.id.left_menu_sub_listview) != null
                && ((ListView) main.findViewById(R.id.left_menu_sub_listview)).getChildCount() == 3);
        ListView sub = main.findViewById(R.id.left_menu_sub_listview);
        // Today's round is drawn green and the others white.
        assertEquals(main.getColor(R.color.green_6), name(row(sub, "第22轮")).getCurrentTextColor());
        assertEquals(main.getColor(R.color.white), name(row(sub, "第21轮")).getCurrentTextColor());

        games = pick(main, CL, 1);
        assertEquals("Bei", prefs().getString("value", ""));
        assertTrue(texts(games).containsAll(List.of("欧冠联赛-比赛日 2", "拜仁慕尼黑", "阿森纳", "皇家马德里", "利物浦")));
        assertEquals(5, games.getAdapter().getCount());
    }

    @Test
    public void tableAndTopScorersOfTheChosenLeague() {
        MainActivity main = openGames();
        pick(main, EPL, 1);
        // The list button opens the right menu with the chosen league's table.
        tab(main).findViewById(R.id.game_btn_list).performClick();
        waitUntil(() -> scoreRows(main) > 0);
        View menu = menu(main);
        assertTrue(texts(menu).containsAll(List.of("阿森纳", "切尔西", "热刺")));
        menu.findViewById(R.id.right_menu_btn_scorerboard).performClick();
        ListView scorers = menu.findViewById(R.id.right_menu_scorerboard_listview);
        waitUntil(() -> scorers.getChildCount() > 0);
        assertTrue(texts(scorers).containsAll(List.of("吉鲁", "阿森纳", "2(1)", "范佩西")));
    }

    @Test
    public void cupTablesComeInGroupsEmptyOnesSayNoDataAndRowsScrollTogether() {
        MainActivity main = openGames();
        // No round has been picked, so the table and then the scorer list show their no-data text.
        tab(main).findViewById(R.id.game_btn_list).performClick();
        waitUntil(() -> menu(main).findViewById(R.id.right_menu_scoreboard_txt_nodata).isShown());
        menu(main).findViewById(R.id.right_menu_btn_scorerboard).performClick();
        waitUntil(() -> menu(main).findViewById(R.id.right_menu_scorerboard_txt_nodata).isShown());
        // A second tap closes the right menu before the next pick.
        tab(main).findViewById(R.id.game_btn_list).performClick();

        pick(main, CL, 0);
        tab(main).findViewById(R.id.game_btn_list).performClick();
        // More than four rows, since the cup's table holds several groups.
        waitUntil(() -> scoreRows(main) > 4);
        assertTrue(texts(menu(main)).containsAll(List.of("A组", "B组")));

        ListView table = menu(main).findViewById(R.id.right_menu_scoreboard_listview);
        View first = table.getChildAt(0).findViewById(R.id.right_menu_item_scrollview);
        // Swiping one row must move every row and the header by the same amount.
        swipe(first);
        assertTrue(first.getScrollX() > 0);
        assertTrue(scrollsOf(table).allMatch(x -> x == first.getScrollX()));
        assertEquals(first.getScrollX(), menu(main).findViewById(R.id.right_menu_scoreboard_title_scrollView).getScrollX());
    }

    @Test
    public void liveNowListRefreshesAndOpensAMatch() {
        MainActivity main = openGames();
        RunningeventActivity live = live(main);
        ListView list = live.findViewById(R.id.running_listview);
        waitUntil(() -> list.getChildCount() == 5);
        assertTrue(texts(list).containsAll(List.of("曼联", "北京国安", "阿森纳", "热刺", "巴塞罗那", "中场")));
        // A match's time column shows hours and minutes.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.game_item_txt_time)).getText().toString().matches("\\d\\d:\\d\\d"));
        synchronized (backend) {
            // Raises the away count of a live match, which must show after the refresh.
            backend.matches.get(1302).av = 777;
        }
        live.findViewById(R.id.runningevent_btn_refresh).performClick();
        waitUntil(() -> texts(list).contains("777"));
        click(list, "巴塞罗那");
        Intent intent = shadowOf(live).getNextStartedActivity();
        assertEquals(SelectionDtailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1302, intent.getIntExtra("event_id", 0));
    }

    @Test
    public void supportATeamOnceFromTheFixturesAndTheLiveList() {
        MainActivity main = openGames();
        ListView games = pick(main, EPL, 1);
        // The home count goes from 410 to 411; a second tap, on the away side of the same match,
        // leaves the count as it is.
        vote(games, "曼联", true, "411");
        vote(games, "曼联", false, null);
        // a refresh brings the server's count, which holds the vote; a vote on another match leaves it so
        synchronized (backend) {
            backend.matches.get(1004).hv = 555;
        }
        tab(main).findViewById(R.id.game_btn_refresh).performClick();
        waitUntil(() -> texts(games).contains("555"));
        // The other match's home count goes from the refreshed 555 to 556.
        vote(games, "切尔西", true, "556");
        assertTrue(texts(row(games, "曼联")).contains("411"));
        synchronized (backend) {
            // The backend holds the one home vote and an untouched away count.
            assertEquals(411, backend.matches.get(1005).hv);
            assertEquals(388, backend.matches.get(1005).av);
        }

        RunningeventActivity live = live(main);
        ListView list = live.findViewById(R.id.running_listview);
        waitUntil(() -> list.getChildCount() == 5);
        // The away vote comes first; the later home tap on the same match changes nothing, leaving
        // the backend's home count where it was.
        vote(list, "阿森纳", false, "241");
        vote(list, "阿森纳", true, null);
        synchronized (backend) {
            assertEquals(270, backend.matches.get(1206).hv);
            assertEquals(241, backend.matches.get(1206).av);
        }
    }

    @Test
    public void emptyAnswersSayNoData() {
        MainActivity main = openGames();
        pick(main, EPL, 2);
        synchronized (backend) {
            // Removes the whole of round 23 and the listed single matches, which leaves the live
            // list empty.
            backend.matches.values().removeIf(m -> m.round.equals("23") || m.id == 1005 || m.id == 1103
                    || m.id == 1206 || m.id == 1301 || m.id == 1302);
        }
        tab(main).findViewById(R.id.game_btn_refresh).performClick();
        // The round's list drops to a single adapter row and a no-data toast shows.
        waitUntil(() -> games(main).getAdapter().getCount() == 1);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());

        RunningeventActivity live = live(main);
        waitUntil(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((ListView) live.findViewById(R.id.running_listview)).getAdapter().getCount());
    }

    @Test
    public void failedRequestsSayFaildAndLeaveVotesOpen() {
        MainActivity main = openGames();
        ListView games = pick(main, EPL, 1);
        String server = System.getProperty("api.server");
        // Requests now go to a local port where connections fail.
        System.setProperty("api.server", "http://127.0.0.1:1");
        Button home = support(row(games, "曼联"), true);
        home.performClick();
        // After half a second the failed vote has left the button at 410.
        later(500);
        assertEquals("410", home.getText().toString());
        // The table request fails; the second tap closes the menu again.
        tab(main).findViewById(R.id.game_btn_list).performClick();
        waitUntil(() -> "网络不给力，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        tab(main).findViewById(R.id.game_btn_list).performClick();

        ShadowToast.reset();
        tab(main).findViewById(R.id.game_btn_game).performClick();
        waitUntil(() -> main.findViewById(R.id.left_menu_listview) != null);
        ((ListView) main.findViewById(R.id.left_menu_listview)).performItemClick(null, CL, 0);
        waitUntil(() -> "网络不给力，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        live(main);
        waitUntil(() -> "网络不给力，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));

        // With the server restored, a vote on the same row succeeds, showing that the failure left
        // the vote open.
        System.setProperty("api.server", server);
        vote(games, "曼联", true, "411");
        // a vote the server refuses, on a match it no longer has, leaves the count
        RunningeventActivity live = live(main);
        ListView list = live.findViewById(R.id.running_listview);
        waitUntil(() -> list.getChildCount() == 5);
        synchronized (backend) {
            // With these matches gone from the backend, their votes come back refused and the
            // buttons keep their counts.
            backend.matches.remove(1004);
            backend.matches.remove(1206);
        }
        vote(games, "切尔西", true, null);
        vote(list, "阿森纳", false, null);
    }

    // ---------------------------------------------------------------- helpers

    private MainActivity openGames() {
        // the menu loads the rounds of the competition looked at last; a pick made before they land is overwritten
        prefs().edit().putInt("left_game_position", EPL).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.gameLayout).performClick();
        // Both menu lists must have rows before a pick is made.
        waitUntil(() -> main.findViewById(R.id.left_menu_listview) != null
                && ((ListView) main.findViewById(R.id.left_menu_listview)).getChildCount() > 0
                && ((ListView) main.findViewById(R.id.left_menu_sub_listview)).getChildCount() > 0);
        return main;
    }

    /** Picks a competition and then a round in the left menu; gives the fixtures list once it shows. */
    private ListView pick(MainActivity main, int competition, int round) {
        // Opens the left menu only when it is not already showing.
        if (!main.getSlidingMenu().isMenuShowing()) {
            tab(main).findViewById(R.id.game_btn_game).performClick();
        }
        waitUntil(() -> main.findViewById(R.id.left_menu_listview) != null);
        ListView left = main.findViewById(R.id.left_menu_listview), sub = main.findViewById(R.id.left_menu_sub_listview);
        // The item position and the id both equal the competition's row.
        left.performItemClick(left.getChildAt(competition), competition, competition);
        // the rounds of the competition before stay listed until its answer closes the loading dialog
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing() && sub.getChildCount() > round
                && ((TextView) sub.getChildAt(0).findViewById(R.id.left_menu_sub_item_name)).getText().length() > 0
                && competition == prefs().getInt("left_game_position", -1));
        sub.performItemClick(sub.getChildAt(round), round, round);
        // More than one shown child means the fixtures have arrived.
        waitUntil(() -> games(main).getChildCount() > 1);
        return games(main);
    }

    private static void click(ListView list, String text) {
        View row = row(list, text);
        // getPositionForView turns the shown row into its adapter position, with header rows
        // counted.
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    private static TextView name(View row) {
        return row.findViewById(R.id.left_menu_sub_item_name);
    }

    /** The games tab shown now (picking a round puts a new one in place of the old). */
    private static View tab(MainActivity main) {
        // Looked up by tag on each call, because the fragment is replaced.
        return main.getSupportFragmentManager().findFragmentByTag("game").getView();
    }

    private static ListView games(MainActivity main) {
        return tab(main).findViewById(R.id.game_listview);
    }

    private static View menu(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("rightmenu").getView();
    }

    /** The shown rows of the table, once its 30 ms delayed refresh has had its time. */
    private static int scoreRows(MainActivity main) {
        // Moves the looper clock on by 30 ms so that the delayed refresh runs before the rows are
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        return ((ListView) menu(main).findViewById(R.id.right_menu_scoreboard_listview)).getChildCount();
    }

    private static Stream<Integer> scrollsOf(ListView table) {
        return IntStream.range(0, table.getChildCount())
                .mapToObj(i -> table.getChildAt(i).findViewById(R.id.right_menu_item_scrollview).getScrollX());
    }

    /** The shown row of the list that holds the text. */
    private static View row(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static Button support(View row, boolean home) {
        // The score text's grandparent is the row's bar; its child 1 is the home button and child
        // 5 the away one. A change to that layout breaks voting in these tests.
        ViewGroup bar = (ViewGroup) row.findViewById(R.id.game_item_txt_score).getParent().getParent();
        return (Button) bar.getChildAt(home ? 1 : 5);
    }

    /** Taps a support button of a row; waits for the count it should then show, or (null) sees that it stays. */
    private static void vote(ListView list, String team, boolean home, String count) {
        View row = row(list, team);
        Button btn = support(row, home);
        // Remembers the count so that a refused or repeated tap can be shown to change nothing.
        String before = btn.getText().toString();
        btn.performClick();
        if (count == null) {
            later(500);
            assertEquals(before, btn.getText().toString());
            return;
        }
        waitUntil(() -> texts(row).contains(count));
        // Index 1 of the compound drawables is the top one, where a successful vote puts the
        // highlighted icon.
        assertEquals(home ? R.drawable.upbtn01_hl : R.drawable.upbtn02_hl, shadowOf(btn.getCompoundDrawables()[1]).getCreatedFromResId());
    }

    /** Lets the given time pass on the main looper's clock and runs what falls due. */
    private static void later(int ms) {
        // Works in steps of 50 ms, both on the looper clock and in real time so that worker
        // threads can answer. For 500 that gives ten steps; integer division drops any remainder
        // under 50.
        for (int i = 0; i < ms / 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Drags the view leftwards with the finger, as a user scrolls it sideways. */
    private static void swipe(View view) {
        long t = SystemClock.uptimeMillis();
        // Goes down at x 150, makes five moves from 130 to 90 in steps of 10, each 10 ms apart,
        // then lifts at 90 after 300 ms: a 60-pixel drag to the left.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 10, 0));
        for (int x = 130; x >= 90; x -= 10) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150 - x, MotionEvent.ACTION_MOVE, x, 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 90, 10, 0));
    }

    private static RunningeventActivity live(MainActivity main) {
        tab(main).findViewById(R.id.game_btn_live).performClick();
        // Builds the live screen from the intent the games tab started, skipping the push-bind
        // answer.
        return Robolectric.buildActivity(RunningeventActivity.class, started(main)).setup().get();
    }
}
