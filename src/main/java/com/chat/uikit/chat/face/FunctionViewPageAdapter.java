package com.chat.uikit.chat.face;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.endpoint.entity.EndpointEntity;

import java.util.List;

/** The pages of the chat input's function panel (a ViewPager2's adapter): each page a grid of functions. A tap on a
 *  function reaches this adapter's item-child click listener with the page's FunctionAdapter and its position. */
public class FunctionViewPageAdapter extends BaseQuickAdapter<List<EndpointEntity>, BaseViewHolder> {
    static final int COLUMNS = 4;

    public FunctionViewPageAdapter() {
        super(0);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView page = new RecyclerView(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setLayoutManager(new GridLayoutManager(parent.getContext(), COLUMNS));
        return createBaseViewHolder(page);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, List<EndpointEntity> functions) {
        FunctionAdapter adapter = new FunctionAdapter(this);
        adapter.setList(functions);
        ((RecyclerView) holder.itemView).setAdapter(adapter);
    }

    /** A function of a page tapped (MultiClickListener kind 4). */
    public static void handleItemViewClick(FunctionViewPageAdapter pageAdapter, FunctionAdapter adapter, int index, View view) {
        OnItemChildClickListener listener = pageAdapter.getOnItemChildClickListener();
        if (listener != null) listener.onItemChildClick(adapter, view, index);
    }
}
