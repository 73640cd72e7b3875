/*
 * Shows a web page in a centered, full-width dialog over a half-dimmed screen. The constructor
 * only stores the URL. onCreate applies the window settings and then calls initView, which
 * configures the WebView and loads the page. The page can close the dialog through the JavaScript
 * object exposed as "KuYinExt".
 */
package com.common.tang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.belvalin.daoban.R;

import java.util.Objects;

public class VideoDialog extends Dialog {

    private String urlPath;

    private Context mContext;


    private static final String TAG = "VideoDialog";

    private WebView mWebView;


    public VideoDialog(Context context, String urlPath) {
        super(context);
        this.mContext = context;
        this.urlPath = urlPath;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, since findViewById there needs the inflated layout.
        setContentView(R.layout.dialog_video);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        // With a transparent window background, only the layout's own views show, including the
        // WebView made transparent in initView.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        initView();
    }

    public void initView() {

        mWebView = findViewById(R.id.webview);
        // Color 0 is fully transparent, so the dialog's transparent background shows through until
        // the page paints.
        mWebView.setBackgroundColor(0);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        // Lets an https page load http resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setBuiltInZoomControls(false);
        //启用 JavaScript 与 DOM 存储
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //视频播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        //启用第三方 cookie
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);

        Log.e(TAG, "===urlPath：" + urlPath);

        // The interface is added before loadUrl, so the first page already sees it.
        mWebView.addJavascriptInterface(new MyJavascriptInterface(mContext), "KuYinExt");

        mWebView.loadUrl(urlPath);


    }




    public class MyJavascriptInterface {
        private Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void closeWindow() {
            Log.e(TAG, "====closedialog");
            // Dialog.dismiss posts to the dialog's own thread when called from another one, so
            // calling it from the JavaScript thread works.
            dismiss();
        }

    }

}
