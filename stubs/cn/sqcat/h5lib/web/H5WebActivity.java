// Stub: small working replacement for the maker's cn.sqcat.h5lib H5WebActivity (not served): a
// WebView page that loads the URL it is given. Register cn.sqcat.h5lib.web.H5WebActivity in the
// manifest.
package cn.sqcat.h5lib.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class H5WebActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_SHOW_TITLE = "showTitle";

    /** Opens url; showTitle puts the page title in the action bar. */
    public static void onStart(Context context, String url, boolean showTitle) {
        Intent intent = new Intent(context, H5WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHOW_TITLE, showTitle);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean showTitle = getIntent().getBooleanExtra(EXTRA_SHOW_TITLE, false);
        if (getSupportActionBar() != null && !showTitle) {
            getSupportActionBar().hide();
        }
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (showTitle) {
                    setTitle(view.getTitle());
                }
            }
        });
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
