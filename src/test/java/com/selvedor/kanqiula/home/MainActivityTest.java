/*
 * Runs the main screen through Robolectric and checks tab switching, the double-press exit, the
 * fun tab's web page, the startup dialogs and the handling of push-service binds. Each test starts
 * MainActivity through start, which waits for the home list to fill before anything is clicked.
 * The push tests keep the ActivityController so they can hand intents back with newIntent, the way
 * the system delivers them to a running activity. They then read the results from shared
 * preferences.
 */
package com.selvedor.kanqiula.home;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;

import com.baidu.android.pushservice.PushConstants;
import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.ScreenTestBase;
import com.selvedor.kanqiula.ui.LoginActivity;
import com.selvedor.kanqiula.ui.MainActivity;
import com.selvedor.kanqiula.ui.SelectionDtailActivity;
import com.selvedor.kanqiula.net.HttpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends ScreenTestBase {

    /** Starts the app and waits until the home tab shows its matches. */
    private MainActivity start(ActivityController<MainActivity> controller) {
        MainActivity main = controller.setup().get();
        ListView list = main.findViewById(R.id.selection_pullToRefreshListView_selection);
        // Treats the home list as loaded once it has more than one row.
        waitUntil(() -> list.getCount() > 1);
        return main;
    }

    @Test
    public void tabsSwitchAndBackTwiceLeaves() {
        MainActivity main = start(Robolectric.buildActivity(MainActivity.class));
        main.findViewById(R.id.gameLayout).performClick();
        waitUntil(() -> main.findViewById(R.id.game_btn_game).isShown());
        // The game tab hides the home tab's selection button.
        assertFalse(main.findViewById(R.id.selection_btn_selection).isShown());
        main.findViewById(R.id.funLayout).performClick();
        waitUntil(() -> main.findViewById(R.id.fun_webview_content).isShown());
        main.findViewById(R.id.selectionLayout).performClick();
        waitUntil(() -> main.findViewById(R.id.selection_btn_selection).isShown());

        // nobody logged in: the person tab opens the log-in screen and the home tab stays
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.personLayout).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("personbtn", login.getStringExtra("flag_login"));
        assertTrue(main.findViewById(R.id.selection_btn_selection).isShown());

        // Back: the first press toasts, a second one within two seconds leaves
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void funTabShowsItsPageAndRefreshes() {
        MainActivity main = start(Robolectric.buildActivity(MainActivity.class));
        main.findViewById(R.id.funLayout).performClick();
        waitUntil(() -> main.findViewById(R.id.fun_webview_content).isShown());
        WebView page = main.findViewById(R.id.fun_webview_content);
        String url = shadowOf(page).getLastLoadedUrl();
        // The page URL is the api.server system property plus /fun/. Fetching that URL directly
        // checks the content it serves.
        assertEquals(System.getProperty("api.server") + "/fun/", url);
        assertTrue(new HttpHelper().connectGet(url).contains("集锦：热刺2比0切尔西"));
        main.findViewById(R.id.fun_btn_refresh).performClick();
        // The refresh button reloads the loaded page once rather than loading a new URL.
        assertEquals(1, shadowOf(page).getReloadInvocations());
    }

    @Test
    public void updateCheckAtStartShowsNothing() {
        start(Robolectric.buildActivity(MainActivity.class));
        // the only dialog so far is the home tab's loading spinner, closed again
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue(dialog instanceof ProgressDialog && !dialog.isShowing());
        }
    }

    @Test
    public void pushBindIsStoredAndATappedMatchNotificationOpensTheMatch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = start(controller);
        // The first intent started after startup is the push bind response. Passing it to
        // newIntent hands it back to the activity, which then stores numeric user and channel ids.
        Intent bind = shadowOf(main).getNextStartedActivity();
        assertEquals("bccsclient.action.RESPONSE", bind.getAction());
        controller.newIntent(bind);
        assertTrue(prefs().getString("push_user_id", "").matches("\\d+"));
        assertTrue(prefs().getString("push_channel_id", "").matches("\\d+"));
        assertTrue(main.findViewById(R.id.selection_btn_selection).isShown());
        assertNull("the bind names no tab, so no other tab opens", shadowOf(main).getNextStartedActivity());

        // Simulates a tapped notification. setPackage limits the broadcast to this app, and the
        // JSON extra carries event_id 1302.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(PushConstants.ACTION_RECEIVER_NOTIFICATION_CLICK)
                .setPackage(main.getPackageName()).putExtra(PushConstants.EXTRA_EXTRA, "{\"event_id\": 1302}"));
        // peekNextStartedActivity leaves the intent in place, so follow can still take it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        SelectionDtailActivity detail = follow(main);
        waitUntil(() -> texts(detail).contains("马德里竞技"));
        assertTrue(texts(detail).contains("巴塞罗那"));
    }

    @Test
    public void aFailedBindStoresNothingAndAnUnreadableOneEmptyIds() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        start(controller);
        // Each case copies the base intent with new Intent(bind), so the errcode extra does not
        // carry over into the second case.
        Intent bind = new Intent("bccsclient.action.RESPONSE").putExtra("method", "method_bind");
        // A bind reply with an error code stores no ids at all.
        controller.newIntent(new Intent(bind).putExtra("errcode", 30607));
        assertFalse(prefs().contains("push_user_id"));
        // A reply whose content has no ids stores both ids as empty strings. The null defaults
        // make a missing key fail.
        controller.newIntent(new Intent(bind).putExtra("content", "{}"));
        assertEquals("", prefs().getString("push_user_id", null));
        assertEquals("", prefs().getString("push_channel_id", null));
    }
}
