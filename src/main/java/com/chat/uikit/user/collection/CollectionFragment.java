/*
 * Lists the user's favorites for one type tab, loading up to 1000 entries in one request and
 * replacing the adapter's data on success. Tapping a row opens the detail screen with that entity.
 * The adapter's delete callback first deletes on the server and removes the row locally only when
 * the server returns 200. initView must run before the listeners or data load, since it creates
 * the adapter they use.
 */
package com.chat.uikit.user.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseFragment;
import com.chat.base.net.ResultCallback;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.databinding.FragCollectionLayoutBinding;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class CollectionFragment extends WKBaseFragment<FragCollectionLayoutBinding> {
    private CollectionAdapter adapter;


    /**
     * These values go to the server as the type query and are matched against entity.type;
     * TYPE_ALL is the default.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMG = 2;
    public static final int TYPE_AUDIO = 4;
    public static final int TYPE_VIDEO = 5;
    public static final int TYPE_FILE = 8;
    private int type = TYPE_ALL;
    /**
     * A string because the query sends it as text; with load-more disabled, this caps the list at
     * 1000 entries.
     */
    public static final String pageSize = "1000";
    private String keyword;

    public CollectionFragment() {
        this.type = TYPE_ALL;
    }

    public CollectionFragment(int type) {
        this.type = type;
        // Kept in the arguments too, so a fragment the system recreates keeps its tab's type.
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public void initListener() {
        adapter.addListener(new CollectionAdapter.DeleteListener() {
            @Override
            public void onDelClick(final CollectionEntity collectionEntity) {
                CollectionModel.getInstance().collectionsDel(collectionEntity.unique_key, new ResultCallback() {
                    @Override
                    public void onResult(int code, String desc) {
                        if (200 == code) {
                            delItem(collectionEntity);
                        } else {
                            WKToastUtils.getInstance().showToast(code + desc);
                        }
                    }
                });
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CollectionEntity item = (CollectionEntity) adapter.getData().get(position);
                Intent mIntent = new Intent(getContext(), CollectionDetailActivity.class);
                mIntent.putExtra("entity", item);
                startActivity(mIntent);
            }
        });
    }

    @Override
    public void initView() {
        // Arguments override the field, so a recreated fragment gets its tab's type back; the
        // no-argument constructor leaves TYPE_ALL.
        if (getArguments() != null) type = getArguments().getInt("type", TYPE_ALL);
        // Refresh and load-more are off, since all data comes from the single request in loadData.
        wkVBinding.refreshLayout.setEnableRefresh(false);
        wkVBinding.refreshLayout.setEnableOverScrollDrag(true);
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        adapter = new CollectionAdapter();
        initAdapter(wkVBinding.recyclerView, adapter);
    }


    @Override
    public void initData() {
        loadData("", "1");
    }

    public void loadData(String keyword, String pageIndex) {

        // A repeated keyword returns early: two calls with "a" send one request, even with a
        // different page index. The first call with "" still runs because keyword starts as null.
        if (this.keyword != null && this.keyword.equals(keyword))
            return;
        this.keyword = keyword;
        CollectionModel.getInstance().getCollections(keyword, type, pageIndex, pageSize, new CollectionModel.CollectionsCallback() {
            @Override
            public void onResult(int code, String error, CollectionPage collectionPage) {
                if (200 == code) {
                    // A null result leaves the current list untouched.
                    if (adapter != null && collectionPage.result != null) {
                        adapter.setNewInstance(collectionPage.result);
                    }
                } else
                    WKToastUtils.getInstance().showToast(error);
            }
        });
    }

    public void delItem(CollectionEntity collectionEntity) {
        if (adapter == null) return;
        List<CollectionEntity> list = adapter.getData();
        // CollectionEntity does not override equals, so indexOf only finds the same instance; the
        // loop falls back to matching unique_key, and the last match wins.
        int p = list.indexOf(collectionEntity);
        if (p < 0) {
            for (int i = 0; i< list.size(); i++){
                if (list.get(i).unique_key.equals(collectionEntity.unique_key))
                    p = i;
            }
        }
        // Removes only when a match was found; notifyItemRemoved animates just that row instead of
        // rebinding the list.
        if (p > -1) {
            adapter.getData().remove(p);
            adapter.notifyItemRemoved(p);
        }
    }

    @Override
    public FragCollectionLayoutBinding getViewBinding() {
        return FragCollectionLayoutBinding.inflate(getLayoutInflater());
    }
}
