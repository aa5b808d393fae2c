/*
 * Shows the user's collections as six fixed tabs, one CollectionFragment per content type, in a
 * ViewPager2 that cannot be swiped. A search keyword is applied to every tab at once, from page
 * "1". It is triggered by the keyboard's search action or when the search field loses focus. While
 * the activity lives, it registers a "collection_delete_finish" endpoint that removes a deleted
 * entity from all tabs, and it unregisters that endpoint in onDestroy.
 */
package com.chat.uikit.user.collection;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.ui.ThemeColors;
import com.chat.uikit.AppResources;
import com.chat.uikit.databinding.ActMyCollectionsLayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionsActivity extends WKBaseActivity<ActMyCollectionsLayoutBinding> {
    String[] tabTitles;
    private FragmentStateAdapter adapter;
    List<CollectionFragment> fragments;

    /**
     * Each tab reloads with the same keyword from page "1". The null check covers calls made
     * before initView has built the list.
     */
    private void searchAllKeyWords(String keyWords) {
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).loadData(keyWords, "1");
            }
        }
    }

    @Override
    public void initListener() {
        wkVBinding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other IME actions return false, so the default editor handling still runs for
                // them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAllKeyWords(wkVBinding.searchEt.getText().toString());
                    return true;
                }
                return false;
            }
        });
        wkVBinding.searchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field also searches, so moving focus away applies the keyword
                // without pressing search.
                if (!hasFocus) {
                    searchAllKeyWords(wkVBinding.searchEt.getText().toString());

                }
            }
        });
        // The endpoint is keyed by name, so it must be removed in onDestroy or it would keep
        // referencing this activity's fragments.
        EndpointManager.getInstance().setMethod("collection_delete_finish", new EndpointCallback() {
            @Override
            public Object invoke(Object data) {
                // The payload is cast to CollectionEntity. A null payload is ignored, but a
                // payload of any other type would throw here.
                if (data != null) {
                    CollectionEntity collectionEntity = (CollectionEntity) data;
                    for (int i = 0; i < fragments.size(); i++) {
                        fragments.get(i).delItem(collectionEntity);
                    }
                }
                return null;
            }
        });

    }

    @Override
    public void initView() {
        tabTitles = getResources().getStringArray(AppResources.ArrayRes.collection_tabs);
        // The order of these six fragments must match the order of the collection_tabs string
        // array, because tab titles are looked up by position.
        fragments = new ArrayList<>(6);
        fragments.add(new CollectionFragment(CollectionFragment.TYPE_ALL));
        fragments.add(new CollectionFragment(CollectionFragment.TYPE_TEXT));
        fragments.add(new CollectionFragment(CollectionFragment.TYPE_IMG));
        fragments.add(new CollectionFragment(CollectionFragment.TYPE_VIDEO));
        fragments.add(new CollectionFragment(CollectionFragment.TYPE_AUDIO));
        fragments.add(new CollectionFragment(CollectionFragment.TYPE_FILE));
        // 创建 FragmentStateAdapter
        adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the same prebuilt instances rather than new ones, which lets
                // searchAllKeyWords and delItem reach the fragments that are on screen.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        wkVBinding.viewpager.setAdapter(adapter);
        // All six pages stay alive: a dropped page's view would come back with an empty adapter
        // that loadData does not refill for an unchanged keyword.
        wkVBinding.viewpager.setOffscreenPageLimit(fragments.size() - 1);
        // 使用 TabLayoutMediator 将 `TabLayout` 和 `ViewPager2` 关联起来
        TabLayoutMediator mediator = new TabLayoutMediator(wkVBinding.tabLayout, wkVBinding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // If the string array has fewer than six entries, this throws an index error for
                // the missing positions.
                tab.setText(tabTitles[position]);
            }
        });
        mediator.attach();
        // 禁止 ViewPager2 左右滑动
        wkVBinding.viewpager.setUserInputEnabled(false);
        ThemeColors.setColorFilter(this, wkVBinding.searchIv, AppResources.ColorRes.color999);
        ThemeColors.setPressedBackground(wkVBinding.searchIv);
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(AppResources.StringRes.my_collections_title);
    }

    @Override
    public ActMyCollectionsLayoutBinding getViewBinding() {
        return ActMyCollectionsLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the endpoint by name stops later deletions from calling into fragments that
        // have been destroyed.
        EndpointManager.getInstance().remove("collection_delete_finish");
    }
}
