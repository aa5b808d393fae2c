/*
 * Binds frag_my_layout, rooted at a CoordinatorLayout, to thirteen typed fields. These cover an
 * app bar and collapsing toolbar, user info views (avatar, name, company name and code, QR icon),
 * a nested scroll view, a content layout, two RecyclerViews and ampsNativeNormalLayout. inflate
 * passes the root to bind, which must find all thirteen children before the constructor runs, so
 * no field is ever null. The lookups run in the alphabetical order of the field names.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragMyLayoutBinding implements ViewBinding {

	/**
	 * Kept private and typed as CoordinatorLayout, so getRoot hands callers the coordinator
	 * without a cast.
	 */
	@NonNull
	private final CoordinatorLayout rootView;

	@NonNull
	public final RelativeLayout ampsNativeNormalLayout;

	@NonNull
	public final AppBarLayout appBarLayout;

	@NonNull
	public final AvatarView avatarView;

	@NonNull
	public final CollapsingToolbarLayout collapsingToolbar;

	@NonNull
	public final TextView companyCodeTv;

	@NonNull
	public final TextView companyNameTv;

	@NonNull
	public final LinearLayout contentLayout;

	/**
	 * group1RecyclerView and group2RecyclerView are distinct lists found by their own ids; both
	 * must exist for bind to succeed.
	 */
	@NonNull
	public final RecyclerView group1RecyclerView;

	@NonNull
	public final RecyclerView group2RecyclerView;

	@NonNull
	public final TextView nameTv;

	@NonNull
	public final NestedScrollView nestedScrollView;

	@NonNull
	public final AppCompatImageView qrIv;

	@NonNull
	public final RelativeLayout userInfoLayout;

	private FragMyLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout ampsNativeNormalLayout, @NonNull AppBarLayout appBarLayout, @NonNull AvatarView avatarView, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView companyCodeTv, @NonNull TextView companyNameTv, @NonNull LinearLayout contentLayout, @NonNull RecyclerView group1RecyclerView, @NonNull RecyclerView group2RecyclerView, @NonNull TextView nameTv, @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatImageView qrIv, @NonNull RelativeLayout userInfoLayout) {
		this.rootView = rootView;
		this.ampsNativeNormalLayout = ampsNativeNormalLayout;
		this.appBarLayout = appBarLayout;
		this.avatarView = avatarView;
		this.collapsingToolbar = collapsingToolbar;
		this.companyCodeTv = companyCodeTv;
		this.companyNameTv = companyNameTv;
		this.contentLayout = contentLayout;
		this.group1RecyclerView = group1RecyclerView;
		this.group2RecyclerView = group2RecyclerView;
		this.nameTv = nameTv;
		this.nestedScrollView = nestedScrollView;
		this.qrIv = qrIv;
		this.userInfoLayout = userInfoLayout;
	}

	@NonNull
	public static FragMyLayoutBinding bind(@NonNull View view) {
		int id = AppResources.IdRes.amps_native_normal_layout;
		RelativeLayout ampsNativeNormalLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
		if (ampsNativeNormalLayout != null) {
			id = AppResources.IdRes.appBarLayout;
			AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
			if (appBarLayout != null) {
				id = AppResources.IdRes.avatarView;
				AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, id);
				if (avatarView != null) {
					id = AppResources.IdRes.collapsingToolbar;
					CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
					if (collapsingToolbar != null) {
						id = AppResources.IdRes.companyCodeTv;
						TextView companyCodeTv = (TextView) ViewBindings.findChildViewById(view, id);
						if (companyCodeTv != null) {
							id = AppResources.IdRes.companyNameTv;
							TextView companyNameTv = (TextView) ViewBindings.findChildViewById(view, id);
							if (companyNameTv != null) {
								id = AppResources.IdRes.contentLayout;
								LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
								if (contentLayout != null) {
									id = AppResources.IdRes.group1RecyclerView;
									RecyclerView group1RecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
									if (group1RecyclerView != null) {
										id = AppResources.IdRes.group2RecyclerView;
										RecyclerView group2RecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
										if (group2RecyclerView != null) {
											id = AppResources.IdRes.nameTv;
											TextView nameTv = (TextView) ViewBindings.findChildViewById(view, id);
											if (nameTv != null) {
												id = AppResources.IdRes.nestedScrollView;
												NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
												if (nestedScrollView != null) {
													id = AppResources.IdRes.qrIv;
													AppCompatImageView qrIv = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
													if (qrIv != null) {
														id = AppResources.IdRes.userInfoLayout;
														RelativeLayout userInfoLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
														if (userInfoLayout != null) {
															// The root itself must be a CoordinatorLayout;
															// otherwise this cast throws after all children were
															// found.
															return new FragMyLayoutBinding((CoordinatorLayout) view, ampsNativeNormalLayout, appBarLayout, avatarView, collapsingToolbar, companyCodeTv, companyNameTv, contentLayout, group1RecyclerView, group2RecyclerView, nameTv, nestedScrollView, qrIv, userInfoLayout);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Turns the failing id into its resource name, so the NullPointerException message says
		// which view the layout lacks.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + resourceName);
	}

	@NonNull
	public static FragMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragMyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attach false so bind receives the CoordinatorLayout root. attachToParent
		// true needs a non-null parent for addView.
		View root = inflater.inflate(AppResources.LayoutRes2.frag_my_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

}
