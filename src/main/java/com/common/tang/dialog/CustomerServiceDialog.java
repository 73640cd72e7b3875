/*
 * A MyDialog subclass that uses the dialog_service layout. It is created either with a title,
 * image id and content in its arguments, or with no arguments.
 */
package com.common.tang.dialog;

import android.os.Bundle;

import cn.belvalin.daoban.R;

public class CustomerServiceDialog extends MyDialog {
    /**
     *
     * @param title 标题
     * @param imageId 配图
     * @param content 内容
     */
    public static CustomerServiceDialog newInstance(String title, int imageId, String content) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("imageId", imageId);
        args.putString("content", content);
        CustomerServiceDialog dialog = new CustomerServiceDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * 创建不带参数的实例
     */
    public static CustomerServiceDialog newInstance() {
        // No arguments Bundle is set, so getArguments() returns null for this instance.
        return new CustomerServiceDialog();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_service;
    }
}
