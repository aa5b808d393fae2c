/*
 * Wraps the empty layout, whose root FrameLayout is also the only view it exposes, as
 * contentLayout. bind does no child lookups, so it succeeds for any non-null FrameLayout. inflate
 * feeds it the inflated root.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.uikit.AppResources;

public final class FragEmptyLayoutBinding implements ViewBinding {

	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final FrameLayout contentLayout;

	private FragEmptyLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
	}

	@NonNull
	public static FragEmptyLayoutBinding bind(@NonNull View rootView) {
		// A null view throws a NullPointerException with the message "rootView". A view that is
		// not a FrameLayout fails the cast on the next line instead.
		if (rootView != null) {
			FrameLayout contentLayout = (FrameLayout) rootView;
			return new FragEmptyLayoutBinding((FrameLayout) rootView, contentLayout);
		} else {
			throw new NullPointerException("rootView");
		}
	}

	@NonNull
	public static FragEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(AppResources.LayoutRes2.frag_empty_layout, parent, false);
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
