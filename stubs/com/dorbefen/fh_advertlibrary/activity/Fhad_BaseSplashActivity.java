// Stub: plain stand-in for the ad library's splash base (com.dorbefen.fh_advertlibrary, not served).
// No splash advert is ever shown. It drives the subclass in the order the app needs:
// initView (which calls initialAppInfo), then on a first run showAgreementAlert, whose "agree"
// button calls confirm(): isAgree(true), initData, skip. When isAccept() is already true (a later
// run) the agreement is skipped: initData, then skip at once.
package com.dorbefen.fh_advertlibrary.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Fhad_BaseSplashActivity extends AppCompatActivity {

    /** Views of the splash layout, found by the subclass in initView. */
    protected Button bt_confirm;
    protected RelativeLayout rl_content;
    protected TextView time_text;

    /** Sets the layout and finds the views. */
    public abstract void initView();

    /** Whether the user accepted the agreement on an earlier run. */
    public abstract boolean isAccept();

    /** Shows the agreement; its "agree" button calls {@link #confirm()}. */
    public abstract void showAgreementAlert();

    /** Told the user's answer to the agreement. */
    public abstract void isAgree(boolean agree);

    /** Work to do once the agreement stands, before leaving the splash. */
    public abstract void initData();

    /** Leaves the splash for the main screen. */
    public abstract void skip();

    /** Asked by the real library to decide on a splash advert; no advert is shown here. */
    public abstract boolean isVip();

    /** Asked by the real library to decide on a splash advert; no advert is shown here. */
    public abstract int numberUsed();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        if (isAccept()) {
            enterApp();
        } else {
            showAgreementAlert();
        }
    }

    /** The user agreed in the agreement dialog. */
    public void confirm() {
        isAgree(true);
        enterApp();
    }

    private void enterApp() {
        initData();
        // No advert: go on at once.
        skip();
    }
}
