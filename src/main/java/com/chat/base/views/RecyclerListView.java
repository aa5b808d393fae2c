package com.chat.base.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat's message list.
 */
public class RecyclerListView extends RecyclerView {

    public RecyclerListView(Context context) {
        this(context, null);
    }

    public RecyclerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void refreshListView(RecyclerListView view) {
        if (view.getAdapter() != null) view.getAdapter().notifyDataSetChanged();
    }
}
