/*
 * Tests posting a comment from the match detail's comment tab, a news article and a video, each
 * against the in-process backend. The send helper types and taps, and stored checks that the
 * backend kept the comment under its kind and target: "e" with the event id, "0" with the article
 * id, "1" with the video id. The checks cover clearing the box, leaving the screen mid-post, and
 * each refusal: blank, over 140 characters, a muted account, an unreachable server and a missing
 * login.
 */
package com.selvedor.kanqiula.social;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.ScreenTestBase;
import com.selvedor.kanqiula.ui.LoginActivity;
import com.selvedor.kanqiula.ui.NewsDtailActivity;
import com.selvedor.kanqiula.ui.SelectionDtailActivity;
import com.selvedor.kanqiula.ui.VideoDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting a comment on a match, a news article and a video, and its checks. */
public class CommentPostTest extends ScreenTestBase {

    /** Types the comment into the box, with the focus there as on a device, and taps send. */
    private static void send(Activity screen, int box, int button, String text) {
        EditText edit = screen.findViewById(box);
        // The text is set before the tap, and the box is never cleared here, so an earlier send's
        // leftover text would be replaced, not appended to.
        shadowOf(screen).setCurrentFocus(edit);
        edit.setText(text);
        screen.findViewById(button).performClick();
    }

    private boolean stored(String kind, int target, String text) {
        // The lock keeps the comment list from being read while the server thread appends to it.
        synchronized (backend) {
            return backend.comments.stream().anyMatch(c -> c.kind.equals(kind) && c.target == target && c.content.equals(text));
        }
    }

    /**
     * This reads the latest alert dialog, so if a send shows no new dialog, the message of an
     * earlier dialog comes back.
     */
    private static String dialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static SelectionDtailActivity matchComments() {
        // Match 1005 is opened through the history flag, and the method returns once a seeded
        // comment shows in the comment tab.
        SelectionDtailActivity detail = Robolectric.buildActivity(SelectionDtailActivity.class,
                new Intent().putExtra("flag", "history").putExtra("event_id", 1005)).setup().get();
        detail.findViewById(R.id.selection_detail_btn_comment).performClick();
        waitUntil(() -> texts(detail).contains("下半场看谁先进球"));
        return detail;
    }

    @Test
    public void commentOnAMatchShowsInItsList() {
        logIn("fan@example.com", "12345678");
        SelectionDtailActivity detail = matchComments();
        // The spaces around the text are dropped before posting: both the list and the backend
        // hold it without them, and the box ends up empty.
        send(detail, R.id.fragment_comment_eidt_comment, R.id.fragment_comment_btn_send, " 鲁尼快进球 ");
        waitUntil(() -> texts(detail.findViewById(R.id.fragment_comment_listview)).contains("鲁尼快进球"));
        assertTrue(stored("e", 1005, "鲁尼快进球"));
        assertEquals("", ((EditText) detail.findViewById(R.id.fragment_comment_eidt_comment)).getText().toString());
    }

    @Test
    public void aCommentAnsweredAfterTheMatchIsLeftCrashesNothing() {
        logIn("fan@example.com", "12345678");
        ActivityController<SelectionDtailActivity> left = Robolectric.buildActivity(SelectionDtailActivity.class,
                new Intent().putExtra("flag", "history").putExtra("event_id", 1005)).setup();
        SelectionDtailActivity detail = left.get();
        detail.findViewById(R.id.selection_detail_btn_comment).performClick();
        waitUntil(() -> texts(detail).contains("下半场看谁先进球"));
        // The send and the destroy both happen under the lock, so the post is answered only after
        // the screen is gone.
        synchronized (backend) {
            send(detail, R.id.fragment_comment_eidt_comment, R.id.fragment_comment_btn_send, "先走了");
            left.pause().stop().destroy();
        }
        // The comment still reaches the backend, and settle lets the late answer run without a
        // crash.
        waitUntil(() -> stored("e", 1005, "先走了"));
        settle();
    }

    @Test
    public void commentOnANewsArticleShowsInItsList() {
        logIn("fan@example.com", "12345678");
        NewsDtailActivity news = Robolectric.buildActivity(NewsDtailActivity.class,
                new Intent().putExtra("flag", "detail").putExtra("id", 3001)).setup().get();
        // The focus is on the comment box before the comment button opens the article's comment
        // list.
        shadowOf(news).setCurrentFocus(news.findViewById(R.id.news_detail_eidt_comment));
        news.findViewById(R.id.news_detail_btn_comment).performClick();
        waitUntil(() -> texts(news).contains("曼联主场不好打"));
        send(news, R.id.news_detail_eidt_comment, R.id.news_detail_btn_send, "双红会必看");
        waitUntil(() -> texts(news.findViewById(R.id.news_detail_listview_comment)).contains("双红会必看"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(stored("0", 3001, "双红会必看"));
    }

    @Test
    public void commentOnAVideoShowsInItsList() {
        logIn("fan@example.com", "12345678");
        VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent().putExtra("flag", "detail").putExtra("id", 4001)).setup().get();
        waitUntil(() -> texts(video).contains("凯恩这球漂亮"));
        send(video, R.id.video_detail_eidt_comment, R.id.video_detail_btn_send, "进球真漂亮");
        waitUntil(() -> texts(video.findViewById(R.id.video_detail_listview)).contains("进球真漂亮"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(stored("1", 4001, "进球真漂亮"));
    }

    /**
     * Each local check is tried in order before the server is reached. Blank text gets
     * comment_null, 141 characters get comment_long, and 140 pass locally only for the muted
     * account to be refused. A dead server gives the faild toast, and a removed login gives
     * please_login.
     */
    @Test
    public void emptyLongMutedAndFailedCommentsAreRefused() {
        logIn("muted@example.com", "12345678");
        SelectionDtailActivity detail = matchComments();
        int box = R.id.fragment_comment_eidt_comment, button = R.id.fragment_comment_btn_send;
        send(detail, box, button, "   ");
        assertEquals(detail.getString(R.string.comment_null), dialog());
        send(detail, box, button, "球".repeat(141));
        assertEquals(detail.getString(R.string.comment_long), dialog());
        send(detail, box, button, "球".repeat(140));
        waitUntil(() -> dialog().startsWith("您已被禁言至"));
        // The mute message is its fixed prefix plus 16 further characters.
        assertEquals("您已被禁言至".length() + 16, dialog().length());
        // The box is emptied even though the server refused the comment.
        assertEquals("", ((EditText) detail.findViewById(box)).getText().toString());

        System.setProperty("api.server", "http://127.0.0.1:1");
        send(detail, box, button, "还能说话吗");
        waitUntil(() -> detail.getString(R.string.faild).equals(ShadowToast.getTextOfLatestToast()));
        prefs().edit().remove("auth").commit();
        send(detail, box, button, "还能说话吗");
        assertEquals(detail.getString(R.string.please_login), dialog());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The login screen starts through the dialog's button, so the test polls until an intent
        // is recorded.
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
