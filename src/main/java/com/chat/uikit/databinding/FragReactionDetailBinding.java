/*
 * Binds the reaction detail layout, a FrameLayout root with a single RecyclerView, to a typed
 * field. inflate produces the root and calls bind, which finds the list by id or throws, naming
 * it. getRoot returns the FrameLayout kept at construction.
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

public final class FragReactionDetailBinding implements ViewBinding {

	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final RecyclerView recyclerView;

	private FragReactionDetailBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}

	@NonNull
	public static FragReactionDetailBinding bind(@NonNull View view) {
		// With only one child to find, id never changes, so a failure always reports the
		// recyclerView resource name.
		int id = AppResources.IdRes.recyclerView;
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
		if (recyclerView != null) {
			// The passed view must be a FrameLayout, or this cast throws even when the list was
			// found.
			return new FragReactionDetailBinding((FrameLayout) view, recyclerView);
		} else {
			String resourceName = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + resourceName);
		}
	}

	@NonNull
	public static FragReactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragReactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with false and adding by hand keeps the returned view as the layout root. A
		// null parent with attachToParent true fails at addView.
		View root = inflater.inflate(AppResources.LayoutRes2.frag_reaction_detail, parent, false);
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
