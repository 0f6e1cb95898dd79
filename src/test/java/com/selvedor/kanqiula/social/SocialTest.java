/*
 * Exercises profiles, following, and the following and fans lists against the fake backend,
 * reaching each screen by taps from the logged-in user's person tab. Tests change backend.follows
 * under the backend's lock, then check both what the screens show and the follow pairs stored
 * there. Each pair is an int array whose first element follows the second.
 */
package com.selvedor.kanqiula.social;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.ListView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.ScreenTestBase;
import com.selvedor.kanqiula.ui.FollowerActivity;
import com.selvedor.kanqiula.ui.LoginActivity;
import com.selvedor.kanqiula.ui.MainActivity;
import com.selvedor.kanqiula.ui.OtherUserActivity;
import com.selvedor.kanqiula.ui.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Another user's profile, follow and unfollow, the following and fans lists. */
public class SocialTest extends ScreenTestBase {

    /**
     * Logs in, opens the person tab and taps the counter view with the given id. Earlier
     * started-activity intents are cleared first, so follow picks up the list that this tap opens.
     */
    private FollowerActivity ownList(int counter) {
        logIn("fan@example.com", "12345678");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.personLayout).performClick();
        waitUntil(() -> main.findViewById(counter) != null);
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(counter).performClick();
        return follow(main);
    }

    @Test
    public void followingAndFansListsLoadMoreAndOpenTheirUsers() {
        synchronized (backend) {
            // Ten extra users, ids 10 to 19, each follow user 1, which makes the fans list long
            // enough to page.
            for (int i = 10; i < 20; i++) {
                Backend.User u = new Backend.User();
                u.id = i;
                u.nickname = "新球迷" + i;
                u.email = u.gender = u.city = u.position = "";
                backend.users.put(i, u);
                backend.follows.add(new int[] {i, 1});
            }
        }
        FollowerActivity list = ownList(R.id.userinfo_layout_follower);
        ListView rows = list.findViewById(R.id.follower_listview_follower);
        waitUntil(() -> texts(rows).contains("枪手阿飞"));
        // Following-list rows show nickname, city, position, points and an unfollow button.
        assertTrue(texts(rows).containsAll(List.of("红军老李", "上海", "中场", "0积分", "取消关注")));
        list.findViewById(R.id.follower_btn_fan).performClick();
        // The fans list first holds eleven rows, and the row built at position 10 loads the next
        // page when tapped, after which there are fourteen.
        waitUntil(() -> rows.getAdapter().getCount() == 11);
        // Fans rows carry no unfollow button.
        assertFalse(texts(rows).contains("取消关注"));
        rows.getAdapter().getView(10, null, rows).performClick();
        waitUntil(() -> rows.getAdapter().getCount() == 14);
        rows.performItemClick(null, 2, 2);
        OtherUserActivity other = follow(list);
        // Waiting for the follower count marks the profile as loaded before its texts are checked.
        waitUntil(() -> text(other, R.id.otheruser_txt_followers).equals("1"));
        assertTrue(texts(other).containsAll(List.of("禁言用户", "成都", "关注", "0")));
    }

    @Test
    public void followAndUnfollowFromAProfileChangeButtonAndFans() {
        FollowerActivity fans = ownList(R.id.userinfo_layout_fan);
        ListView rows = fans.findViewById(R.id.follower_listview_follower);
        waitUntil(() -> texts(rows).contains("禁言用户"));
        rows.performItemClick(null, 2, 2);
        OtherUserActivity other = follow(fans);
        // The profile counts as loaded once the match count, prefixed 场次, is shown.
        waitUntil(() -> text(other, R.id.otheruser_txt_count).startsWith("场次"));
        assertEquals("0", text(other, R.id.otheruser_txt_fans));
        Button button = other.findViewById(R.id.otheruser_btn_follower);
        // Following adds the pair of user 1 and user 4 to the backend, raises the fans count to 1
        // and relabels the button; a second tap undoes all three.
        button.performClick();
        waitUntil(() -> button.getText().toString().equals("已关注"));
        assertEquals("1", text(other, R.id.otheruser_txt_fans));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        synchronized (backend) {
            assertTrue(backend.follows.stream().anyMatch(f -> f[0] == 1 && f[1] == 4));
        }
        button.performClick();
        waitUntil(() -> button.getText().toString().equals("关注"));
        assertEquals("0", text(other, R.id.otheruser_txt_fans));
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        synchronized (backend) {
            assertFalse(backend.follows.stream().anyMatch(f -> f[0] == 1 && f[1] == 4));
        }
    }

    @Test
    public void unfollowAndFollowAgainFromOwnFollowingList() {
        FollowerActivity list = ownList(R.id.userinfo_layout_follower);
        ListView rows = list.findViewById(R.id.follower_listview_follower);
        waitUntil(() -> texts(rows).contains("红军老李"));
        // The row's follow button is looked up by view id 0 inside the first row.
        Button first = rows.getChildAt(0).findViewById(0);
        first.performClick();
        // The list's button label has two spaces between its characters, unlike the profile's
        // label.
        waitUntil(() -> first.getText().toString().equals("关  注"));
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        synchronized (backend) {
            assertFalse(backend.follows.stream().anyMatch(f -> f[0] == 1 && f[1] == 2));
        }
        first.performClick();
        waitUntil(() -> first.getText().toString().equals("取消关注"));
        synchronized (backend) {
            assertTrue(backend.follows.stream().anyMatch(f -> f[0] == 1 && f[1] == 2));
        }
    }

    @Test
    public void ownEntryOpensOwnProfileAndLoggedOutFollowAsksToLogIn() {
        FollowerActivity list = ownList(R.id.userinfo_layout_fan);
        ListView rows = list.findViewById(R.id.follower_listview_follower);
        waitUntil(() -> texts(rows).contains("红军老李"));
        // The first fans row is a user whom the logged-in user follows, as the 已关注 button on that
        // profile shows.
        rows.performItemClick(null, 0, 0);
        OtherUserActivity kop = follow(list);
        waitUntil(() -> text(kop, R.id.otheruser_btn_follower).equals("已关注"));
        kop.findViewById(R.id.otheruser_layout_fans).performClick();
        FollowerActivity fans = follow(kop);
        ListView fanRows = fans.findViewById(R.id.follower_listview_follower);
        waitUntil(() -> texts(fanRows).contains("球迷小王"));
        // Tapping one's own entry in a fans list starts UserInfoActivity instead of another user's
        // profile, and the started intent is used to build it.
        fanRows.performItemClick(null, 0, 0);
        ActivityController<UserInfoActivity> self = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(fans).getNextStartedActivity()).setup();
        assertTrue(texts(self.get()).containsAll(List.of("球迷小王", "曼联死忠", "3")));
        waitUntil(() -> text(self.get(), R.id.userinfo_txt_quizright).startsWith("胜率"));
        synchronized (backend) {
            backend.follows.removeIf(f -> f[0] == 4 && f[1] == 1);
        }
        // Once user 4 stops following user 1 in the backend, pausing and resuming the screen
        // reloads its counts, so the fans figure drops to 2.
        self.pause().resume();
        waitUntil(() -> text(self.get(), R.id.userinfo_txt_fan).equals("2"));

        // Removing the stored auth logs the user out, and the profile is rebuilt from the same
        // intent.
        prefs().edit().remove("auth").commit();
        OtherUserActivity other = Robolectric.buildActivity(OtherUserActivity.class, kop.getIntent()).setup().get();
        waitUntil(() -> !text(other, R.id.otheruser_txt_fans).isEmpty());
        other.findViewById(R.id.otheruser_btn_follower).performClick();
        // A follow tap while logged out asks the user to log in, and confirming opens
        // LoginActivity.
        assertEquals(other.getString(R.string.please_login), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(other).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }
}
