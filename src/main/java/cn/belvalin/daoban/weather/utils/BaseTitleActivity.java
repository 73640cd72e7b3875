/*
 * Activity base that adds a title bar: ButterKnife binds the title text and back icon, and
 * initTitle sets the text and the back action. The binding must be done before either initTitle is
 * called, or the fields are still null.
 */
package cn.belvalin.daoban.weather.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.belvalin.daoban.R;

public abstract class BaseTitleActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    protected void initTitle(String title){
        mTvTitle.setText(title);
        // By default, back is handled as if the system back key were pressed.
        mIvBack.setOnClickListener((v)->onBackPressed());
    }

    protected void initTitle(String title, View.OnClickListener listener){
        mTvTitle.setText(title);
        // The given listener replaces the default; passing null leaves the icon doing nothing when
        // tapped.
        mIvBack.setOnClickListener(listener);
    }

}
