/*
 * Drives the match detail and prediction screens through Robolectric and checks both what the
 * screens show and what the shared backend stored. The helpers build a match detail from a
 * notification-style intent, click through to the prediction screen, and read the latest alert
 * dialog. Tests chain these helpers, logging in first wherever predicting needs a user. Reads and
 * writes of backend lists happen inside synchronized (backend), the lock these tests hold around
 * its data. Several tests also change state along the way: they add quizzes, bind Weibo, or point
 * api.server at an address where requests are expected to fail.
 */
package com.selvedor.kanqiula.guess;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.ScreenTestBase;
import com.selvedor.kanqiula.bean.User;
import com.selvedor.kanqiula.ui.GuessActivity;
import com.selvedor.kanqiula.ui.GuessDetailActivity;
import com.selvedor.kanqiula.ui.LoginActivity;
import com.selvedor.kanqiula.ui.OtherUserActivity;
import com.selvedor.kanqiula.ui.SelectionDtailActivity;
import com.selvedor.kanqiula.ui.UserInfoActivity;
import com.selvedor.kanqiula.weibo.AccessTokenKeeper;
import com.selvedor.kanqiula.wheel.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Predictions: the trend on an upcoming match's LIVE tab, predicting, the analysis, sharing to Weibo. */
public class PredictionTest extends ScreenTestBase {

    /** Opens a match's detail as a tapped notification does, and waits for its LIVE tab. */
    static SelectionDtailActivity detail(int event) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectionDtailActivity.class)
                .putExtra("flag", "push").putExtra("event_id", event);
        SelectionDtailActivity a = Robolectric.buildActivity(SelectionDtailActivity.class, intent).setup().get();
        // Polls until the predict button exists, so callers can click it straight away without a
        // wait of their own.
        waitUntil(() -> a.findViewById(R.id.selection_detail_live_trend_btn_guess) != null);
        return a;
    }

    /** The prediction screen of a match, opened from its LIVE tab, with its team info shown. */
    static GuessActivity guess(int event) {
        SelectionDtailActivity a = detail(event);
        a.findViewById(R.id.selection_detail_live_trend_btn_guess).performClick();
        GuessActivity g = follow(a);
        waitUntil(() -> texts(g).contains("近期战绩"));
        return g;
    }

    static String dialogText() {
        // Returns the message of the latest alert dialog only while it is showing, and an empty
        // string when there is none or it was dismissed. Callers can therefore poll with equals or
        // startsWith and never meet null.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing() ? shadowOf(d).getMessage().toString() : "";
    }

    @Test
    public void trendOfAnUpcomingMatch() {
        SelectionDtailActivity a = detail(1207);
        waitUntil(() -> texts(a).contains("50%"));
        List<String> t = texts(a);
        // Compares from the first "网友竞猜" label to the end, so any text shown above the trend
        // section cannot affect the check.
        assertEquals(List.of("网友竞猜", "50%", "主胜", "50%", "平局", "热门比分", "2:1", "2", "1:1", "1", "0:0", "1",
                "查看竞猜分析", "我要竞猜"), t.subList(t.indexOf("网友竞猜"), t.size()));
        a.findViewById(R.id.selection_detail_live_trend_btn_guessDetail).performClick();
        // The analysis screen is only checked as the next started intent, which must carry the
        // same event_id, 1207.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GuessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1207, next.getIntExtra("event_id", 0));
    }

    @Test
    public void nobodyPredictedYetAndLoggedOut() {
        SelectionDtailActivity a = detail(1008);
        // With nobody having predicted yet, the test waits for selection_detail_live_ayout to be
        // hidden while the predict button stays shown.
        waitUntil(() -> a.findViewById(R.id.selection_detail_live_ayout).getVisibility() == View.GONE);
        assertTrue(texts(a).contains("我要竞猜"));
        a.findViewById(R.id.selection_detail_live_trend_btn_guess).performClick();
        // When logged out, the predict button raises a log-in prompt instead of opening the
        // prediction screen.
        assertEquals("请先登录", dialogText());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the button click posted to the main looper, so the log-in screen has been
        // started before the next assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.selection_detail_live_trend_btn_guessDetail).performClick();
        // The analysis stays reachable while logged out, and it shows a zero count together with
        // its no-data view.
        GuessDetailActivity d = follow(a);
        waitUntil(() -> texts(d).contains("0人竞猜"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.guess_detail_txt_nodata).getVisibility());
    }

    @Test
    public void predictAScore() {
        logIn("fan@example.com", "12345678");
        GuessActivity g = guess(1008);
        assertTrue(texts(g).containsAll(List.of("历史交锋", "曼城-热刺", "3-0")));
        ((WheelView) g.findViewById(R.id.guess_wheelView_teamA)).setCurrentItem(2);
        ((WheelView) g.findViewById(R.id.guess_wheelView_teamB)).setCurrentItem(17);// cyclic: 17 is 01
        ((EditText) g.findViewById(R.id.guess_edit_say)).setText("主场拿下");
        g.findViewById(R.id.guess_btn_complet).performClick();
        // The screen closing is the sign that the prediction was sent and accepted.
        waitUntil(g::isFinishing);
        synchronized (backend) {
            // The newest quiz is the last in the list. The expected string reads match 1008, user
            // 1, home 2 and away 1 from wheel items 2 and 17, then the typed remark.
            Backend.Quiz q = backend.quizzes.get(backend.quizzes.size() - 1);
            assertEquals("1008 1 2:1 主场拿下", q.match.id + " " + q.user.id + " " + q.home + ":" + q.away + " " + q.content);
            // Predicting without a Weibo bind leaves the user's sinatoken unset.
            assertNull(q.user.sinatoken);
        }

        GuessActivity again = guess(1008);
        // Opening the same match again shows the stored prediction as done. The away wheel reads
        // item 1 rather than 17, and both the remark field and the submit button are locked.
        waitUntil(() -> texts(again).contains("已完成"));
        assertEquals(2, ((WheelView) again.findViewById(R.id.guess_wheelView_teamA)).getCurrentItem());
        assertEquals(1, ((WheelView) again.findViewById(R.id.guess_wheelView_teamB)).getCurrentItem());
        assertFalse(again.findViewById(R.id.guess_edit_say).isEnabled());
        assertFalse(again.findViewById(R.id.guess_btn_complet).isClickable());
    }

    @Test
    public void matchesThatTakeNoPrediction() {
        logIn("fan@example.com", "12345678");
        GuessActivity far = guess(1209);
        far.findViewById(R.id.guess_btn_complet).performClick();
        // A match too far ahead is refused with a dialog rather than sent. The test polls because
        // the dialog may not be up at once.
        waitUntil(() -> dialogText().equals("只能竞猜30天内的比赛"));
        GuessActivity disabled = guess(1104);
        disabled.findViewById(R.id.guess_btn_complet).performClick();
        waitUntil(() -> dialogText().startsWith("该赛事暂未开放竞猜，可竞猜的赛事："));
        // The refusal names the competitions open for prediction, each followed by a comma, and
        // must not name 中超.
        assertTrue(dialogText().contains("英超,") && dialogText().contains("欧冠联赛,") && !dialogText().contains("中超"));
        // Neither refusal closes its prediction screen.
        assertFalse(far.isFinishing() || disabled.isFinishing());
    }

    @Test
    public void failedRequestsShowTheToast() {
        logIn("fan@example.com", "12345678");
        GuessActivity g = guess(1008);
        // From here on, requests go to an address the test expects to fail, so submitting must
        // show the network toast and keep the screen open.
        System.setProperty("api.server", "http://127.0.0.1:1");
        g.findViewById(R.id.guess_btn_complet).performClick();
        waitUntil(() -> "网络不给力，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(g.isFinishing());
        // Clears the latest toast, so the next wait cannot pass on the toast left by the submit.
        ShadowToast.reset();
        // The analysis screen, opened directly by event id, meets the same failing server and must
        // show the same toast.
        Robolectric.buildActivity(GuessDetailActivity.class, new Intent().putExtra("event_id", 1207)).setup();
        waitUntil(() -> "网络不给力，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void predictionAnalysis() {
        synchronized (backend) {
            // Adds nine quizzes on match 1207 by user 3 while holding the lock. Each gets the next
            // id after the current list size and a numbered remark.
            for (int i = 0; i < 9; i++) {
                Backend.Quiz q = new Backend.Quiz();
                q.id = backend.quizzes.size() + 1;
                q.match = backend.matches.get(1207);
                q.user = backend.users.get(3);
                q.time = System.currentTimeMillis();
                q.content = "第" + i + "条";
                backend.quizzes.add(q);
            }
        }
        logIn("fan@example.com", "12345678");
        SelectionDtailActivity a = detail(1207);
        a.findViewById(R.id.selection_detail_live_trend_btn_guessDetail).performClick();
        GuessDetailActivity d = follow(a);
        ListView list = d.findViewById(R.id.guess_detail_listview_guess_comment);
        // Polls until the comment list holds 11 rows.
        waitUntil(() -> list.getAdapter().getCount() == 11);
        List<String> t = texts(d);
        assertTrue(t.containsAll(List.of("13人竞猜", "我的预测：2-1", "0:0", "10", "2:1", "2", "1:1")));
        ((View) list.getAdapter().getView(10, null, list)).performClick();
        waitUntil(() -> list.getAdapter().getCount() == 14);

        // guess_detail_guess_img_two_one opens OtherUserActivity for user 2.
        // guess_detail_guess_img_two_two and list row 12 open UserInfoActivity instead.
        d.findViewById(R.id.guess_detail_guess_img_two_one).performClick();
        Intent other = shadowOf(d).getNextStartedActivity();
        assertEquals(OtherUserActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(2, ((User) other.getSerializableExtra("user")).getUser_id());
        d.findViewById(R.id.guess_detail_guess_img_two_two).performClick();
        assertEquals(UserInfoActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 12, 0);
        assertEquals(UserInfoActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareToWeibo() throws Exception {
        logIn("fan@example.com", "12345678");
        GuessActivity g = guess(1008);
        g.findViewById(R.id.guess_btn_weibo).performClick();
        // Without a bind, the Weibo button first asks whether to bind. Confirming stores "sina"
        // under the "sina" preference key.
        assertEquals("还没有绑定新浪微博，现在绑定？", dialogText());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sina", prefs().getString("sina", ""));
        // the bind restarts the prediction screen: it reaches the open one instead of stacking an empty one
        Intent restart = shadowOf(g).getNextStartedActivity();
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, g.getPackageManager().getActivityInfo(restart.getComponent(), 0).launchMode);
        // The bind also leaves a non-empty access token, which is later expected on the backend
        // user.
        String token = AccessTokenKeeper.readAccessToken(g).getToken();
        assertFalse(token.isEmpty());
        g.findViewById(R.id.guess_btn_weibo).performClick();
        // Once bound, the Weibo button toggles the stored value between empty and "sina". The
        // default "?" makes a missing key fail instead of passing as empty.
        assertEquals("", prefs().getString("sina", "?"));
        g.findViewById(R.id.guess_btn_weibo).performClick();
        assertEquals("sina", prefs().getString("sina", ""));
        g.findViewById(R.id.guess_btn_complet).performClick();
        // With sharing on, submitting stores the same token on user 1, next to the new quiz for
        // match 1008.
        waitUntil(g::isFinishing);
        synchronized (backend) {
            assertEquals(token, backend.users.get(1).sinatoken);
            assertEquals(1008, backend.quizzes.get(backend.quizzes.size() - 1).match.id);
        }
    }
}
