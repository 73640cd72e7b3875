/*
 * Feeds a ViewPager with one DialogTypeFragment per category string, and uses the same string as
 * the page title. The list and the choose callback are shared by every page and are passed into
 * each fragment the adapter creates.
 */
package cn.belvalin.daoban.water.dialog;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.belvalin.daoban.water.fragment.DialogTypeFragment;

import java.util.List;

/**
 * 编辑页-弹窗-水印类型
 */
public class DialogPageAdapter extends FragmentPagerAdapter {

    private List<String> waterClassfyModelList;

    private WaterMarkTypeDialog.WaterChooseInterface waterChooseInterface;

    public DialogPageAdapter(FragmentManager supportFragmentManager, List<String> waterClassfyModelList, WaterMarkTypeDialog.WaterChooseInterface waterChooseInterface) {
        // With this behaviour, only the page in front reaches the RESUMED state, and the other
        // attached pages stop at STARTED.
        super(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.waterClassfyModelList = waterClassfyModelList;
        this.waterChooseInterface = waterChooseInterface;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment yet for a position. Each
        // new page gets its category string and the shared callback.
        return DialogTypeFragment.instance(waterClassfyModelList.get(position), waterChooseInterface);
    }

    @Override
    public int getCount() {
        // The list must be non-null. An empty list yields a pager with no pages, and the list's
        // size sets the valid positions for getItem and getPageTitle.
        return waterClassfyModelList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return waterClassfyModelList.get(position);
    }
}
