/*
 * Opens a fixed support page in a WebView with JavaScript on and all caching off, keeping every
 * link inside the same view. onCreate first copies the current IM user's account, avatar and name
 * into fields, then configures the WebView and loads the page.
 */
package com.dalsarex.welfare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.databinding.ActivityWebBinding;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.corekit.im.XKitImClient;

public class WebActivity extends BaseActivity {
    ActivityWebBinding binding;
    String accid;
    String avater;
    String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        NimUserInfo userInfo = XKitImClient.getUserInfo();
        accid = userInfo.getAccount();
        avater = userInfo.getAvatar();
        name = userInfo.getName();
        initData();
        binding.backrl.setOnClickListener(v-> finish());

    }
    private void initData() {
        WebSettings settings = binding.webV.getSettings();
        settings.setJavaScriptEnabled(true);
        // Blocks http resources inside the https page.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setAllowContentAccess(true);
        settings.setAppCacheEnabled(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm
                (WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with app cache being off, every visit fetches the page from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        binding.webV.setWebChromeClient(new WebChromeClient());
        binding.webV.setWebViewClient(new WebViewClient());

        binding.webV.loadUrl("https://support.example/index/index/home?business_id=48&groupid=0&special=53&theme=1E9FFF");


        // Set after loadUrl, this overrides the SINGLE_COLUMN choice above, so NARROW_COLUMNS is
        // the algorithm in effect.
        binding.webV.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //滚动条不显示
        binding.webV.setVerticalScrollBarEnabled(false);
        binding.webV.setVerticalScrollbarOverlay(false);
        binding.webV.setHorizontalScrollBarEnabled(false);
        binding.webV.setHorizontalScrollbarOverlay(false);
        binding.webV.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//不新开浏览器
                view.loadUrl(url);
                return true;
            }
        });
        // Each setWebViewClient replaces the previous client, so only this one is active. It loads
        // every requested URL in the same view and returns true, so no external browser opens.
        binding.webV.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });

    }
}
