/*
 * Tests the person tab of MainActivity, its task and history lists, and EdituserinfoActivity,
 * against the in-process backend. personTab opens the tab and waits for the logged-in nickname.
 * rows builds every adapter row, and later advances the main looper's clock to run work the
 * screens post with a delay. Backend reads and edits are done under its lock, and the leaving
 * tests destroy screens under that lock, then settle so late answers land on no live screen.
 */
package com.selvedor.kanqiula.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.ScreenTestBase;
import com.selvedor.kanqiula.bean.City;
import com.selvedor.kanqiula.ui.CityActivity;
import com.selvedor.kanqiula.ui.EdituserinfoActivity;
import com.selvedor.kanqiula.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The own profile, its tasks and history, and editing the profile. */
public class ProfileTest extends ScreenTestBase {

    private MainActivity personTab(ActivityController<MainActivity> main) {
        // setup must run before the tab click, and the wait ends on the nickname of the account
        // logged in by each test.
        main.setup().get().findViewById(R.id.personLayout).performClick();
        waitUntil(() -> texts(main.get()).contains("球迷小王"));
        return main.get();
    }

    private static void later(long ms) {
        // idleFor moves Robolectric's main looper clock ahead by ms, running any tasks posted for
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The texts of all the list's rows, footer included, whether scrolled into view or not. */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        // getView is called with no recycled view, so each row is built fresh even when it lies
        // outside the list's visible children.
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.addAll(texts(list.getAdapter().getView(i, null, list)));
        return out;
    }

    private static String dialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void personTabShowsProfileRefreshesAndTogglesPoints() {
        logIn("fan@example.com", "12345678");
        MainActivity main = personTab(Robolectric.buildActivity(MainActivity.class));
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("北京", "前锋", "曼联死忠", "2", "3", "4")));
        synchronized (backend) {
            // Dropping the follow with 4 in the first slot and 1 in the second lowers the
            // logged-in user's fans. After the refresh, the stored "fans" count and the fan label
            // both read 2.
            backend.follows.removeIf(f -> f[0] == 4 && f[1] == 1);
        }
        main.findViewById(R.id.userinfo_btn_refresh).performClick();
        waitUntil(() -> prefs().getInt("fans", 0) == 2);
        assertEquals("2", ((android.widget.TextView) main.findViewById(R.id.userinfo_txt_fan)).getText().toString());
        // Each tap on the points area switches between the matches count and the points label.
        main.findViewById(R.id.userinfo_layout_integer).performClick();
        assertTrue(texts(main).contains("场次:2"));
        main.findViewById(R.id.userinfo_layout_integer).performClick();
        assertTrue(texts(main).contains("积分"));
    }

    @Test
    public void tasksAndHistoryListOwnMatchesLoadMoreAndOpenThem() {
        logIn("fan@example.com", "12345678");
        MainActivity main = personTab(Robolectric.buildActivity(MainActivity.class));
        ListView tasks = main.findViewById(R.id.userinfo_take_listview);
        // The task list shows an own match and the user's guess; item 1 opens the match with flag
        // "history".
        waitUntil(() -> rows(tasks).contains("切尔西-曼联"));
        assertTrue(rows(tasks).contains("竞猜 2-1"));
        tasks.performItemClick(null, 1, 1);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("history", open.getStringExtra("flag"));
        synchronized (backend) {
            // All teams are made favourites, so the history list has enough matches for its first
            // page of 11 entries.
            backend.users.get(1).favs.addAll(backend.teams.keySet());
        }
        main.findViewById(R.id.userinfo_btn_history).performClick();
        waitUntil(() -> main.findViewById(R.id.userinfo_history_listview) != null);
        ListView history = main.findViewById(R.id.userinfo_history_listview);
        waitUntil(() -> history.getAdapter().getCount() == 11);
        assertTrue(rows(history).containsAll(List.of("我猜  0-1", "未竞猜")));
        history.performItemClick(null, 0, 0);
        assertEquals(1205, shadowOf(main).getNextStartedActivity().getIntExtra("event_id", 0));
        // Position 10, the last entry, is tapped as the load-more row, growing the list to 12.
        history.getAdapter().getView(10, null, history).performClick();
        waitUntil(() -> history.getAdapter().getCount() == 12);
    }

    @Test
    public void editProfileWithNewAvatarSavesAndShowsOnPersonTab() throws IOException {
        logIn("fan@example.com", "12345678");
        // Mounted external storage is set up before the tab opens, ahead of the photo steps below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = personTab(mc);
        main.findViewById(R.id.userinfo_btn_change).performClick();
        EdituserinfoActivity edit = follow(main);
        EditText nick = edit.findViewById(R.id.edituserinfo_edit_nickname);
        shadowOf(edit).setCurrentFocus(nick);
        nick.setText("曼联球迷王");
        edit.findViewById(R.id.edituserinfo_layout_woman).performClick();
        edit.findViewById(R.id.edituserinfo_layout_md).performClick();
        ((EditText) edit.findViewById(R.id.edituserinfo_edit_aboutme)).setText(" 梦剧场见 ");
        edit.findViewById(R.id.edituserinfo_btn_choice).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        // The city screen is built from the intent the edit screen started, and its result is
        // handed back by hand, since Robolectric runs neither screen's launch.
        CityActivity city = Robolectric.buildActivity(CityActivity.class, pick).setup().get();
        ListView cities = city.findViewById(R.id.city_listview);
        waitUntil(() -> cities.getAdapter().getCount() > 0);
        int shanghai = 0;
        while (!((City) cities.getAdapter().getItem(shanghai)).getName().equals("上海")) shanghai++;
        cities.performItemClick(null, shanghai, shanghai);
        shadowOf(edit).receiveResult(pick, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        // a photo picked from the gallery, then cropped
        edit.findViewById(R.id.edituserinfo_img_face).performClick();
        shadowOf(edit.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_selectionphoto_btn_pickphoto).performClick();
        Uri picked = Uri.fromFile(new File(edit.getCacheDir(), "picked.png"));
        photo(picked);
        // The gallery result hands back the picked file, and the edit screen then starts a crop
        // whose "output" extra names the file it expects.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(edit).getNextStartedActivity();
        photo(crop.getParcelableExtra("output"));
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, null);

        edit.findViewById(R.id.edituserinfo_btn_complete).performClick();
        // Advancing 1500 ms runs the delayed save, and the wait ends once the change flag is
        // stored.
        later(1500);
        waitUntil(() -> prefs().contains("flag_change_userinfo"));
        synchronized (backend) {
            String avatar = backend.users.get(1).avatar;
            // The woman option is saved as gender "1" and the position as "md"; the signature
            // loses its surrounding spaces.
            assertEquals("曼联球迷王|上海|1|md|梦剧场见", String.join("|", backend.users.get(1).nickname, backend.users.get(1).city,
                    backend.users.get(1).gender, backend.users.get(1).position, backend.users.get(1).signature));
            assertEquals(avatar, prefs().getString("avatar", ""));
            // The avatar URL's path is a key among the files the backend received.
            assertTrue(backend.files.containsKey(Uri.parse(avatar).getPath()));
        }
        // Another 1700 ms pass before the edit screen finishes itself.
        later(1700);
        assertTrue(edit.isFinishing());
        // Pausing and resuming the main screen makes it reload the profile, where the "md"
        // position shows as "中场".
        mc.pause().resume();
        waitUntil(() -> texts(main).contains("曼联球迷王") && texts(main).contains("梦剧场见") && texts(main).contains("中场"));
    }

    @Test
    public void leavingThePersonTabWhileItLoadsLeavesNoDialogAndCrashesNothing() {
        logIn("fan@example.com", "12345678");
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class);
        synchronized (backend) {
            // The tab opens and its loading dialog is taken while the lock is held, so the screen
            // is destroyed before any answer arrives.
            personTab(left);
            Dialog loading = ShadowDialog.getLatestDialog();
            left.pause().stop().destroy();
            assertFalse(loading.isShowing());
        }
        settle();
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = personTab(mc);
        waitUntil(() -> rows(main.findViewById(R.id.userinfo_take_listview)).contains("切尔西-曼联"));
        synchronized (backend) {
            // Both a refresh and a history load are started under the lock before the screen is
            // destroyed.
            main.findViewById(R.id.userinfo_btn_refresh).performClick();
            main.findViewById(R.id.userinfo_btn_history).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog loading = ShadowDialog.getLatestDialog();
            mc.pause().stop().destroy();
            assertFalse(loading.isShowing());
        }
        settle();
    }

    private static void photo(Uri uri) throws IOException {
        try (FileOutputStream out = new FileOutputStream(uri.getPath())) {
            // A 64 by 64 blank PNG is written to the URI's path, standing in for both the gallery
            // pick and the crop output.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void editRefusesBadNicknameAndLongSignatureAndToastsFailure() {
        logIn("fan@example.com", "12345678");
        EdituserinfoActivity edit = Robolectric.buildActivity(EdituserinfoActivity.class).setup().get();
        EditText nick = edit.findViewById(R.id.edituserinfo_edit_nickname);
        EditText about = edit.findViewById(R.id.edituserinfo_edit_aboutme);
        shadowOf(edit).setCurrentFocus(nick);
        // Three nicknames refused locally: 3 letters, letters with spaces, and 17 CJK characters.
        // Each gets rightNickName and leaves the button usable.
        for (String bad : new String[] {"abc", "a b c d", "一二三四五六七八九十一二三四五六七"}) {
            nick.setText(bad);
            edit.findViewById(R.id.edituserinfo_btn_complete).performClick();
            later(1500);
            assertEquals(edit.getString(R.string.rightNickName), dialog());
            assertTrue(edit.findViewById(R.id.edituserinfo_btn_complete).isClickable());
        }
        nick.setText("球迷_01");
        // 31 characters exceed the 30-character signature limit.
        about.setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        edit.findViewById(R.id.edituserinfo_btn_complete).performClick();
        later(1500);
        assertEquals("内容太长了，最长支持30个字", dialog());
        assertTrue(edit.findViewById(R.id.edituserinfo_btn_complete).isClickable());
        synchronized (backend) {
            assertEquals("球迷小王", backend.users.get(1).nickname);
        }
        // a nickname another user has: the server refuses it, and nothing is stored
        nick.setText("红军老李");
        about.setText("");
        edit.findViewById(R.id.edituserinfo_btn_complete).performClick();
        later(1500);
        waitUntil(() -> edit.getString(R.string.faild).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("球迷小王", prefs().getString("nickname", ""));
        assertTrue(edit.findViewById(R.id.edituserinfo_btn_complete).isClickable());
        ShadowToast.reset();
        // The backend is stopped and the server property points at a dead port, so the request
        // itself fails.
        backend.stop();
        System.setProperty("api.server", "http://127.0.0.1:1");
        // 30 characters with spaces around them pass the local limit, so the failure comes from
        // the request.
        about.setText("  一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十  ");
        edit.findViewById(R.id.edituserinfo_btn_complete).performClick();
        later(1500);
        waitUntil(() -> edit.getString(R.string.faild).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(edit.findViewById(R.id.edituserinfo_btn_complete).isClickable());
    }
}
