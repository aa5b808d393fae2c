/*
 * Binds the sticker keyboard layout, a FrameLayout root holding one RecyclerView, to a typed
 * field. The inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * list and throws if it is missing, so recyclerView is never null. getRoot returns the root.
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

public final class FragStickerKeyboardBinding implements ViewBinding {

	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final RecyclerView recyclerView;

	private FragStickerKeyboardBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}

	@NonNull
	public static FragStickerKeyboardBinding bind(@NonNull View rootView) {
		// The same id constant feeds both the lookup and the error message, so a failure always
		// names the recyclerView resource.
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, AppResources.IdRes.recyclerView);
		if (recyclerView != null) {
			// rootView must be a FrameLayout, or this cast throws a ClassCastException.
			return new FragStickerKeyboardBinding((FrameLayout) rootView, recyclerView);
		} else {
			String resourceName = rootView.getResources().getResourceName(AppResources.IdRes.recyclerView);
			throw new NullPointerException("Missing required view with ID: " + resourceName);
		}
	}

	@NonNull
	public static FragStickerKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragStickerKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is handled after inflating with false, so bind gets the layout root
		// rather than the parent. A null parent with attachToParent true fails at addView.
		View root = inflater.inflate(AppResources.LayoutRes2.frag_sticker_keyboard, parent, false);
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
