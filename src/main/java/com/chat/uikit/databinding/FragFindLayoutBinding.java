/*
 * Binds the find screen's layout, a LinearLayout root holding an add icon, a text view, a refresh
 * layout and a RecyclerView. inflate produces the root and hands it to bind. bind looks up the
 * four children in turn and throws, naming the first one missing. The binding then exposes the
 * children as final fields and the root through getRoot.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragFindLayoutBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView addIV;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final TextView textView;

	private FragFindLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIV, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView) {
		this.rootView = rootView;
		this.addIV = addIV;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.textView = textView;
	}

	@NonNull
	public static FragFindLayoutBinding bind(@NonNull View view) {
		// The lookup order is addIV, recyclerView, refreshLayout, textView, and id tracks the
		// current one. A layout lacking only textView therefore yields "Missing required view with
		// ID: " followed by the textView resource name.
		int id = AppResources.IdRes.addIV;
		ImageView addIV = (ImageView) ViewBindings.findChildViewById(view, id);
		if (addIV != null) {
			id = AppResources.IdRes.recyclerView;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
			if (recyclerView != null) {
				id = AppResources.IdRes.refreshLayout;
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
				if (refreshLayout != null) {
					id = AppResources.IdRes.textView;
					TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
					if (textView != null) {
						// The passed view must be a LinearLayout, or this cast throws after every
						// child was found.
						return new FragFindLayoutBinding((LinearLayout) view, addIV, recyclerView, refreshLayout, textView);
					}
				}
			}
		}
		// Reached only when a lookup returned null, since the success path returns from the
		// innermost branch.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + resourceName);
	}

	@NonNull
	public static FragFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragFindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with false and adding by hand keeps the returned view as the layout root. A
		// null parent with attachToParent true fails at addView.
		View root = inflater.inflate(AppResources.LayoutRes2.frag_find_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

}
