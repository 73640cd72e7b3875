package com.common.tang.custom;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorbefen.fh_advertlibrary.activity.Fhad_WebPageActivity;

/**
 * A link in an agreement text: drawn in the given colour, without underline, and opens its page
 * with its title in the web page screen.
 */
public class ClickText extends ClickableSpan {

    private final Activity activity;
    private final String url;
    private final String title;
    private final int color;

    /**
     * activity starts the web page screen when the link is tapped.
     */
    public ClickText(Activity activity, String url, String title, int color) {
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.color = color;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Fires only when the TextView has a movement method such as LinkMovementMethod.
        Fhad_WebPageActivity.openActivity(activity, url, title);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        // Without super, neither the default link colour nor the underline is applied.
        ds.setUnderlineText(false);
    }
}
