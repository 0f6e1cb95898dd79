package com.selvedor.kanqiula.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.net.HttpHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * 娱乐: the backend's fun page in a WebView. The refresh button reloads it.
 */
public class FunFragment extends Fragment {
    // The page sits on the same host as the home tab's feeds.
    private static final String URL_FUN = "http://api.matchfeed.example/fun/";

    private WebView webView_content;
    private Button btn_refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fun, container, false);
        webView_content = (WebView) view.findViewById(R.id.fun_webview_content);
        btn_refresh = (Button) view.findViewById(R.id.fun_btn_refresh);

        webView_content.getSettings().setJavaScriptEnabled(true);
        // Links inside the page open here, not in the browser.
        webView_content.setWebViewClient(new WebViewClient());
        // Passed through serverUrl, so the api.server property redirects this page along with the
        // API calls.
        webView_content.loadUrl(HttpHelper.serverUrl(URL_FUN));

        btn_refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads whatever page is shown. After a link was followed inside the WebView,
                // that is not URL_FUN.
                webView_content.reload();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same name "MainScreen". The two must stay
        // paired for the page time to be counted.
        MobclickAgent.onPageStart("MainScreen"); // 统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }
}
