/*
 * Full-screen WebView player for the address in the url extra. The shared kanqiula preferences can
 * keep the screen awake while it runs. The WebView is paused and resumed along with the activity,
 * and the return button closes it with the translate_out_down animation.
 */
package com.selvedor.kanqiula.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvedor.kanqiula.R;
import com.umeng.analytics.MobclickAgent;

/**
 * Plays the video or live stream at the "url" extra in a WebView. Callers open it sliding up.
 */
public class VideoPlayerActivity extends BaseActivity {
    private WebView webView;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer);
        // The same preference file YesterdaymatchActivity reads; only flag_screen is used here.
        sharedPreferences = getSharedPreferences("kanqiula", MODE_PRIVATE);

        webView = (WebView) findViewById(R.id.videoplayer_webview);
        // Same player settings as the video page: JavaScript and plugins for the stream pages.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Together with setLoadWithOverviewMode, lays the page out at its declared width and zooms
        // out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        // Without a WebChromeClient, the WebView drops page requests such as JavaScript alerts and
        // full-screen video.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
        // Only the exact value "screen" keeps the display on. A missing key gives "" and leaves
        // the window unchanged.
        if (sharedPreferences.getString("flag_screen", "").equals("screen")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
        // Stops the sound when the player is left.
        webView.onPause();
    }

    public void btn_onClick(View view) {
        switch (view.getId()) {
        case R.id.videoplayer_btn_return:
            finish();
            // Must come right after finish() to replace the default exit animation.
            overridePendingTransition(R.anim.translate_no, R.anim.translate_out_down);
            break;
        default:
            break;
        }
    }
}
