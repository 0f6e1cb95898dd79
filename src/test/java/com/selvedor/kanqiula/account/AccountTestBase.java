package com.selvedor.kanqiula.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.ScreenTestBase;
import com.selvedor.kanqiula.ui.MainActivity;
import com.selvedor.kanqiula.ui.SetupActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The account screens' tests: the app started on its home screen, and the ways the user moves from there. */
abstract class AccountTestBase extends ScreenTestBase {

    /**
     * Kept so that tests can deliver later intents to this same home screen.
     */
    protected ActivityController<MainActivity> main;

    /** Starts the app and taps the person tab; the screen it opens (log-in, or the profile when logged in). */
    protected <T extends Activity> T tapPersonTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.personLayout).performClick();
        return follow(main.get());
    }

    /** Logs in, starts the app and opens the settings from the person tab. */
    protected SetupActivity openSettings() {
        logIn("fan@example.com", "12345678");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.personLayout).performClick();
        // When logged in, the tab shows the profile inside the home screen; idling lets it appear
        // before its settings button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.get().findViewById(R.id.userinfo_btn_setup).performClick();
        return follow(main.get());
    }

    protected static void type(Activity screen, int id, String text) {
        EditText edit = screen.findViewById(id);
        edit.setText(text);
        shadowOf(screen).setCurrentFocus(edit);
    }

    /** The message of the dialog on show, or "". */
    protected static String dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns "" when nothing is shown, so waitUntil can compare before any dialog appears.
        return dialog == null || !dialog.isShowing() ? "" : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps the latest dialog's positive button. */
    protected static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and waits for the dialog, dismissed afterwards so that the next one is told apart. */
    protected static void clickForDialog(Activity screen, int id, String message) {
        screen.findViewById(id).performClick();
        waitUntil(() -> message.equals(dialog()));
        // A dismissed dialog reads as "", so a later one with the same message is still noticed.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
    }

    /** With the server out of reach, the click ends in the network-failure toast. */
    protected void clickOffline(Activity screen, int id) {
        // Port 1 on the loopback address refuses connections, so the request fails at once;
        // nothing here sets the property back, so callers use this as their last step.
        System.setProperty("api.server", "http://127.0.0.1:1");
        screen.findViewById(id).performClick();
        waitUntil(() -> screen.getString(R.string.faild).equals(ShadowToast.getTextOfLatestToast()));
    }
}
