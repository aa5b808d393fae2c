package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chat.base.ui.components.SwitchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

/** Binding for act_group_detail_layout (the group detail screen). */
public final class ActGroupDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView groupNameTv;
    @NonNull
    public final TextView noticeTv;
    @NonNull
    public final TextView remarkTv;
    @NonNull
    public final TextView inGroupNameTv;
    @NonNull
    public final TextView memberCountTv;
    @NonNull
    public final RecyclerView membersRecyclerView;
    @NonNull
    public final LinearLayout allMembersLayout;
    @NonNull
    public final LinearLayout groupNameLayout;
    @NonNull
    public final LinearLayout groupAvatarLayout;
    @NonNull
    public final LinearLayout groupQrLayout;
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final LinearLayout remarkLayout;
    @NonNull
    public final LinearLayout msgSettingsLayout;
    @NonNull
    public final LinearLayout inGroupNameLayout;
    @NonNull
    public final LinearLayout clearMsgLayout;
    @NonNull
    public final LinearLayout deleteMemberLayout;
    @NonNull
    public final TextView exitBtn;
    @NonNull
    public final Button sendMsgBtn;
    @NonNull
    public final SwitchView muteSwitch;
    @NonNull
    public final SwitchView topSwitch;
    @NonNull
    public final SwitchView saveSwitch;
    @NonNull
    public final SwitchView showNickSwitch;
    @NonNull
    public final SwitchView forbiddenSwitch;
    @NonNull
    public final SwitchView receiptSwitch;
    @NonNull
    public final LinearLayout groupChatBgLayout;
    @NonNull
    public final LinearLayout msgRemindLayout;
    @NonNull
    public final LinearLayout msgReceiptLayout;

    private ActGroupDetailLayoutBinding(@NonNull ScrollView rootView, View[] v) {
        this.rootView = rootView;
        this.groupNameTv = (TextView) v[0];
        this.noticeTv = (TextView) v[1];
        this.remarkTv = (TextView) v[2];
        this.inGroupNameTv = (TextView) v[3];
        this.memberCountTv = (TextView) v[4];
        this.membersRecyclerView = (RecyclerView) v[5];
        this.allMembersLayout = (LinearLayout) v[6];
        this.groupNameLayout = (LinearLayout) v[7];
        this.groupAvatarLayout = (LinearLayout) v[8];
        this.groupQrLayout = (LinearLayout) v[9];
        this.noticeLayout = (LinearLayout) v[10];
        this.remarkLayout = (LinearLayout) v[11];
        this.msgSettingsLayout = (LinearLayout) v[12];
        this.inGroupNameLayout = (LinearLayout) v[13];
        this.clearMsgLayout = (LinearLayout) v[14];
        this.deleteMemberLayout = (LinearLayout) v[15];
        this.exitBtn = (TextView) v[16];
        this.sendMsgBtn = (Button) v[17];
        this.muteSwitch = (SwitchView) v[18];
        this.topSwitch = (SwitchView) v[19];
        this.saveSwitch = (SwitchView) v[20];
        this.showNickSwitch = (SwitchView) v[21];
        this.forbiddenSwitch = (SwitchView) v[22];
        this.receiptSwitch = (SwitchView) v[23];
        this.groupChatBgLayout = (LinearLayout) v[24];
        this.msgRemindLayout = (LinearLayout) v[25];
        this.msgReceiptLayout = (LinearLayout) v[26];
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_group_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActGroupDetailLayoutBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.groupNameTv, R.id.noticeTv, R.id.remarkTv, R.id.inGroupNameTv, R.id.memberCountTv, R.id.membersRecyclerView, R.id.allMembersLayout, R.id.groupNameLayout, R.id.groupAvatarLayout, R.id.groupQrLayout, R.id.noticeLayout, R.id.remarkLayout, R.id.msgSettingsLayout, R.id.inGroupNameLayout, R.id.clearMsgLayout, R.id.deleteMemberLayout, R.id.exitBtn, R.id.sendMsgBtn, R.id.muteSwitch, R.id.topSwitch, R.id.saveSwitch, R.id.showNickSwitch, R.id.forbiddenSwitch, R.id.receiptSwitch, R.id.groupChatBgLayout, R.id.msgRemindLayout, R.id.msgReceiptLayout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new ActGroupDetailLayoutBinding((ScrollView) rootView, views);
    }
}
