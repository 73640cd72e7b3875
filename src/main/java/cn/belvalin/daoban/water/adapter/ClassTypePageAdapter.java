/*
 * Builds a ViewPager2 page for each string in the list, and each page is a ClassTypesFragment made
 * from the string at that position. A null list gives a count of zero, so ViewPager2 asks for no
 * pages.
 */
package cn.belvalin.daoban.water.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.belvalin.daoban.water.fragment.ClassTypesFragment;

import java.util.List;

public class ClassTypePageAdapter  extends FragmentStateAdapter {

    private static final String TAG = "cn.belvalin.daoban.water.adapter.ClassTypePageAdapter";

    /**
     * The caller's list is kept by reference, not copied. Any change to it shows up only when the
     * pager next asks for the count or for a page.
     */
    private List<String> types;

    public ClassTypePageAdapter(@NonNull FragmentActivity fragmentActivity, List<String> datas) {
        super(fragmentActivity);
        this.types = datas;
    }

    public ClassTypePageAdapter(@NonNull Fragment fragment, List<String> datas) {
        super(fragment);

        this.types = datas;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        if (types != null) {
            fragment = ClassTypesFragment.instance(types.get(position));
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (types != null)
            size = types.size();
        return size;
    }

}
