// Stub: small working replacement for the maker's com.dorbefen.commonframe library (not available):
// base fragment that inflates its layout, then calls initializeView and initData.
package com.dorbefen.commonframe.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Subclasses give their layout in thisLayoutResourceId; the inflated view is rootView.
 * A subclass with @Subscribe methods is registered on the default EventBus while it exists.
 */
public abstract class BaseAppFragment extends Fragment implements View.OnClickListener {
    protected View rootView;

    public abstract int thisLayoutResourceId();

    public void initializeView() {
    }

    public void initData() {
    }

    @Override
    public void onClick(View view) {
    }

    public Context getSumContext() {
        return getContext();
    }

    /**
     * Fills the layout's pub title bar (pub_left_title, pub_title_title, pub_title_back,
     * pub_title_menu_text); a view the layout lacks is skipped, an empty text hides its view.
     */
    public void initPubTitleBar(String leftTitle, String title, boolean showBack, String menuText) {
        if (rootView == null) {
            return;
        }
        setTitleText(rootView.findViewById(com.tang.project.R.id.pub_left_title), leftTitle);
        setTitleText(rootView.findViewById(com.tang.project.R.id.pub_title_title), title);
        setTitleText(rootView.findViewById(com.tang.project.R.id.pub_title_menu_text), menuText);
        View back = rootView.findViewById(com.tang.project.R.id.pub_title_back);
        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.GONE);
            back.setOnClickListener(v -> requireActivity().finish());
        }
    }

    private static void setTitleText(View view, String text) {
        if (view instanceof TextView) {
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            ((TextView) view).setText(text);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (hasSubscriberMethods() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = thisLayoutResourceId();
        if (layoutId != 0) {
            rootView = inflater.inflate(layoutId, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        initializeView();
        initData();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private boolean hasSubscriberMethods() {
        for (Class<?> c = getClass(); c != null && c != BaseAppFragment.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
