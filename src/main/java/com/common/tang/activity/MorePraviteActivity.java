package com.common.tang.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.belvalin.daoban.databinding.ActivityMoreBinding;

import com.dorbefen.commonframe.config.AppConfig;
import com.dorbefen.fh_advertlibrary.activity.Fhad_WebPageActivity;

/**
 * "更多" of the Mine tab: the collection list, the privacy policy, the third-party list and the
 * user agreement, each opened in the web page screen.
 */
public class MorePraviteActivity extends AppCompatActivity {

    private ActivityMoreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's root becomes the content view, so every row below exists before its click
        // listener is set.
        binding = ActivityMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each row opens the web page screen with the page address from AppConfig and the title
        // shown there.
        binding.menuList.setOnClickListener(v ->
                Fhad_WebPageActivity.openActivity(this, AppConfig.url_list, "隐私-收集清单"));
        binding.priviteList.setOnClickListener(v ->
                Fhad_WebPageActivity.openActivity(this, AppConfig.url_private, "隐私政策"));
        // The Mine tab opens the same collection list for its third-party entry.
        binding.thirdList.setOnClickListener(v ->
                Fhad_WebPageActivity.openActivity(this, AppConfig.url_list, "第三方信息共享清单"));
        binding.userList.setOnClickListener(v ->
                Fhad_WebPageActivity.openActivity(this, AppConfig.url_agreement, "用户协议"));
    }
}
