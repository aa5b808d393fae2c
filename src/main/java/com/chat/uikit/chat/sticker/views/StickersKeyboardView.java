/*
 * Builds the chat sticker keyboard: a horizontal title strip above a ViewPager2 whose pages are an
 * emoji page, a custom sticker page and one StickerFragment per sticker category. Titles start
 * with two fixed header entries, so title position n and page position n refer to the same item;
 * tapping a title moves the pager, and a page change moves the title highlight. Categories come
 * from StickerManager's cached list or, when that is empty, from the presenter through
 * onGetCategories, and later from the "sticker_category_updated" endpoint; each rebuild runs
 * updateTitleData and updateViewpager. The add icon opens the sticker store and the send text
 * sends an emoji message.
 */
package com.chat.uikit.chat.sticker.views;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.ArraySet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chat.base.emoji.EmojiFragment;
import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.utils.AndroidUtilities;
import com.chat.uikit.AppResources;
import com.chat.uikit.EmojiClickListener;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.sticker.CustomStickerFragment;
import com.chat.uikit.chat.sticker.StickerFragment;
import com.chat.uikit.chat.sticker.StickerManager;
import com.chat.uikit.chat.sticker.StickerStoreActivity;
import com.chat.uikit.chat.sticker.adapter.SFragmentStateAdapter;
import com.chat.uikit.chat.sticker.adapter.StickerTitleAdapter;
import com.chat.uikit.chat.sticker.entity.StickerCategory;
import com.chat.uikit.chat.sticker.entity.StickerDetail;
import com.chat.uikit.chat.sticker.service.StickerContract;
import com.chat.uikit.chat.sticker.service.StickerPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StickersKeyboardView extends FrameLayout implements StickerContract.StickerContractView {

    /**
     * Title entries: the two header entries from getTitleHeader followed by the categories.
     * updateTitleData replaces the whole list.
     */
    ArrayList<StickerCategory> titleData;

    ViewPager2 viewPager;

    RecyclerView titleRecycleView;

    /**
     * Pages in pager order; the first two are the emoji and custom sticker fragments, which
     * updateViewpager carries into every rebuild.
     */
    List<Fragment> stickerFragments;

    //贴贴列表
    SFragmentStateAdapter stickerFragmentsAdapter;
    /**
     * StickerFragment per category, so a rebuild reuses existing pages; entries whose category is
     * no longer listed are dropped.
     */
    Map<String, StickerFragment> stickerFragmentMap;

    //标题列表
    StickerTitleAdapter stickerTitleAdapter;

    StickerContract.StickerContractPresenter presenter;

    public StickersKeyboardView(@NonNull Context context) {
        super(context);


        this.presenter = new StickerPresenter(this);
        // The context is cast to ChatActivity here and for the fragment adapter and layout
        // manager, so this view can only be built with that activity; any other context throws
        // ClassCastException.
        View inflate = LayoutInflater.from((ChatActivity) context).inflate(AppResources.LayoutRes2.frag_sticker_layout, null);
        AppCompatImageView addIv = inflate.findViewById(AppResources.IdRes.addIv);
        TextView sendTv = inflate.findViewById(AppResources.IdRes.sendIv);
        viewPager = inflate.findViewById(AppResources.IdRes.stickVP);

        stickerFragments = new ArrayList<>();
        stickerFragmentMap = new ArrayMap<>();
        titleData = new ArrayList<>();

        EmojiFragment emojiFragment = new EmojiFragment();
        emojiFragment.setDeleteIvDismiss(View.GONE);
        emojiFragment.setOnEmojiClick(new EmojiClickListener(19));

        stickerFragments.add(emojiFragment);

        CustomStickerFragment customSticker = new CustomStickerFragment();
        stickerFragments.add(customSticker);

        stickerFragmentsAdapter = new SFragmentStateAdapter((ChatActivity) context, stickerFragments);
        viewPager.setAdapter(stickerFragmentsAdapter);
        viewPager.setOffscreenPageLimit(3);

        titleRecycleView = inflate.findViewById(AppResources.IdRes.stickTitlesList);
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager((ChatActivity) context, RecyclerView.HORIZONTAL, false);
        titleRecycleView.setLayoutManager(linearLayoutManager);

        // Snaps the horizontally scrolled title strip to whole items.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(titleRecycleView);

        ArrayList<StickerCategory> titleList = StickerManager.getInstance().getTitleListRef();
        // No cached categories: the presenter loads them and onGetCategories fills titles and
        // pages. Until then the pager has only the emoji and custom pages and the title strip is
        // empty.
        if (titleList == null || titleList.isEmpty()) {
            presenter.getCategoryList();
        } else {
            List<StickerCategory> titleHeader = getTitleHeader();
            titleData.addAll(titleHeader);
            titleData.addAll(titleList);
            // updateViewpager gets the categories without the header; it supplies its own two
            // fixed pages, which line up with the two header titles.
            updateViewpager(titleList);
        }

        stickerTitleAdapter = new StickerTitleAdapter(titleData);
        titleRecycleView.setAdapter(stickerTitleAdapter);
        stickerTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                viewPager.setCurrentItem(position);
                if (!titleData.isEmpty()) {
                    updateTitleItem(position);
                }
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (!titleData.isEmpty()) {
                    updateTitleItem(position);
                }
            }
        });

        addIv.setOnClickListener(new StickersKeyboardClickListener(this, 0));
        sendTv.setOnClickListener(new StickersKeyboardClickListener(this, 1));

        addView(inflate);
        // The callback holds the view only weakly, so once the view is collected an update returns
        // at once instead of touching it.
        EndpointManager.getInstance().setMethod("sticker_category_updated", categoryUpdatedCallback(new WeakReference<>(this)));

    }

    private static EndpointCallback categoryUpdatedCallback(final WeakReference<StickersKeyboardView> viewRef) {
        return new EndpointCallback() {
            @Override
            public Object invoke(Object o) {
                StickersKeyboardView view = viewRef.get();
                if (view == null) {
                    return null;
                }
                ArrayList<StickerCategory> titleListRef = StickerManager.getInstance().getTitleListRef();
                // A null cached list leaves titles and pages unchanged.
                if (titleListRef != null) {
                    view.updateTitleData(titleListRef);
                    view.updateViewpager(titleListRef);
                }
                return null;
            }
        };
    }

    public static void dispatchSendClick(StickersKeyboardView keyboardView, View view) {
        keyboardView.onSendClick(view);
    }

    public static void dispatchStoreClick(StickersKeyboardView keyboardView, View view) {
        keyboardView.onStoreClick(view);
    }

    public static void dispatchEmojiClick(String emoji) {
        handleEmojiClick(emoji);
    }

    private static void handleEmojiClick(String emoji) {
        EndpointManager.getInstance().invoke("emoji_click", emoji);
    }

    public List<StickerCategory> getTitleHeader() {
        ArrayList<StickerCategory> stickerCategories = new ArrayList<>();
        // The two header entries stand for the first two pages, so the title and page indexes stay
        // aligned.
        StickerCategory stickerCategory = new StickerCategory();
        stickerCategory.category = "sticker_emoji";
        stickerCategory.cove_bin = "company/1001/sticker/emoji/2.bin&size=1";
        stickerCategories.add(stickerCategory);

        StickerCategory stickerCategory1 = new StickerCategory();
        stickerCategory1.category = "sticker_like";
        stickerCategory1.cove_bin = "company/1001/sticker/emoji/177.bin&size=1";
        stickerCategories.add(stickerCategory1);
        return stickerCategories;
    }

    private void onStoreClick(View view) {
        Intent intent = new Intent(getContext(), StickerStoreActivity.class);
        getContext().startActivity(intent);
    }

    private void onSendClick(View view) {
        int currentItem = viewPager.getCurrentItem();
        // Only the emoji page at position 0 sends, passing an empty string; on any other page the
        // click does nothing.
        if (currentItem == 0) {
            EndpointManager.getInstance().invoke("send_emoji_Message", "");
        }
    }

    private void updateTitleData(List<StickerCategory> titleList) {
        ArrayList<StickerCategory> stickerCategories = new ArrayList<>();
        List<StickerCategory> titleHeader = getTitleHeader();
        stickerCategories.addAll(titleHeader);
        stickerCategories.addAll(titleList);
        // The adapter gets the new list before the field is replaced; the title click and page
        // listeners read the field, so they use the new list from then on.
        stickerTitleAdapter.setNewInstance(stickerCategories);
        //记录新的列表
        this.titleData = stickerCategories;
    }

    private void updateTitleItem(int position) {
        //记录原来的选中下标
        int oldCurrentIndex = stickerTitleAdapter.getCurrentIndex();
        stickerTitleAdapter.setCurrentIndex(position);
        stickerTitleAdapter.notifyItemChanged(position);
        stickerTitleAdapter.notifyItemChanged(oldCurrentIndex);
        // A position of -1 is not scrolled to.
        if (position > -1) {
            titleRecycleView.scrollToPosition(position);
        }
    }

    private void updateViewpager(List<StickerCategory> titleList) {

        Set<String> categorySet = new ArraySet<>();

        // subList is a view of stickerFragments, so it is copied before categories are appended;
        // adding to the view itself would change the list the adapter still shows.
        List<Fragment> newDatas = stickerFragments.subList(0, 2);

        newDatas = new ArrayList<>(newDatas);

        List<Fragment> finalNewDatas = newDatas;

        for (int i = 0; i < titleList.size(); i++) {
            String category = titleList.get(i).category;
            StickerFragment stickerFragment = stickerFragmentMap.get(category);
            // Reusing the cached fragment keeps a category's page instance across rebuilds; only
            // unseen categories get a new StickerFragment.
            if (stickerFragment == null) {
                stickerFragment = new StickerFragment(category);
                stickerFragmentMap.put(category, stickerFragment);
            }
            finalNewDatas.add(stickerFragment);
            categorySet.add(category);
        }

        // keySet is a live view of the map, so retainAll drops the categories that are no longer listed
        // from the map itself.
        Set<String> mapKeys = stickerFragmentMap.keySet();
        mapKeys.retainAll(categorySet);

        // The swap is posted to the UI thread, and the pager returns to the first page after every
        // rebuild.
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                stickerFragmentsAdapter.setFragmentList(finalNewDatas);
                // stickerFragments changes only here, so a rebuild that runs before this copies
                // its first two pages from the old list, which holds the same two fragments.
                stickerFragments = finalNewDatas;
                viewPager.setCurrentItem(0);
            }
        });


    }

    @Override
    public void onGetCategories(List<StickerCategory> list) {
        updateTitleData(list);
        updateViewpager(list);
    }

    /**
     * The keyboard does nothing with stories, category detail or add and remove results.
     */
    @Override
    public void onGetStories(List<StickerCategory> list) {
    }

    @Override
    public void onStickerDetail(String category, StickerDetail detail) {
    }

    @Override
    public void onAdd(String category) {
    }

    @Override
    public void onRemove(String category) {
    }
}
