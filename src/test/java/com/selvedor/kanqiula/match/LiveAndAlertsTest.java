/*
 * Opens match detail screens from the home tab and checks the TV button's live-source chooser and
 * the per-match alert settings. open waits until the status label matches a pattern: a minute
 * count for a match in play, or 未开赛 for one not yet started. That way each test starts from a
 * known match state. Button states are compared by the drawable resource their background was
 * created from. Alert choices are checked both on the backend, under a user-and-match key, and on
 * screen when the match is reopened.
 */
package com.selvedor.kanqiula.match;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.ui.AddCheckActivity;
import com.selvedor.kanqiula.ui.LiveTeamActivity;
import com.selvedor.kanqiula.ui.LoginActivity;
import com.selvedor.kanqiula.ui.SelectionDtailActivity;
import com.selvedor.kanqiula.ui.VideoPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The TV button's live sources, and the alert button's per-match alerts. */
public class LiveAndAlertsTest extends MatchTestBase {

    static SelectionDtailActivity open(int event, String status) {
        SelectionDtailActivity d = openFromHome(event);
        TextView situation = d.findViewById(R.id.selection_detail_txt_situation);
        // status is a regular expression matched against the whole label text.
        waitUntil(() -> situation.getText().toString().matches(status));
        return d;
    }

    static int background(Button button) {
        // Returns the resource id the background drawable was created from, so tests can compare
        // it with R.drawable constants.
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void liveSourcesPlayOnlyWhileTheMatchIsOn() {
        // The pattern \d+' waits for a minute count, which shows that event 1005 is in play.
        SelectionDtailActivity d = open(1005, "\\d+'");
        d.findViewById(R.id.selection_detail_btn_live).performClick();
        LiveTeamActivity live = follow(d);
        // The chooser lists each source with its exact text, including the trailing space after
        // 新浪直播.
        assertEquals(List.of("选择直播源", "PPTV", "新浪直播 "), texts(live));
        // Picking the second source closes the chooser and plays that source's stream URL in the
        // player's web view.
        live.findViewById(R.id.liveteam_layout_sina).performClick();
        assertTrue(live.isFinishing());
        VideoPlayerActivity player = follow(live);
        assertEquals("http://live.example/1005/2.m3u8", shadowOf(player.<android.webkit.WebView>findViewById(R.id.videoplayer_webview)).getLastLoadedUrl());

        SelectionDtailActivity later = open(1207, "未开赛");
        // For a match not yet started, the TV button uses navbtntv032x, and each source is marked
        // (未开始) and cannot be clicked.
        assertEquals(R.drawable.navbtntv032x, background(later.findViewById(R.id.selection_detail_btn_live)));
        later.findViewById(R.id.selection_detail_btn_live).performClick();
        live = follow(later);
        assertEquals(List.of("选择直播源", "PPTV (未开始)", "腾讯视频 (未开始)"), texts(live));
        assertFalse(live.findViewById(R.id.liveteam_layout_pptv).isClickable());
    }

    @Test
    public void alertsAreKeptPerMatchForTheUser() {
        logIn("fan@example.com", "12345678");
        SelectionDtailActivity d = open(1207, "未开赛");
        Button check = d.findViewById(R.id.selection_detail_btn_addcheck);
        check.performClick();
        // The alert screen is started for a result, so the test builds it from the requested
        // intent and later returns its result by hand.
        ShadowActivity.IntentForResult request = shadowOf(d).getNextStartedActivityForResult();
        AddCheckActivity add = Robolectric.buildActivity(AddCheckActivity.class, request.intent).setup().get();
        ToggleButton goal = add.findViewById(R.id.addcheck_btn_jinqiu);
        assertFalse(goal.isChecked());
        goal.performClick();
        add.findViewById(R.id.addcheck_comple).performClick();
        waitUntil(add::isFinishing);
        synchronized (backend) {
            // Only the goal toggle was turned on, so the stored entry for user 1 and match 1207
            // has 1 in its second slot and 0 elsewhere.
            assertArrayEquals(new String[] {"0", "1", "0"}, backend.checks.get("u1:1207"));
        }
        // Feeding the result back to the detail screen switches the alert button to
        // navbtncheck022x.
        shadowOf(d).receiveResult(request.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals(R.drawable.navbtncheck022x, background(check));

        // the stored choices come back when the match is opened again
        SelectionDtailActivity again = open(1207, "未开赛");
        Button checkAgain = again.findViewById(R.id.selection_detail_btn_addcheck);
        // Polls until the reopened screen shows the set-alert background. The alert screen it
        // opens must then show goal on and kaiqiu off.
        waitUntil(() -> background(checkAgain) == R.drawable.navbtncheck022x);
        checkAgain.performClick();
        add = follow(again);
        assertTrue(((ToggleButton) add.findViewById(R.id.addcheck_btn_jinqiu)).isChecked());
        assertFalse(((ToggleButton) add.findViewById(R.id.addcheck_btn_kaiqiu)).isChecked());
    }

    @Test
    public void alertsAskALoggedOutUserToLogIn() {
        SelectionDtailActivity d = open(1207, "未开赛");
        // When logged out, the alert button asks the user to log in instead of starting the alert
        // screen. Confirming closes the dialog and starts LoginActivity.
        d.findViewById(R.id.selection_detail_btn_addcheck).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(d.getString(R.string.please_login), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !dialog.isShowing());
        assertTrue(follow(d) instanceof LoginActivity);
    }
}
