package com.qualeria.culturalQuanzhou.customView.webView;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qualeria.culturalQuanzhou.R;
import com.qualeria.culturalQuanzhou.base.BaseMvcActivity;

/**
 * In-app web page: shows the "url" extra in a WebView. A path without a host (HomeFragment's
 * tiles pass some) is a page of the culture site.
 */
public class NativeWebViewActivity extends BaseMvcActivity {

    private static final String CULTURE_SITE = "http://culture.example/";
    private static final String[] PASSED_ON = {"sessionId", "userId", "timestamp", "shopPath"};

    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_native_webview;
    }

    @Override
    protected boolean isUseDefaultHeader() {
        return false;
    }

    @Override
    protected boolean isUseDefaultLoading() {
        return false;
    }

    @Override
    protected boolean isUseDefaultBroadCastReceiver() {
        return false;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initialized() {
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            return;
        }
        // The extras given beside the url (the session of the Flutter side) reach the page as
        // query parameters of the same names; absent ones are left out.
        if (!url.contains("://")) {
            url = CULTURE_SITE + url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (String name : PASSED_ON) {
            String value = getIntent().getStringExtra(name);
            if (value != null) {
                builder.appendQueryParameter(name, value);
            }
        }
        webView.loadUrl(builder.build().toString());
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void loadDataSuccess(Object data, String tag) {
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
