/*
 * Drives the register, onboarding and favourite-team screens through the AccountTestBase helpers.
 * Robolectric records startActivityForResult requests without running them, so the camera, gallery
 * and crop requests are answered here by writing a picture where asked and delivering a result.
 * The city and team pickers are built from the request intent, used, and their result relayed back
 * with back(). After the flows, the tests check the users stored by the backend replacement (read
 * while holding the backend's monitor) and the app's preferences. MediaStoreProvider is registered
 * under the media authority for the camera path.
 */
package com.selvedor.kanqiula.account;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.ui.AttentionActivity;
import com.selvedor.kanqiula.ui.CityActivity;
import com.selvedor.kanqiula.ui.FavoriteTeamActivity;
import com.selvedor.kanqiula.ui.LoginActivity;
import com.selvedor.kanqiula.ui.RegisterActivity;
import com.selvedor.kanqiula.ui.SetupActivity;
import com.selvedor.kanqiula.ui.SetupTeamActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering with avatar and city, the onboarding after it, and the favourite teams. */
public class RegisterTest extends AccountTestBase {

    private RegisterActivity openRegister() {
        // With nobody logged in, the person tab opens LoginActivity, whose register link starts
        // RegisterActivity.
        LoginActivity login = tapPersonTab();
        login.findViewById(R.id.login_layout_register_new).performClick();
        return follow(login);
    }

    private static void fill(RegisterActivity register, String nickname, String email) {
        type(register, R.id.register_edit_email, email);
        // The password is always eight characters; registerChecks overwrites it with seven to
        // reach the password message.
        type(register, R.id.register_edit_password, "abcdefgh");
        type(register, R.id.register_edit_nickname, nickname);
    }

    /** The avatar button's popup: take a photo or pick one. */
    private static void popup(Activity screen, int button) {
        shadowOf(screen).setCurrentFocus(screen.findViewById(R.id.register_edit_nickname));
        screen.findViewById(R.id.register_img_face).performClick();
        // The popup is found as the application's latest popup window, and its content view holds
        // both photo buttons.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
    }

    /** Answers the camera or the crop as they do: a picture written where the screen asked, then OK. */
    private static void answer(Activity screen) throws IOException {
        // The next for-result request is consumed from the queue. The picture is written to the
        // path in its EXTRA_OUTPUT URI and the result carries no data, so the screen has to read
        // the file from the path it chose.
        IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        picture(new File(((Uri) asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null);
    }

    private static File picture(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 64x64 JPEG is enough for the app to decode as an avatar.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Sends the started screen's result back to the one that started it for a result. */
    private static void back(Activity from, IntentForResult asked, Activity to) {
        // The result code and intent are whatever the picker set before finishing, so a picker
        // that sets no result relays its defaults.
        shadowOf(from).receiveResult(asked.intent, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    @Test
    public void registerWithPickedPhotoAndCity() throws Exception {
        // Storage is reported as mounted so that the app takes its photo-saving path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        RegisterActivity register = openRegister();
        popup(register, R.id.pop_selectionphoto_btn_pickphoto);
        IntentForResult gallery = shadowOf(register).getNextStartedActivityForResult();
        File picked = picture(File.createTempFile("picked", ".jpg"));
        // The gallery answer carries the picked file as its data URI; the crop request that
        // follows is answered by answer().
        shadowOf(register).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        answer(register);
        register.findViewById(R.id.register_btn_choice).performClick();
        IntentForResult pick = shadowOf(register).getNextStartedActivityForResult();
        CityActivity city = Robolectric.buildActivity(CityActivity.class, pick.intent).setup().get();
        ListView list = city.findViewById(R.id.city_listview);
        waitUntil(() -> list.getChildCount() > 0);
        // The first city row shows its section header, the hot-cities entry, followed by its first
        // city.
        assertEquals(List.of("热门", "北京"), texts(list.getChildAt(0)));
        View letters = city.findViewById(R.id.city_letterListView);
        // Touching at 2.5/27 of the index bar's height lands in the middle of slot 2, which is "B"
        // in LetterListView's order, so the list should jump to the B section.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, letters.getHeight() * 2.5f / 27, 0));
        waitUntil(() -> list.getFirstVisiblePosition() > 0);
        assertEquals(List.of("B", "北京"), texts(list.getChildAt(0)));
        // Clicking that row picks its city; the city screen sets its result, and back() relays it
        // to the register screen.
        list.performItemClick(list.getChildAt(0), list.getFirstVisiblePosition(), 0);
        back(register, pick, city);
        fill(register, "新来的球迷", "new@example.com");
        // The woman option is expected to store gender 1, as the assertion below shows.
        register.findViewById(R.id.register_layout_woman).performClick();
        register.findViewById(R.id.register_btn_register).performClick();
        waitUntil(register::isFinishing);
        AttentionActivity attention = follow(register);
        assertTrue(texts(attention).contains("欢迎新来的球迷加入看球啦"));
        synchronized (backend) {
            // registerChecks shows four users before any registration; the new account is expected
            // under 5.
            Backend.User user = backend.users.get(5);
            assertEquals("new@example.com 北京 1", user.email + " " + user.city + " " + user.gender);
            assertEquals(user.avatar, prefs().getString("avatar", ""));
            // The avatar URL saved in preferences must match the user's record, and its path must
            // be a key among the backend's uploaded files.
            assertTrue(backend.files.containsKey(new URL(user.avatar).getPath()));
        }
    }

    @Test
    public void takePhotoWithAndWithoutSdCard() throws Exception {
        // The media provider is registered before the camera flow needs its call() answer.
        ProviderInfo media = new ProviderInfo();
        media.authority = "media";
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(media);
        RegisterActivity register = openRegister();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        popup(register, R.id.pop_selectionphoto_btn_takephoto);
        // With storage removed, the take-photo button only shows the SD-card toast.
        assertEquals("无法保存上传的头像，请检查SD卡是否挂载", ShadowToast.getTextOfLatestToast());
        // Whatever request the first attempt queued is discarded, so the answers below see only
        // the second attempt's.
        shadowOf(register).getNextStartedActivityForResult();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        popup(register, R.id.pop_selectionphoto_btn_takephoto);
        // The first answer serves the camera and the second the crop; afterwards the avatar button
        // shows the cropped bitmap.
        answer(register);
        answer(register);
        assertTrue(register.findViewById(R.id.register_img_face).getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void registerChecks() {
        RegisterActivity register = openRegister();
        // "ab" fails the nickname check for length and "nick!" for its character. Both give the
        // same message, and clickForDialog dismisses each dialog so a repeated message can be told
        // apart.
        fill(register, "ab", "new@example.com");
        clickForDialog(register, R.id.register_btn_register, register.getString(R.string.rightNickName));
        fill(register, "nick!", "new@example.com");
        clickForDialog(register, R.id.register_btn_register, register.getString(R.string.rightNickName));
        fill(register, "new_fan", "new@example");
        clickForDialog(register, R.id.register_btn_register, register.getString(R.string.rightEmail));
        fill(register, "new_fan", "new@example.com");
        type(register, R.id.register_edit_password, "1234567");
        clickForDialog(register, R.id.register_btn_register, register.getString(R.string.rightPassword));
        // An address already held by a user but in different letter case is still refused as
        // taken.
        fill(register, "new_fan", "FAN@example.com");
        clickForDialog(register, R.id.register_btn_register, register.getString(R.string.EmailExist));
        fill(register, "球迷小王", "new@example.com");
        clickForDialog(register, R.id.register_btn_register, register.getString(R.string.nickNameExist));
        fill(register, "new_fan", "new@example.com");
        // Every field passes here, so only the unreachable server stops the request. Afterwards
        // the store still holds four users, which shows no refused attempt created an account.
        clickOffline(register, R.id.register_btn_register);
        synchronized (backend) {
            assertEquals(4, backend.users.size());
        }
    }

    @Test
    public void onboardingWithATeam() {
        RegisterActivity register = openRegister();
        fill(register, "new_fan", "new@example.com");
        register.findViewById(R.id.register_btn_register).performClick();
        waitUntil(register::isFinishing);
        AttentionActivity attention = follow(register);
        // md is the position choice; it is stored and later shown on the profile as its label.
        attention.findViewById(R.id.attention_layout_md).performClick();
        attention.findViewById(R.id.attention_layout_team).performClick();
        IntentForResult pick = shadowOf(attention).getNextStartedActivityForResult();
        FavoriteTeamActivity teams = Robolectric.buildActivity(FavoriteTeamActivity.class, pick.intent).setup().get();
        GridView grid = teams.findViewById(R.id.favorite_team_gridviewone);
        waitUntil(() -> grid.getChildCount() > 0);
        // Tapping the first cell of the first league's grid picks one team; the stored favs list
        // then holds that single id.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        teams.findViewById(R.id.favorite_team_btn_complete).performClick();
        waitUntil(teams::isFinishing);
        back(attention, pick, teams);
        assertTrue(attention.findViewById(R.id.attention_img_fa_teamone).getBackground() != null);
        type(attention, R.id.attention_edit_aboutme, "枪手死忠");
        attention.findViewById(R.id.attention_btn_complete).performClick();
        waitUntil(attention::isFinishing);
        synchronized (backend) {
            Backend.User user = backend.users.get(5);
            assertEquals("md 枪手死忠 [5787]", user.position + " " + user.signature + " " + user.favs);
        }
        // The intent the onboarding screen started is delivered as a new intent to the
        // MainActivity still running from tapPersonTab, which should then show the new profile.
        main.newIntent(started(attention));
        waitUntil(() -> texts(main.get()).containsAll(List.of("new_fan", "中场", "枪手死忠")));
    }

    @Test
    public void onboardingChecksAndSkip() {
        AttentionActivity attention = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        // Thirty-one characters get the length dialog.
        type(attention, R.id.attention_edit_aboutme, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        clickForDialog(attention, R.id.attention_btn_complete, "内容太长了，最长支持30个字");
        // The same thirty characters padded with spaces pass the length check, so the spaces are
        // not counted, and the request fails only for the unreachable server.
        type(attention, R.id.attention_edit_aboutme, " 一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十 ");
        clickOffline(attention, R.id.attention_btn_complete);
        attention.findViewById(R.id.attention_btn_skip).performClick();
        // Skipping stores created_time as a ten-character value and starts a screen with
        // selectNumber 3.
        assertEquals(10, prefs().getString("created_time", "").length());
        assertEquals(3, started(attention).getIntExtra("selectNumber", 0));
    }

    @Test
    public void favouriteTeamsFromSettings() {
        SetupActivity setup = openSettings();
        setup.findViewById(R.id.setup_layout_team).performClick();
        SetupTeamActivity setupTeam = follow(setup);
        setupTeam.findViewById(R.id.setupteam_layout_team).performClick();
        IntentForResult pick = shadowOf(setupTeam).getNextStartedActivityForResult();
        FavoriteTeamActivity teams = Robolectric.buildActivity(FavoriteTeamActivity.class, pick.intent).setup().get();
        // Choosing the first slot means the picked teams go into the slots in order.
        teams.findViewById(R.id.favorite_team_layout_seletedone).performClick();
        GridView epl = teams.findViewById(R.id.favorite_team_gridviewone);
        waitUntil(() -> epl.getChildCount() > 0);
        epl.performItemClick(epl.getChildAt(0), 0, 0);
        teams.findViewById(R.id.favorite_team_btn_game_six).performClick();
        GridView csl = teams.findViewById(R.id.favorite_team_gridviewsix);
        // Switching leagues reloads the grid, so the wait is for the new league's team list and
        // not for the old cells.
        waitUntil(() -> csl.getChildCount() > 0 && texts(csl).contains("广州恒大"));
        csl.performItemClick(csl.getChildAt(0), 0, 0);
        // Three teams are picked in total: one from the first grid and cells 0 and 2 from the
        // second. They are stored comma-joined in pick order, both in preferences and in user 1's
        // favs, and the third slot's image gets a background.
        csl.performItemClick(csl.getChildAt(2), 2, 2);
        teams.findViewById(R.id.favorite_team_btn_complete).performClick();
        waitUntil(teams::isFinishing);
        back(setupTeam, pick, teams);
        assertEquals("101611,5787,101595", prefs().getString("fav_team", ""));
        synchronized (backend) {
            assertEquals(List.of(101611, 5787, 101595), backend.users.get(1).favs);
        }
        assertTrue(setupTeam.findViewById(R.id.setupteam_img_fa_teamthree).getBackground() != null);
    }

    /** The phone's media store, as far as a camera request for a file needs it: scanning gives the file's URI. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public Bundle call(String authority, String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
