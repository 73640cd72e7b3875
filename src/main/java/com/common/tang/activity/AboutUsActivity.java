/*
 * Shows the app's about page: the title bar, the app version, a fixed site-registration line that
 * opens the official lookup page in the in-app web page activity, and two links that open the
 * privacy policy and user agreement pages. Tap handling first goes through lambdas and then
 * through the activity's own onClick, which opens the same pages.
 */
package com.common.tang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorbefen.commonframe.config.AppConfig;
import com.dorbefen.fh_advertlibrary.activity.Fhad_WebPageActivity;
import com.dorbefen.utils.PackageUtil;
import com.tang.v.R;

public class AboutUsActivity extends MyBaseAppActivity {


    //------------------每个页面需要更新的属性-----------------------
    @Override
    public int thisLayoutResourceId() {
        return cn.belvalin.daoban.R.layout.activity_about;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        super.initPubTitleBar(getString(R.string.me_setting_about_us), true);
        TextView versionTextView = findViewById(cn.belvalin.daoban.R.id.tv_version_name);
        TextView beianTextView = findViewById(cn.belvalin.daoban.R.id.tv_beian);
        // The registration text is set in code, not in the layout, and tapping it opens the lookup
        // site with its own title.
        beianTextView.setText("ICP备案号：鄂ICP备20011043号-28A");
        beianTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fhad_WebPageActivity.openActivity(mContext, "https://beian.miit.gov.cn", "ICP备案");
            }
        });

        findViewById(cn.belvalin.daoban.R.id.tv_private).setOnClickListener(v -> Fhad_WebPageActivity.openActivity(this, AppConfig.url_private, "隐私政策"));
        findViewById(cn.belvalin.daoban.R.id.tv_user_agreement).setOnClickListener(v -> Fhad_WebPageActivity.openActivity(this, AppConfig.url_agreement, "用户协议"));

        // The version name gets a "V" prefix, so "1.2.0" is shown as "V1.2.0".
        versionTextView.setText("V" + PackageUtil.getInstance().getVersionName());
        // Making the activity the listener replaces the lambdas set above, so taps on these two
        // views reach onClick, which opens the same two pages.
        findViewById(cn.belvalin.daoban.R.id.tv_user_agreement).setOnClickListener(this);
        findViewById(cn.belvalin.daoban.R.id.tv_private).setOnClickListener(this);
    }


    /**
     * Picks the page by view id. initializeView registers no view with the customer-service id, so
     * that branch only runs if some other view with that id gets this activity as its listener.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == cn.belvalin.daoban.R.id.tv_user_agreement) {
            Fhad_WebPageActivity.openActivity(this, AppConfig.url_agreement, "用户协议");
        } else if (v.getId() == cn.belvalin.daoban.R.id.tv_private) {
            Fhad_WebPageActivity.openActivity(this, AppConfig.url_private, "隐私政策");
        } else if (v.getId() == cn.belvalin.daoban.R.id.menu_contact_service) {
            startActivity(new Intent(this, ServerContactActivity.class));
        }
    }

}
