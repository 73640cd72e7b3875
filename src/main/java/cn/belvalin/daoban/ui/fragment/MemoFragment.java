/*
 * Lists every stored memo and opens the memo editor. Tapping a row passes that memo's creation
 * date as "curDate"; the add button opens the editor with no date. The class is built on the
 * activity base MyBaseAppActivity. The list is loaded in initializeView and reloaded when an
 * event-bus message of type 26 arrives.
 */
package cn.belvalin.daoban.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.adapter.MemoAdapter;
import cn.belvalin.daoban.bean.MemoBean;
import cn.belvalin.daoban.ui.activity.AddMemoActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.tang.activity.MyBaseAppActivity;
import com.tang.project.message.DataOperatMessage;
import com.tang.project.utils.MyUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemoFragment extends MyBaseAppActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MemoAdapter adapter;
    /**
     * Item clicks index into this list by position, so it must be replaced together with the
     * adapter data to keep positions matching.
     */
    List<MemoBean> memos;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initializeView() {
        super.initializeView();
        super.initPubTitleBar("备忘录", true);
        initialRecyclerView();
    }

    private void initialRecyclerView() {
        adapter = new MemoAdapter(this);
        initRecyclerView(recyclerView, adapter);
        memos = MemoBean.getMemos();
        // A null result leaves the list empty.
        if (memos != null) {
            adapter.replaceData(memos);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes memos directly, which matches because memos is the list the
                // adapter was given.
                MemoBean memoBean = memos.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("curDate", memoBean.getCreateDate());
                MyUtils.startActivity(mContext, AddMemoActivity.class, bundle);
            }
        });
    }

    @Override
    public int thisLayoutResourceId() {
        return R.layout.fragment_memo;
    }

    @OnClick({R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                MyUtils.startActivity(mContext, AddMemoActivity.class);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(DataOperatMessage message) {
        // Type 26 reloads the list; HomeFragment also refreshes on this type. Other types are
        // ignored.
        if (message.getType() == 26) {
            memos = MemoBean.getMemos();
            if (memos != null) {
                adapter.replaceData(memos);
            }
        }

    }
}
