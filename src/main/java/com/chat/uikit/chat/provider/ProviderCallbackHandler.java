/*
 * Implements many callback interfaces in one class, so a single object can be registered wherever
 * any of them is expected. Each method casts the stored target to the type its handler needs and
 * forwards the callback arguments to a static method there, returning that method's result where
 * the interface has one. Only onItemClick, onActivityResult, execute, run and the two-argument
 * onResult read kind; every other method ignores it. Because target is an Object, a target of the
 * wrong type fails with ClassCastException when the callback fires, not when the handler is built.
 */
package com.chat.uikit.chat.provider;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.common.CommonCallbacks;
import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.entity.ChannelInfoEntity;
import com.chat.base.entity.WKAPPConfig;
import com.chat.base.net.ResultCallback;
import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.chat.settings.ChatBgSettingsActivity;
import com.chat.uikit.chat.sticker.CustomStickerManagerActivity;
import com.chat.uikit.chat.sticker.service.StickerLoader;
import com.chat.uikit.chat.sticker.service.StickerService;
import com.chat.uikit.company.CompanyInfoActivity;
import com.chat.uikit.contacts.department.DepartmentMembersActivity;
import com.chat.uikit.enity.WalletInfo;
import com.chat.uikit.fragment.MyFragment;
import com.chat.uikit.group.service.GroupService;
import com.chat.uikit.message.BackupRestoreMessageActivity;
import com.chat.uikit.message.BackupRestoreMessageActivity$RestoreResult;
import com.chat.uikit.search.SearchMsgResultActivity;
import com.chat.uikit.search.SearchUserActivity;
import com.chat.uikit.search.SearchUserEntity;
import com.chat.uikit.search.service.SearchModel;
import com.chat.uikit.search.service.SearchPresenterImpl;
import com.chat.uikit.user.realname.FaceRecognizeActivity;
import com.chat.uikit.user.security.WKWalletWithdrawActivity;
import com.chat.uikit.user.service.UserWalletService;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.hjq.permissions.e0_2;
import com.vallelia.cloud.net.DisconnectLockActivity;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.interfaces.IChannelInfoListener;
import com.xinbida.wukongim.manager.BaseManager;
import com.xinbida.wukongim.manager.ChannelManager;
import com.xinbida.wukongim.manager.RobotManager;

import guard.SyncGuard;

import insets.InsetsLayout;

import java.util.ArrayList;

import org.jsoup.nodes.Element;

import refreshlistener.RefreshListener;
import refreshview.RefreshView;

import v4.OnItemChildClickListener;
import v4.OnItemClickListener;

import xyz.calretra.amps.tool.material.MaterialManager;
import xyz.calretra.amps.tool.util.AMPSVideoUtils;

// Shared callback implementation; kind selects which target handles a callback.
public final class ProviderCallbackHandler implements ResultCallback, ActivityResultCallback, StickerService.CustomStickerCallback,
		RefreshListener, OnItemClickListener, CommonCallbacks.ConfigCallback, CommonCallbacks.ChannelInfoCallback,
		OnItemChildClickListener, SearchModel.SearchListener,
		WKDialogUtils.IClickListener, UserWalletService.WalletCallback, SyncGuard.CriticalSection,
		AccessibilityViewCommand, CanvasCompat.CanvasOperation, com.hjq.permissions.k_2, EndpointCallback,
		IChannelInfoListener, BaseManager.ICheckThreadBack, OnApplyWindowInsetsListener, org.jsoup.select.e,
		AMPSVideoUtils.VideoFrameCallback {
	/**
	 * Each switch names its cases explicitly and sends any other value, including unexpected ones,
	 * to its default branch.
	 */
	public final int kind;
	/**
	 * Receives every callback. Its required type depends on the method called and, in the
	 * branching methods, on kind.
	 */
	public final Object target;

	public ProviderCallbackHandler(Object semanticTarget, int kind) {
		this.kind = kind;
		this.target = semanticTarget;
	}

	@Override
	public void head(org.jsoup.nodes.k_2 node, int i) {
		// target must be a StringBuilder here; node and the int pass through unchanged.
		Element.b((StringBuilder) target, node, i);
	}

	@Override
	public Object invoke(Object semanticArg) {
		// Returns whatever onNetConnectedEvent returns, with target as a DisconnectLockActivity.
		return DisconnectLockActivity.onNetConnectedEvent(
				(DisconnectLockActivity) target, semanticArg);
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view,
			WindowInsetsCompat windowInsetsCompat) {
		// The insets returned by InsetsLayout.onApplyInsets become this listener's result
		// unchanged.
		return InsetsLayout.onApplyInsets((InsetsLayout) target, view, windowInsetsCompat);
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter,
			View semanticView, int semanticIndex) {
		// Kind 5 routes to DepartmentMembersActivity. Any other kind, for example 0, routes to
		// SearchMsgResultActivity, whose handler takes the same arguments in reverse order.
		switch (kind) {
			case 5:
				DepartmentMembersActivity.handleItemClick(
						(DepartmentMembersActivity) target, baseQuickAdapter,
						semanticView, semanticIndex);
				break;
			default:
				SearchMsgResultActivity.handleItemClick(semanticIndex,
						semanticView, baseQuickAdapter,
						(SearchMsgResultActivity) target);
				break;
		}
	}

	@Override
	public void onActivityResult(Object semanticResult) {
		// Kind 1 routes the result to ChatBgSettingsActivity, and any other kind to
		// CustomStickerManagerActivity. Both branches cast the result to ActivityResult.
		switch (kind) {
			case 1:
				ChatBgSettingsActivity.handleActivityResult(
						(ChatBgSettingsActivity) target, (ActivityResult) semanticResult);
				break;
			default:
				CustomStickerManagerActivity.handleActivityResult(
						(CustomStickerManagerActivity) target, (ActivityResult) semanticResult);
				break;
		}
	}

	@Override
	public Object execute() {
		// Kinds 14 and 15 call cleanUp and loadClientMetrics on target, cast to two persistence
		// types. Kind 16 and any other kind pass target to static methods of two job scheduling
		// types. Each branch returns its call's result as the critical section's value.
		switch (kind) {
			case 14:
				return ((com.google.android.datatransport.runtime.scheduling.persistence.d_2) target).cleanUp();
			case 15:
				return ((com.google.android.datatransport.runtime.scheduling.persistence.c_2) target).loadClientMetrics();
			case 16:
				return com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2.c(
						(com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2) target);
			default:
				return com.google.android.datatransport.runtime.scheduling.jobscheduling.h.a(
						(com.google.android.datatransport.runtime.scheduling.jobscheduling.h) target);
		}
	}

	@Override
	public void onFrameDecoded(Bitmap bitmap) {
		MaterialManager.b((MaterialManager) target, bitmap);
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter semanticAdapter, View child,
			int index) {
		SearchUserActivity.handleChildClick(
				(SearchUserActivity) target, semanticAdapter,
				child, index);
	}

	@Override
	public void onMainThread() {
		// target must be a RobotManager when the main-thread callback fires.
		RobotManager.a((RobotManager) target);
	}

	@Override
	public boolean perform(View semanticView,
			AccessibilityViewCommand.CommandArguments accessibility_commandArguments) {
		// Returns the handler's boolean as the accessibility command's result.
		return BottomSheetDragHandleView.a(
				(BottomSheetDragHandleView) target, semanticView,
				accessibility_commandArguments);
	}

	@Override
	public void run(Canvas semanticCanvas) {
		// Kind 19 passes the canvas to MaskableFrameLayout, and any other kind to NavigationView.
		switch (kind) {
			case 19:
				MaskableFrameLayout.b(
						(MaskableFrameLayout) target, semanticCanvas);
				break;
			default:
				NavigationView.a((NavigationView) target, semanticCanvas);
				break;
		}
	}

	@Override
	public void onResult(int code, String msg,
			ChannelInfoEntity data) {
		// onResult is overloaded seven ways, and Java picks the body by parameter types. Which one
		// runs therefore depends on the interface the caller holds, not on kind. This one forwards
		// channel info to GroupService with target as another ChannelInfoCallback.
		GroupService.onChannelInfoResult((CommonCallbacks.ChannelInfoCallback) target,
				code, msg, data);
	}

	@Override
	public void onResult(int code, String msg, WKAPPConfig data) {
		MyFragment.onConfigResult((MyFragment) target, code, msg, data);
	}

	@Override
	public void onClick(int index) {
		FaceRecognizeActivity.handleDialogClick((FaceRecognizeActivity) target, index);
	}

	@Override
	public void onResult(WKChannel channel) {
		ChannelManager.a((ChannelManager) target, channel);
	}

	@Override
	public void onResult(int code, String msg, WalletInfo data) {
		WKWalletWithdrawActivity.invokeWalletInfoCallback(
				(WKWalletWithdrawActivity) target, code, msg, data);
	}

	@Override
	public void onRequestPermissionsResult(String[] strings, int[] ints) {
		// target must be a Runnable; both arrays pass through as received.
		e0_2.a((Runnable) target, strings, ints);
	}

	@Override
	public void onRefresh(RefreshView refreshView) {
		CompanyInfoActivity.onRefreshLayout((CompanyInfoActivity) target, refreshView);
	}

	@Override
	public void onResult(int code, String msg) {
		// Kind 0 reports the result to WKNoRelationProvider. Any other kind reports it to the
		// restore result handler, with target as a BackupRestoreMessageActivity.
		switch (kind) {
			case 0:
				WKNoRelationProvider.onRequestResult((WKNoRelationProvider) target, code, msg);
				break;
			default:
				BackupRestoreMessageActivity$RestoreResult.onResult((BackupRestoreMessageActivity) target, code, msg);
				break;
		}
	}

	@Override
	public void onResult(int code, String msg, SearchUserEntity data) {
		SearchPresenterImpl.dispatchSearchResult((SearchPresenterImpl) target, code, msg, data);
	}

	@Override
	public void onResult(int code, String msg, ArrayList data) {
		// The raw ArrayList reaches StickerLoader without any check on its element type.
		StickerLoader.onStickersLoaded((StickerLoader) target, code, msg, data);
	}
}
