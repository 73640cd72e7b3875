/*
 * Collects feedback text and an optional contact from two input fields, then sends them as one
 * request when the confirm button is tapped. A successful reply shows a bottom dialog whose button
 * closes the page; any other reply shows an error toast.
 */
package com.common.tang.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.common.tang.dialog.MyDialog;
import com.common.tang.net.MethodsRequest;
import com.tang.project.R;
import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.request.SuggestRequestBean;
import com.tang.project.bean.response.SuggestVo;
import com.tang.project.listener.OnDialogClickListener;
import com.tang.project.net.retrofit.BaseObserver;
import com.tang.project.utils.MyUtils;

/**
 * 意见反馈
 */
public class AdviceActivity extends MyBaseAppActivity {
    /**
     * Holds the feedback body; it is the only field that must be filled in.
     */
    private EditText et_input_content;
    /**
     * Holds the contact entry, which is sent even when it is left blank.
     */
    private EditText et_input_contact;

    @Override
    public int thisLayoutResourceId() { return cn.belvalin.daoban.R.layout.activity_advice; }

    @Override
    public void initializeView() {
        super.initializeView();
        super.initPubTitleBar("意见反馈",true);
        et_input_content = findViewById(R.id.et_input_content);
        et_input_contact = findViewById(cn.belvalin.daoban.R.id.et_input_contact);
        // Only the confirm button is registered, so onClick does not check which view was tapped.
        findViewById(R.id.bt_confirm).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        String content = et_input_content.getText().toString();
        // TextUtils.isEmpty only rejects null or zero length, so text made only of spaces still
        // passes and gets sent.
        if(TextUtils.isEmpty(content)){
            showToast("反馈内容不可为空", 0);
            return;
        }
        SuggestRequestBean suggestRequestBean = new SuggestRequestBean();
        suggestRequestBean.setMessage(content);
        suggestRequestBean.setMobile(et_input_contact.getText().toString());
        // The observer is tied to this activity; only onNext is overridden, so errors and
        // completion use the base observer's handling.
        MethodsRequest.suggestion(suggestRequestBean, new BaseObserver<BaseEntity<SuggestVo>>(this) {
            @Override
            public void onNext(BaseEntity<SuggestVo> entity) {
                if(MyUtils.isResponseSuccess(entity)){
                    MyDialog.newInstance(0,
                            "感谢您的宝贵意见 我们会针对您的意见作出改善~")
                            .setOutCancel(true)
                            .setGravity(Gravity.BOTTOM)
                            .setConfirm("我知道了", new OnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The page closes only after the user taps the dialog's
                                    // button, not as soon as the request succeeds.
                                    finish();
                                }
                            }).show(getSupportFragmentManager());
                }else{
                    // Any reply that is not a success keeps the page open with the typed text, so
                    // the user can try again.
                    MyUtils.showToast(AdviceActivity.this,getString(com.tang.v.R.string.net_response_invalid));
                }

            }

        });
    }




}
