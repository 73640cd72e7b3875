/*
 * A FragmentPagerAdapter over a list of category names. Each page is a DialogTypeFragment built
 * from the name at its position and the shared choose callback. The same name is also used as the
 * page title, for example on a tab strip.
 */
package cn.belvalin.daoban.water.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.belvalin.daoban.water.dialog.WaterMarkTypeDialog;
import cn.belvalin.daoban.water.fragment.DialogTypeFragment;

import java.util.List;

public class DialogPageAdapter extends FragmentPagerAdapter {

    private List<String> waterClassfyModelList;
    private WaterMarkTypeDialog.WaterChooseInterface waterChooseInterface;

    public DialogPageAdapter(@NonNull FragmentManager fm, List<String> waterClassfyModelList,
                             WaterMarkTypeDialog.WaterChooseInterface waterChooseInterface) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state. Pages off screen stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.waterClassfyModelList = waterClassfyModelList;
        this.waterChooseInterface = waterChooseInterface;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Adds nothing and only passes the call to the superclass.
        super.setPrimaryItem(container, position, object);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The list must be non-null. getCount and getPageTitle read it without a null check.
        String name = waterClassfyModelList.get(position);
        return DialogTypeFragment.instance(name, waterChooseInterface);
    }

    @Override
    public int getCount() {
        return waterClassfyModelList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return waterClassfyModelList.get(position);
    }
}
