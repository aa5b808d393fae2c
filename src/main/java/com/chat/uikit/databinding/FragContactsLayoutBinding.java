/*
 * Binds the contacts screen's layout, a LinearLayout root, to typed fields for its avatar, title
 * text, search and right icons, the side-bar index view and its tips view, the refresh layout and
 * the list. The inflate overloads inflate the layout and pass its root to bind. bind must find all
 * eight children or it throws, so a binding never exposes a null field. Callers reach the widgets
 * through the public fields and the root through getRoot.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.base.views.sidebar.QuickSideBarTipsView;
import com.chat.base.views.sidebar.QuickSideBarView;
import com.chat.uikit.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragContactsLayoutBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final AvatarView avatarView;

	/**
	 * quickSideBarTipsView and quickSideBarView are looked up as separate children by their own
	 * ids; both are required.
	 */
	@NonNull
	public final QuickSideBarTipsView quickSideBarTipsView;

	@NonNull
	public final QuickSideBarView quickSideBarView;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final AppCompatImageView rightIv;

	@NonNull
	public final AppCompatImageView searchIv;

	@NonNull
	public final TextView titleTextView;

	private FragContactsLayoutBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView, @NonNull QuickSideBarTipsView quickSideBarTipsView, @NonNull QuickSideBarView quickSideBarView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatImageView rightIv, @NonNull AppCompatImageView searchIv, @NonNull TextView titleTextView) {
		this.rootView = rootView;
		this.avatarView = avatarView;
		this.quickSideBarTipsView = quickSideBarTipsView;
		this.quickSideBarView = quickSideBarView;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.rightIv = rightIv;
		this.searchIv = searchIv;
		this.titleTextView = titleTextView;
	}

	@NonNull
	public static FragContactsLayoutBinding bind(@NonNull View view) {
		int id = AppResources.IdRes.avatarView;
		AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, id);
		if (avatarView != null) {
			id = AppResources.IdRes.quickSideBarTipsView;
			QuickSideBarTipsView quickSideBarTipsView = (QuickSideBarTipsView) ViewBindings.findChildViewById(view, id);
			if (quickSideBarTipsView != null) {
				id = AppResources.IdRes.quickSideBarView;
				QuickSideBarView quickSideBarView = (QuickSideBarView) ViewBindings.findChildViewById(view, id);
				if (quickSideBarView != null) {
					id = AppResources.IdRes.recyclerView;
					RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
					if (recyclerView != null) {
						id = AppResources.IdRes.refreshLayout;
						SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
						if (refreshLayout != null) {
							id = AppResources.IdRes.rightIv;
							AppCompatImageView rightIv = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
							if (rightIv != null) {
								id = AppResources.IdRes.searchIv;
								AppCompatImageView searchIv = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
								if (searchIv != null) {
									id = AppResources.IdRes.titleTextView;
									TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, id);
									if (titleTextView != null) {
										// The root itself must be a LinearLayout; any other type
										// fails this cast after all eight children were found.
										return new FragContactsLayoutBinding((LinearLayout) view, avatarView, quickSideBarTipsView, quickSideBarView, recyclerView, refreshLayout, rightIv, searchIv, titleTextView);
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null, since success returns from the innermost
		// branch.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + resourceName);
	}

	@NonNull
	public static FragContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the root gets no layout params from a container and is not
		// attached anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragContactsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is applied by hand after inflating with false, so bind always gets the
		// layout's own root rather than the parent. A null parent with attachToParent true fails
		// at addView.
		View root = inflater.inflate(AppResources.LayoutRes2.frag_contacts_layout, parent, false);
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
