package com.chat.uikit.chat.sticker.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** The pages of the sticker keyboard: emoji, custom stickers, then one page per category. */
public class SFragmentStateAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public SFragmentStateAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = new ArrayList<>(fragments);
    }

    public void setFragmentList(List<Fragment> list) {
        fragments = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /** A page is known by its fragment, so a new list keeps the fragments it still holds. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment f : fragments) if (System.identityHashCode(f) == itemId) return true;
        return false;
    }
}
