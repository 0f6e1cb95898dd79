/*
 * Drives the home tab's featured-match list, its carousel, yesterday's report, the news and video
 * pages and their detail screens, checking the texts and the intents each tap starts. start waits
 * for the featured list and drops the intent the push bind started, so follow and
 * getNextStartedActivity see only what the test's taps start. pull drags a list down to trigger
 * its refresh. Failures come from pointing "api.server" at a local port where connections fail.
 */
package com.selvedor.kanqiula.home;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ListView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.ScreenTestBase;
import com.selvedor.kanqiula.ui.MainActivity;
import com.selvedor.kanqiula.ui.NewsDtailActivity;
import com.selvedor.kanqiula.ui.OtherUserActivity;
import com.selvedor.kanqiula.ui.SelectionDtailActivity;
import com.selvedor.kanqiula.ui.UserInfoActivity;
import com.selvedor.kanqiula.ui.VideoDetailActivity;
import com.selvedor.kanqiula.ui.VideoPlayerActivity;
import com.selvedor.kanqiula.ui.YesterdaymatchActivity;
import com.selvedor.kanqiula.widget.PullToRefreshViewPagerListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: featured matches, yesterday's report, news and videos. */
public class SelectionFragmentTest extends ScreenTestBase {

    /** Starts the app, waits for the featured matches and drops the push bind's answer to MainActivity. */
    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.selection_pullToRefreshListView_selection);
        // Waits until there is more than a single row, meaning the matches have arrived.
        waitUntil(() -> list.getCount() > 1);
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Drags the list down past its header and lets go. */
    private static void pull(ListView list) {
        long t = SystemClock.uptimeMillis();
        // Goes down at y 100, moves to 150, 300 and 600, and lifts there: a 500-pixel drag with
        // every event stamped at the same time.
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
    }

    @Test
    public void featuredMatchesRefreshAndOpenAMatch() {
        MainActivity main = start();
        PullToRefreshViewPagerListView list = main.findViewById(R.id.selection_pullToRefreshListView_selection);
        // The carousel's first slot shows a comment's author, its text and the support count.
        assertEquals("枪手阿飞", list.txt_viewpager0_nick_name.getText().toString());
        assertEquals("下半场看谁先进球", list.txt_viewpager0_content.getText().toString());
        assertEquals("798", list.txt_viewpager0_support.getText().toString());
        // Adapter position 3 is the first match row.
        assertTrue(texts(list.getAdapter().getView(3, null, list)).containsAll(List.of("曼联", "利物浦", "CCTV5•PPTV•新浪直播")));

        synchronized (backend) {
            backend.matches.get(1005).hv += 100;
        }
        pull(list);
        // The 100 added to the home count on the backend lifts the support from 798 to 898 after
        // the pull.
        waitUntil(() -> list.txt_viewpager0_support.getText().toString().equals("898"));

        list.viewpager2_img.performClick();
        // Slot 2 of the carousel opens match 1207 with flag "top".
        Intent top = shadowOf(main).getNextStartedActivity();
        assertEquals("top", top.getStringExtra("flag"));
        assertEquals(1207, top.getIntExtra("event_id", 0));

        shadowOf(list).performItemClick(3);
        SelectionDtailActivity detail = follow(main);
        // List rows open the detail with flag "selection", and the detail then loads the match's
        // teams.
        assertEquals("selection", detail.getIntent().getStringExtra("flag"));
        waitUntil(() -> texts(detail).contains("利物浦"));
        assertTrue(texts(detail).contains("曼联"));
    }

    @Test
    public void yesterdaysReportListsYesterdaysMatchesAndOpensOne() {
        MainActivity main = start();
        PullToRefreshViewPagerListView list = main.findViewById(R.id.selection_pullToRefreshListView_selection);
        list.zuorizhanbao_layout.performClick();
        YesterdaymatchActivity yesterday = follow(main);
        assertTrue(texts(yesterday).containsAll(List.of("英超", "切尔西", "0-2", "热刺", "欧冠联赛", "拜仁慕尼黑", "2-1", "曼城")));

        shadowOf((ListView) yesterday.findViewById(R.id.yesterdaymatch_listview)).performItemClick(1);
        SelectionDtailActivity detail = follow(yesterday);
        assertEquals("yesterday", detail.getIntent().getStringExtra("flag"));
        // Row 1 opens match 1205, flagged "yesterday".
        assertEquals(1205, detail.getIntent().getIntExtra("event_id", 0));
        waitUntil(() -> texts(detail).contains("拜仁慕尼黑"));
    }

    @Test
    public void newsListPagesAndAnArticleShowsItsBodyAndComments() {
        synchronized (backend) {
            // Adds eight older articles, 30 to 37 days before the backend's t0, so that a second
            // page exists.
            for (int i = 0; i < 8; i++) {
                Backend.Article a = new Backend.Article();
                a.id = 3100 + i;
                a.time = backend.t0 - (30 + i) * 86400000L;
                a.title = "旧闻" + i;
                a.author = a.original = a.type = a.summary = a.body = "";
                backend.articles.add(a);
            }
        }
        MainActivity main = start();
        main.findViewById(R.id.selection_btn_news).performClick();
        ListView list = main.findViewById(R.id.selection_pullToRefreshListView_news);
        waitUntil(() -> list.getCount() == 12); // header, ten news, footer
        // the footer loads more; a failed try leaves the next one on the same page
        String server = System.getProperty("api.server");
        System.setProperty("api.server", "http://127.0.0.1:1");
        // The footer sits at position 11.
        list.getAdapter().getView(11, null, list).performClick();
        waitUntil(() -> main.getString(R.string.faild).equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("api.server", server);
        list.getAdapter().getView(11, null, list).performClick();
        // The second page adds two rows.
        waitUntil(() -> list.getCount() == 14);
        pull(list);
        // Pulling reloads just the first page, back to 12 rows.
        waitUntil(() -> list.getCount() == 12);

        shadowOf(list).performItemClick(1);
        NewsDtailActivity article = follow(main);
        assertTrue(texts(article).containsAll(List.of("曼联主场迎战利物浦，双红会今晚开打", "评论(2)")));
        WebView body = article.findViewById(R.id.news_detail_webview_content);
        // The body is loaded into the WebView as data, not from a URL.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("双红会今晚在老特拉福德上演"));

        shadowOf(article).setCurrentFocus(article.findViewById(R.id.news_detail_eidt_comment));
        article.findViewById(R.id.news_detail_btn_comment).performClick();
        ListView comments = article.findViewById(R.id.news_detail_listview_comment);
        waitUntil(() -> texts(comments).containsAll(List.of("枪手阿飞", "曼联主场不好打", "期待一场好比赛")));
        // Tapping another user's comment opens that user's profile.
        shadowOf(comments).performItemClick(1);
        Intent other = shadowOf(article).getNextStartedActivity();
        assertEquals(OtherUserActivity.class.getName(), other.getComponent().getClassName());
    }

    @Test
    public void videoPagePlaysMp4InPlaceAndOtherLinksInThePlayer() {
        // Logs in as the author of the video's comment, so that comment counts as the user's own
        // below.
        logIn("gooner@example.com", "12345678");
        MainActivity main = start();
        main.findViewById(R.id.selection_btn_video).performClick();
        ListView list = main.findViewById(R.id.selection_pullToRefreshListView_video);
        waitUntil(() -> texts(list).contains("集锦：热刺2比0切尔西"));

        shadowOf(list).performItemClick(1);
        VideoDetailActivity video = follow(main);
        waitUntil(() -> texts(video).containsAll(List.of("集锦：热刺2比0切尔西", "评论(1)", "凯恩这球漂亮")));
        shadowOf(video).setCurrentFocus(video.findViewById(R.id.video_detail_eidt_comment));
        video.findViewById(R.id.video_detail_btn_play).performClick();
        WebView player = video.findViewById(R.id.videoplayer_webview);
        // An mp4 link plays in the page's own WebView and starts no screen.
        assertEquals("http://video.example/v/4001.mp4", shadowOf(player).getLastLoadedUrl());
        assertNull(shadowOf(video).getNextStartedActivity());
        // the comment is the logged-in user's own: it opens the own profile
        shadowOf((ListView) video.findViewById(R.id.video_detail_listview)).performItemClick(1);
        assertEquals(UserInfoActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());

        // Row 4 holds a video whose link is not an mp4, which the separate player screen loads.
        shadowOf(list).performItemClick(4);
        VideoDetailActivity page = follow(main);
        shadowOf(page).setCurrentFocus(page.findViewById(R.id.video_detail_eidt_comment));
        page.findViewById(R.id.video_detail_btn_play).performClick();
        VideoPlayerActivity other = follow(page);
        assertEquals("http://video.example/v/4002.html",
                shadowOf((WebView) other.findViewById(R.id.videoplayer_webview)).getLastLoadedUrl());
    }

    @Test
    public void failedRequestsToastFaild() {
        MainActivity main = start();
        main.findViewById(R.id.selection_btn_video).performClick();
        ListView videos = main.findViewById(R.id.selection_pullToRefreshListView_video);
        waitUntil(() -> texts(videos).contains("集锦：热刺2比0切尔西"));
        shadowOf(videos).performItemClick(1);
        VideoDetailActivity video = follow(main);
        waitUntil(() -> texts(video).contains("凯恩这球漂亮"));
        main.findViewById(R.id.selection_btn_news).performClick();
        ListView news = main.findViewById(R.id.selection_pullToRefreshListView_news);
        // Six rows: the header, four articles and the footer, with only the backend's own articles
        // present.
        waitUntil(() -> news.getCount() == 6);
        shadowOf(news).performItemClick(1);
        NewsDtailActivity article = follow(main);

        // Every screen was opened while requests still worked; from here on, their requests fail.
        System.setProperty("api.server", "http://127.0.0.1:1");
        String faild = main.getString(R.string.faild);
        main.findViewById(R.id.selection_btn_selection).performClick();
        pull(main.findViewById(R.id.selection_pullToRefreshListView_selection));
        waitUntil(() -> faild.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        shadowOf(article).setCurrentFocus(article.findViewById(R.id.news_detail_eidt_comment));
        article.findViewById(R.id.news_detail_btn_comment).performClick();
        waitUntil(() -> faild.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        pull(video.findViewById(R.id.video_detail_listview));
        waitUntil(() -> faild.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFeaturedMatchWithoutCommentsOrOnlyTwoLeaveTheMatchList() {
        synchronized (backend) {
            // Deletes the comments on match 1206, which leaves the second carousel slot without
            // text.
            backend.comments.removeIf(c -> c.kind.equals("e") && c.target == 1206);
        }
        MainActivity main = start();
        PullToRefreshViewPagerListView list = main.findViewById(R.id.selection_pullToRefreshListView_selection);
        assertEquals("枪手阿飞", list.txt_viewpager0_nick_name.getText().toString());
        assertEquals("", list.txt_viewpager1_content.getText().toString());
        // The match row still shows at position 3.
        assertTrue(texts(list.getAdapter().getView(3, null, list)).containsAll(List.of("曼联", "利物浦")));

        synchronized (backend) {
            // Clearing the match's flag takes it out of the featured set.
            backend.matches.get(1207).flag = "";
        }
        // Emptied so that its refill shows the pull's answer has landed.
        list.lastUpdatedTextView.setText("");
        pull(list);
        waitUntil(() -> list.lastUpdatedTextView.length() > 0);
        // The match rows keep their place.
        assertTrue(texts(list.getAdapter().getView(3, null, list)).containsAll(List.of("曼联", "利物浦")));
    }

    @Test
    public void carouselTapsWithoutFeaturedMatchesOpenNothing() {
        synchronized (backend) {
            // Strips "T" from every match's flag, leaving no featured matches.
            backend.matches.values().forEach(m -> m.flag = m.flag.replace("T", ""));
        }
        MainActivity main = start();
        PullToRefreshViewPagerListView list = main.findViewById(R.id.selection_pullToRefreshListView_selection);
        list.viewpager0_img.performClick();
        list.viewpager2_img.performClick();
        // Neither carousel tap started a screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
