/*
 * Binds the collection screen's layout to typed fields: a FrameLayout root holding a RecyclerView
 * and a SmartRefreshLayout. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each required child by id and throws if one is absent, so a built binding never
 * holds a null field. getRoot then returns the root kept at construction.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragCollectionLayoutBinding implements ViewBinding {

	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	private FragCollectionLayoutBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}

	@NonNull
	public static FragCollectionLayoutBinding bind(@NonNull View view) {
		int id = AppResources.IdRes.recyclerView;
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
		if (recyclerView != null) {
			id = AppResources.IdRes.refreshLayout;
			SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
			if (refreshLayout != null) {
				// The passed view must itself be a FrameLayout, or this cast throws a
				// ClassCastException even though both children were found.
				return new FragCollectionLayoutBinding((FrameLayout) view, recyclerView, refreshLayout);
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + resourceName);
	}

	@NonNull
	public static FragCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with false and adding the view by hand lets the parent supply layout params
		// while bind still receives the layout's own root. With attachToParent true, parent must
		// be non-null or addView fails.
		View root = inflater.inflate(AppResources.LayoutRes2.frag_collection_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

}
