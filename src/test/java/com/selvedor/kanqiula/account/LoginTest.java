/*
 * Drives log-in, Weibo registration, password reset and log-out through the real screens against
 * the test backend, then checks the stored preferences, the backend's user data and what the main
 * screen shows. Before reading results, each test waits for a screen's isFinishing or for a
 * dialog's text, since answers arrive from the app's worker threads.
 */
package com.selvedor.kanqiula.account;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.ui.LoginActivity;
import com.selvedor.kanqiula.ui.ReSetPasswordActivity;
import com.selvedor.kanqiula.ui.RegisterActivity;
import com.selvedor.kanqiula.ui.SetupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log-in with e-mail or Weibo, the password reset and the log-out. */
public class LoginTest extends AccountTestBase {

    @Test
    public void logInFromThePersonTab() {
        LoginActivity login = tapPersonTab();
        type(login, R.id.login_edit_email, "fan@example.com");
        type(login, R.id.login_edit_password, "12345678");
        login.findViewById(R.id.login_btn_login).performClick();
        // The log-in screen finishes only once the answer has landed, so the stored profile is
        // read after that.
        waitUntil(login::isFinishing);
        assertEquals("球迷小王", prefs().getString("nickname", ""));
        assertEquals("5790,101611", prefs().getString("fav_team", ""));
        // Hands the intent that the log-in screen started, skipping the push-bind answer, to the
        // running main screen.
        main.newIntent(started(login));
        waitUntil(() -> texts(main.get()).containsAll(List.of("球迷小王", "北京", "前锋", "曼联死忠")));
    }

    /**
     * Walks the checks in order: a malformed address, a password one character shorter than the
     * eight that pass, a wrong password, then no connection. It ends with nothing stored under
     * auth.
     */
    @Test
    public void logInChecks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_edit_email, "a@b");
        type(login, R.id.login_edit_password, "12345678");
        clickForDialog(login, R.id.login_btn_login, login.getString(R.string.rightEmail));
        type(login, R.id.login_edit_email, "fan@example.com");
        type(login, R.id.login_edit_password, "1234567");
        clickForDialog(login, R.id.login_btn_login, login.getString(R.string.rightPassword));
        type(login, R.id.login_edit_password, "87654321");
        clickForDialog(login, R.id.login_btn_login, login.getString(R.string.login_wrong));
        type(login, R.id.login_edit_password, "12345678");
        clickOffline(login, R.id.login_btn_login);
        assertFalse(prefs().contains("auth"));
    }

    @Test
    public void logInWithWeibo() {
        LoginActivity login = tapPersonTab();
        shadowOf(login).setCurrentFocus(login.findViewById(R.id.login_edit_email));
        login.findViewById(R.id.login_btn_register_sina).performClick();
        waitUntil(login::isFinishing);
        RegisterActivity register = follow(login);
        assertEquals("微博球迷小明", ((EditText) register.findViewById(R.id.register_edit_nickname)).getText().toString());
        // The city button's text carries a trailing space.
        assertEquals("北京 ", ((Button) register.findViewById(R.id.register_btn_choice)).getText().toString());
        type(register, R.id.register_edit_email, "weibo@example.com");
        type(register, R.id.register_edit_password, "abcdefgh");
        register.findViewById(R.id.register_btn_register).performClick();
        waitUntil(register::isFinishing);
        // Reads the backend's data under its lock, as the other tests do whenever they touch it.
        synchronized (backend) {
            // The account the registration just created is expected under 5.
            Backend.User user = backend.users.get(5);
            assertEquals("微博球迷小明 北京 0", user.nickname + " " + user.city + " " + user.gender);
            assertEquals("http://tp.sinaimg.cn/1000000001/180/1.jpg", user.avatar);
        }
        // The key is the stored auth value followed by "_weibo_message".
        assertTrue(prefs().getString(prefs().getString("auth", "") + "_weibo_message", "").length() > 0);
    }

    @Test
    public void resetPassword() {
        LoginActivity login = tapPersonTab();
        login.findViewById(R.id.login_btn_forgetPassword).performClick();
        ReSetPasswordActivity reset = follow(login);
        type(reset, R.id.resetpassword_edit_password, "kop@example.com");
        reset.findViewById(R.id.resetpassword_btn_complete).performClick();
        waitUntil(() -> "请注意查收邮件".equals(dialog()));
        confirm();
        assertTrue(reset.isFinishing());
    }

    @Test
    public void resetPasswordChecks() {
        ReSetPasswordActivity reset = Robolectric.buildActivity(ReSetPasswordActivity.class).setup().get();
        type(reset, R.id.resetpassword_edit_password, "abc");
        clickForDialog(reset, R.id.resetpassword_btn_complete, reset.getString(R.string.rightEmail));
        type(reset, R.id.resetpassword_edit_password, "nobody@example.com");
        clickForDialog(reset, R.id.resetpassword_btn_complete, "Email不存在");
        clickOffline(reset, R.id.resetpassword_btn_complete);
        assertFalse(reset.isFinishing());
    }

    @Test
    public void aResetAnsweredAfterTheScreenIsLeftShowsNothing() {
        ReSetPasswordActivity reset = Robolectric.buildActivity(ReSetPasswordActivity.class).setup().get();
        type(reset, R.id.resetpassword_edit_password, "nobody@example.com");
        // The click happens while the backend's lock is held, which keeps the reset's answer back
        // until the dialog is cancelled and the screen is left. settle then gives the late answer
        // time to land.
        synchronized (backend) {
            reset.findViewById(R.id.resetpassword_btn_complete).performClick();
            ShadowDialog.getLatestDialog().cancel();
            reset.findViewById(R.id.resetpassword_btn_return).performClick();
        }
        settle();
        assertTrue(reset.isFinishing());
        // An empty dialog text means the late answer put up no message.
        assertEquals("", dialog());
    }

    @Test
    public void logOutFromSettings() {
        SetupActivity setup = openSettings();
        setup.findViewById(R.id.setup_btn_cancel).performClick();
        assertEquals("确定要退出登录么？", dialog());
        confirm();
        // Absent keys would read as null and concatenate to "nullnullnull", so "" proves that all
        // three are stored as empty strings.
        assertEquals("", prefs().getString("auth", null) + prefs().getString("nickname", null) + prefs().getString("fav_team", null));
        main.newIntent(started(setup));
        // After log-out the main screen comes back on the selection tab.
        assertTrue(((RadioButton) main.get().findViewById(R.id.selecitonBtn)).isChecked());
        // Waits until the logged-out text shows and the logged-in one is gone.
        waitUntil(() -> texts(main.get()).contains("比赛讨论") && !texts(main.get()).contains("个人中心"));
        main.get().findViewById(R.id.personLayout).performClick();
        // Without a log-in, the person tab leads to the log-in screen.
        assertEquals(LoginActivity.class.getName(), started(main.get()).getComponent().getClassName());
    }
}
