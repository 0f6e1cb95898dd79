/*
 * Drives the settings screens the way a user does, starting from a logged-in person tab, and
 * checks what each screen shows and what lands in shared preferences or in the fake backend. Push
 * choices, auto-refresh, keep-screen-on, Weibo binding, feedback and the user agreement each get a
 * test. Several of them build a fresh screen afterwards to prove the stored value is read back.
 * Network failure is simulated by pointing api.server at a port that refuses connections.
 */
package com.selvedor.kanqiula.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.ScreenTestBase;
import com.selvedor.kanqiula.ui.FavoriteTeamActivity;
import com.selvedor.kanqiula.ui.MainActivity;
import com.selvedor.kanqiula.ui.SetUpAboutActivity;
import com.selvedor.kanqiula.ui.SetupActivity;
import com.selvedor.kanqiula.ui.SetupClauseActivity;
import com.selvedor.kanqiula.ui.SetupFeedbackActivity;
import com.selvedor.kanqiula.ui.SetupTeamActivity;
import com.selvedor.kanqiula.ui.SetupfeedbackTypeActivity;
import com.selvedor.kanqiula.ui.SetupupdateActivity;
import com.selvedor.kanqiula.weibo.AccessTokenKeeper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, reached from the person tab's settings button. */
public class SettingsTest extends ScreenTestBase {

    /**
     * Kept from openSettings so a test can later switch the same home screen's tabs, as the
     * auto-refresh test does.
     */
    private MainActivity main;

    /** Logs in, opens the person tab and taps its settings button. */
    private SetupActivity openSettings() {
        logIn("fan@example.com", "12345678");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.personLayout).performClick();
        // The settings button exists only once the person tab has been built, so its lookup is
        // polled before tapping.
        waitUntil(() -> main.findViewById(R.id.userinfo_btn_setup) != null);
        main.findViewById(R.id.userinfo_btn_setup).performClick();
        SetupActivity setup = follow(main);
        // The nickname shown is the backend's nickname for the account just logged in.
        assertEquals("球迷小王", text(setup, R.id.setup_txt_user));
        return setup;
    }

    private static boolean keepsScreenOn(Activity a) {
        // A nonzero bitwise AND means the window carries FLAG_KEEP_SCREEN_ON.
        return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private static AlertDialog dialogShowing() {
        // ProgressDialog is itself an AlertDialog, so it is excluded; otherwise a progress dialog
        // shown while a request runs could be taken for the answer.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void pushChoicesAreStoredAndSentOnReturn() {
        SetupActivity setup = openSettings();
        assertEquals("赛果", text(setup, R.id.setup_txt_team));
        setup.findViewById(R.id.setup_layout_team).performClick();
        SetupTeamActivity team = follow(setup);
        team.findViewById(R.id.setupteam_btn_kaiqiu).performClick();
        team.findViewById(R.id.setupteam_btn_saiguo).performClick();
        // The taps turn 开球 on and 赛果 off; each getInt default is the opposite value, so an
        // assertion fails unless its key was written.
        assertEquals(1, prefs().getInt("setupkaiqiu", 0));
        assertEquals(0, prefs().getInt("setupsaiguo", 1));
        // The return tap sends the changed choices; the backend's record for user 1 is read under
        // its lock once the screen has finished.
        team.findViewById(R.id.setupteam_btn_return).performClick();
        waitUntil(team::isFinishing);
        synchronized (backend) {
            assertArrayEquals(new String[] {"1", "0", "0"}, backend.users.get(1).push);
        }
        // the summary on a settings screen shown again
        SetupActivity again = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // A settings screen built now reads the stored flags, so its summary names 开球.
        assertEquals("开球", text(again, R.id.setup_txt_team));

        // the favourite-team badges open team choice, and show what it chose
        team = Robolectric.buildActivity(SetupTeamActivity.class).setup().get();
        team.findViewById(R.id.setupteam_layout_team).performClick();
        // The tap starts team choice for a result, and its intent is kept so a result can be fed
        // back.
        Intent choice = shadowOf(team).getNextStartedActivityForResult().intent;
        assertEquals(FavoriteTeamActivity.class.getName(), choice.getComponent().getClassName());
        // Result code 1 with two comma-separated ids gives the second badge a background and
        // leaves the third without one.
        shadowOf(team).receiveResult(choice, 1, new Intent().putExtra("strfaTeamIds", "5787,5788"));
        assertNotNull(team.findViewById(R.id.setupteam_img_fa_teamtwo).getBackground());
        assertNull(team.findViewById(R.id.setupteam_img_fa_teamthree).getBackground());
    }

    @Test
    public void pushChoicesUnchangedOrUnsent() {
        logIn("fan@example.com", "12345678");
        SetupTeamActivity team = Robolectric.buildActivity(SetupTeamActivity.class).setup().get();
        // Port 1 on the loopback refuses connections, so the send on return fails.
        System.setProperty("api.server", "http://127.0.0.1:1");
        team.findViewById(R.id.setupteam_btn_jinqiu).performClick();
        team.findViewById(R.id.setupteam_btn_return).performClick();
        // On failure the screen shows the network toast and stays open, while the flag is already
        // stored locally.
        waitUntil(() -> "网络不给力，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(team.isFinishing());
        assertEquals(1, prefs().getInt("setupjinqiu", 0));
        // toggled back to what it was: nothing to send, the screen closes at once
        team.findViewById(R.id.setupteam_btn_jinqiu).performClick();
        team.findViewById(R.id.setupteam_btn_return).performClick();
        // No waiting is needed here: with nothing changed, the return tap finishes the screen
        // directly.
        assertTrue(team.isFinishing());
    }

    @Test
    public void autoRefreshSettingIsStoredAndTheGamesTabFollowsIt() throws Exception {
        // These preferences are in place before the home screen is built, for the games tab that
        // is opened later in this test.
        prefs().edit().putString("value", "Lian").putInt("tournament_stage_id", 80001).putString("round", "21").commit();
        SetupActivity setup = openSettings();
        // Auto-refresh starts on, at the 45 s interval, as the checked toggle and the visible 45 s
        // mark confirm.
        assertEquals("已打开", text(setup, R.id.setup_txt_update));
        setup.findViewById(R.id.setup_layout_update).performClick();
        SetupupdateActivity update = follow(setup);
        ToggleButton toggle = update.findViewById(R.id.setupupdate_btn_update);
        assertTrue(toggle.isChecked());
        assertEquals(View.VISIBLE, update.findViewById(R.id.setupupdate_img_45s).getVisibility());
        toggle.performClick();
        // Switching off stores off under updatetype and hides the interval choices.
        assertEquals("off", prefs().getString("updatetype", null));
        assertEquals(View.GONE, update.findViewById(R.id.setupupdate_layout_updatetime).getVisibility());
        update.findViewById(R.id.setupupdate_btn_return).performClick();
        assertTrue(update.isFinishing());
        // A newly built settings screen reads the stored off value.
        assertEquals("未开启", text(Robolectric.buildActivity(SetupActivity.class).setup().get(), R.id.setup_txt_update));
        // the games tab, opened now, does not refresh by itself
        main.findViewById(R.id.gameLayout).performClick();
        waitUntil(() -> main.findViewById(R.id.game_listview) != null);
        // Private fields of the home screen and of its games fragment are read by reflection; a
        // null timer means no periodic refresh was scheduled.
        Object games = field(main, "gameFragment");
        assertNull(field(games, "timer"));

        // on again, at 60 s: the games tab, shown again, refreshes every 60 s
        main.findViewById(R.id.personLayout).performClick();
        setup.findViewById(R.id.setup_layout_update).performClick();
        update = follow(setup);
        // Turning auto-refresh back on resets the interval to 45s before 60 s is picked.
        update.findViewById(R.id.setupupdate_btn_update).performClick();
        assertEquals("45s", prefs().getString("updatetime", null));
        update.findViewById(R.id.setupupdate_layout_60s).performClick();
        assertEquals(View.VISIBLE, update.findViewById(R.id.setupupdate_img_60s).getVisibility());
        assertEquals(View.GONE, update.findViewById(R.id.setupupdate_img_45s).getVisibility());
        main.findViewById(R.id.gameLayout).performClick();
        // Idling the main looper runs the work queued by the tab switch, after which the fragment
        // has a timer and holds 60s.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(field(games, "timer"));
        assertEquals("60s", field(games, "updatetime"));
        main.findViewById(R.id.personLayout).performClick();
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so a field inherited from a
        // superclass throws NoSuchFieldException.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void keepScreenOnHoldsForScreensOpenedAfterwards() {
        SetupActivity setup = openSettings();
        // Keep-screen-on is off at first, so the flag can appear only after the button is tapped.
        assertFalse(keepsScreenOn(setup));
        setup.findViewById(R.id.setup_btn_screen).performClick();
        // The setting is stored as the string screen when it is on and as an empty string when it
        // is off.
        assertEquals("screen", prefs().getString("flag_screen", null));
        setup.findViewById(R.id.setup_layout_team).performClick();
        // Screens created after the change, the next settings child and a new home screen, pick up
        // the flag when they are set up.
        assertTrue(keepsScreenOn(follow(setup)));
        assertTrue(keepsScreenOn(Robolectric.buildActivity(MainActivity.class).setup().get()));
        setup.findViewById(R.id.setup_btn_screen).performClick();
        assertEquals("", prefs().getString("flag_screen", null));
        setup.findViewById(R.id.setup_layout_update).performClick();
        // After switching off, the next screen opened no longer keeps the screen on.
        assertFalse(keepsScreenOn(follow(setup)));
    }

    @Test
    public void weiboIsBoundAndUnboundWithTheToggle() {
        SetupActivity setup = openSettings();
        ToggleButton weibo = setup.findViewById(R.id.setup_btn_weibo);
        assertFalse(weibo.isChecked());
        weibo.performClick();
        // Binding takes effect at once: the stored token is valid right after the tap.
        assertTrue(AccessTokenKeeper.readAccessToken(setup).isSessionValid());
        SetupActivity again = Robolectric.buildActivity(SetupActivity.class).setup().get();
        weibo = again.findViewById(R.id.setup_btn_weibo);
        assertTrue(weibo.isChecked());
        weibo.performClick();
        // Unbinding completes later, so validity is polled, and it leaves an empty token stored.
        waitUntil(() -> !AccessTokenKeeper.readAccessToken(again).isSessionValid());
        assertEquals("", AccessTokenKeeper.readAccessToken(again).getToken());
    }

    @Test
    public void feedbackIsSentAndThanked() {
        SetupActivity setup = openSettings();
        setup.findViewById(R.id.setup_layout_feedback).performClick();
        // Picking the BUG type is what the backend later records as fbtype 2.
        SetupfeedbackTypeActivity types = follow(setup);
        types.findViewById(R.id.setupfeedbacktype_layout_BUG).performClick();
        SetupFeedbackActivity feedback = follow(types);
        ((EditText) feedback.findViewById(R.id.setupfeedback_edit_nickname)).setText("小王");
        ((EditText) feedback.findViewById(R.id.setupfeedback_edit_email)).setText("fan@example.com");
        ((EditText) feedback.findViewById(R.id.setupfeedback_edit_content)).setText("比分页偶尔不刷新");
        feedback.findViewById(R.id.setupfeedback_btn_complete).performClick();
        AlertDialog thanks = dialogShowing();
        assertEquals("发送成功", shadowOf(thanks).getTitle().toString());
        assertEquals("感谢你的反馈", shadowOf(thanks).getMessage().toString());
        synchronized (backend) {
            Map<String, String> sent = backend.feedback.get(0);
            // The backend's first feedback record holds the entered fields, the chosen type and
            // the device value az.
            assertEquals(Arrays.asList("小王", "fan@example.com", "2", "az", "比分页偶尔不刷新"),
                    Arrays.asList(sent.get("username"), sent.get("email"), sent.get("fbtype"), sent.get("device"), sent.get("content")));
        }
        thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(feedback::isFinishing);
        // Confirming the thanks dialog finishes the feedback screen and starts SetupActivity.
        assertEquals(SetupActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackChecksEmptyFieldsTheEmailAndTheNetwork() {
        SetupFeedbackActivity feedback = Robolectric.buildActivity(SetupFeedbackActivity.class).setup().get();
        EditText[] edits = {feedback.findViewById(R.id.setupfeedback_edit_nickname),
                feedback.findViewById(R.id.setupfeedback_edit_email), feedback.findViewById(R.id.setupfeedback_edit_content)};
        String[] good = {"小王", "fan@example.com", "很好用"};
        // Each round blanks one field with spaces only, so whitespace counts as empty and each
        // field is checked on its own.
        for (int empty = 0; empty < 3; empty++) {
            for (int i = 0; i < 3; i++) {
                edits[i].setText(i == empty ? "  " : good[i]);
            }
            feedback.findViewById(R.id.setupfeedback_btn_complete).performClick();
            assertEquals("用户名 、邮箱及反馈内容不能为空", shadowOf(dialogShowing()).getMessage().toString());
            // The dialog is dismissed so that the next dialogShowing waits for a new dialog
            // instead of returning this one.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
        edits[0].setText("小王");
        edits[2].setText("很好用");
        // An address with no dot after the @, one with no @ and one with two @ are each rejected.
        for (String bad : new String[] {"fan@example", "fan.example.com", "fan@@example.com"}) {
            edits[1].setText(bad);
            feedback.findViewById(R.id.setupfeedback_btn_complete).performClick();
            assertEquals(bad, "请输入正确的邮箱地址", shadowOf(dialogShowing()).getMessage().toString());
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
        synchronized (backend) {
            // None of the rejected forms reached the backend.
            assertTrue(backend.feedback.isEmpty());
        }
        edits[1].setText("fan@example.com");
        // With valid input and a server that refuses connections, the send fails with the network
        // toast and the screen stays open.
        System.setProperty("api.server", "http://127.0.0.1:1");
        feedback.findViewById(R.id.setupfeedback_btn_complete).performClick();
        waitUntil(() -> "网络不给力，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aboutOpensTheUserAgreement() throws Exception {
        SetupActivity setup = openSettings();
        setup.findViewById(R.id.setup_layout_about).performClick();
        SetUpAboutActivity about = follow(setup);
        about.findViewById(R.id.about_btn_clause).performClick();
        SetupClauseActivity clause = follow(about);
        WebView web = clause.findViewById(R.id.clause_webview_content);
        // The agreement is a bundled asset loaded into a WebView with JavaScript on; the asset
        // itself is read to check its content.
        assertEquals("file:///android_asset/clause.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        String page = new String(clause.getAssets().open("clause.html").readAllBytes(), "UTF-8");
        assertTrue(page.contains("用户协议"));
        clause.findViewById(R.id.clause_btn_return).performClick();
        assertTrue(clause.isFinishing());
    }
}
