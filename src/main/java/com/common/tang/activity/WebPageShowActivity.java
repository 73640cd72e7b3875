/*
 * Shows a web page in a WebView, using a URL, an optional title and a full-screen flag from the
 * launching intent's extras. initializeView reads the extras and sets either the full-screen
 * window flag or a title bar. It then finds the WebView and configures its settings. initData
 * calls loadWeb, which attaches the client and loads the URL. MyWebViewClient opens a loading
 * dialog on each page start and closes it shortly after the page finishes, with progressDialog as
 * the state they share. The back key walks the web history before it leaves the activity.
 */
package com.common.tang.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.belvalin.daoban.R;

import com.blankj.utilcode.util.LogUtils;
import com.common.tang.dialog.LoadNetDialog;

public class WebPageShowActivity extends MyBaseAppActivity {

    WebView webView;
    ProgressDialog progressDialog;
    /**
     * Created with no looper argument, so it posts to the thread that builds the activity. It is
     * used only to delay closing the dialog.
     */
    Handler handler = new Handler();
    WebViewClient webViewClient = new MyWebViewClient();
    String url;
    /**
     * Stays false when there are no extras, and getBoolean also returns false when the key is
     * missing.
     */
    boolean isFullScreen = false;
    String title;

    @Override
    public void initializeView() {
        super.initializeView();
        // Extras may be absent, and then url stays null, so loadWeb loads nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("key_WEB_url");
            title = bundle.getString("key_web_title");
            isFullScreen = bundle.getBoolean("KEY_IS_FULL_SCREEN");
        }
        // Full screen wins: no title bar is set up even when a title was passed.
        if(isFullScreen){
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }else if(!TextUtils.isEmpty(title)){
            super.initPubTitleBar(title,true);
        }
        webView = (WebView) findViewById(R.id.wv_constellation_pair);
        // Settings are applied here, so they are in place before loadWeb starts a load.
        initial();
    }

    @Override
    public void initData() {
        // Relies on url and webView having been set by initializeView.
        loadWeb();
    }

    public void initial() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 支持JS
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕大小
        webSettings.setSupportZoom(true);// 支持缩放，默认为true。是下面那个的前提。
        webSettings.setDefaultTextEncodingName("UTF-8");//设置默认的文本编码名称
        webSettings.setBuiltInZoomControls(true);// 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setUseWideViewPort(true);// 扩大比例的缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕 单列布局
        webSettings.setTextZoom(100);//实现网页放大缩小 正常
    }

    public void loadWeb() {
        // A null or empty URL returns before the client is attached, so nothing loads and no
        // dialog appears.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(url);
    }

    class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // onPageStarted can fire once per redirect; each call dismisses the earlier dialog
            // before it builds a new one.
            runOnUiThread(() -> {
                LogUtils.d("thl eee [ConstellationPairActivity]  url:" + url);
                showloadingDialog();
            });
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            }, 100);


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link, redirects included, loads in this same WebView. Returning true tells the
            // WebView the navigation was already handled.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
            // Any certificate error cancels that load instead of continuing it.
            handler.cancel();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history. Only when there is no earlier page does
        // the default key handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_webview_common;
    }

    private void dismissProgressDialog() {
        // Any exception from dismiss is ignored, so a dialog whose window is already gone does not
        // propagate an error to the caller.
        try {
            if (progressDialog != null) progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    private void showloadingDialog() {
        // The earlier dialog is closed before progressDialog is overwritten, so at most one
        // tracked dialog is open at a time.
        dismissProgressDialog();
        progressDialog = new LoadNetDialog(mContext,com.tang.v.R.style.dialog);
         // The user can close the dialog with back or by touching outside it, independent of the
         // page load.
         progressDialog.setCancelable(true);
         progressDialog.setCanceledOnTouchOutside(true);
         progressDialog.show();
    }

}
