package com.chat.advanced;

import com.vallelia.cloud.R;

/** The resource ids of R under the names this module reads them by. */
public final class AppResources {
    private AppResources() {
    }

    public static final class LayoutIds {
        public static final int act_chat_bg_list_layout = R.layout.act_chat_bg_list_layout;
        public static final int act_chat_with_fromuid_layout = R.layout.act_chat_with_fromuid_layout;
        public static final int act_msg_remind_layout = R.layout.act_msg_remind_layout;
        public static final int act_preview_chat_bg_layout = R.layout.act_preview_chat_bg_layout;
        public static final int act_read_msg_detail_layout = R.layout.act_read_msg_detail_layout;
        public static final int act_search_all_members_layout = R.layout.act_search_all_members_layout;
        public static final int act_search_chat_img_layout = R.layout.act_search_chat_img_layout;
        public static final int act_search_chat_msg_with_date_layout = R.layout.act_search_chat_msg_with_date_layout;
        public static final int act_search_record_layout = R.layout.act_search_record_layout;
        public static final int chat_bg_layout = R.layout.chat_bg_layout;
        public static final int frag_all_msg_reactions_layout = R.layout.frag_all_msg_reactions_layout;
        public static final int frag_read_msg_members_layout = R.layout.frag_read_msg_members_layout;
        public static final int item_chat_bg = R.layout.item_chat_bg;
        public static final int item_chat_with_fromuid_layout = R.layout.item_chat_with_fromuid_layout;
        public static final int item_msg_read_detail_layout = R.layout.item_msg_read_detail_layout;
        public static final int item_msg_receipt_layout = R.layout.item_msg_receipt_layout;
        public static final int item_reaction_layout = R.layout.item_reaction_layout;
        public static final int item_search_all_members_layout = R.layout.item_search_all_members_layout;
        public static final int item_search_chat_img_date_layout = R.layout.item_search_chat_img_date_layout;
        public static final int item_search_chat_img_layout = R.layout.item_search_chat_img_layout;
        public static final int item_search_esult_layout = R.layout.item_search_esult_layout;
        public static final int item_search_record_type_layout = R.layout.item_search_record_type_layout;
        public static final int item_search_with_date_child_layout = R.layout.item_search_with_date_child_layout;
        public static final int item_search_with_date_layout = R.layout.item_search_with_date_layout;
        public static final int item_search_with_date_title_layout = R.layout.item_search_with_date_title_layout;
        public static final int msg_item_remind_layout = R.layout.msg_item_remind_layout;
        public static final int other_login_type_layout = R.layout.other_login_type_layout;
    }

    public static final class ViewIds {
        public static final int avatarView = R.id.avatarView;
        public static final int backIV = R.id.backIV;
        public static final int blurView = R.id.blurView;
        public static final int blurredCB = R.id.blurredCB;
        public static final int blurredLayout = R.id.blurredLayout;
        public static final int cancelTv = R.id.cancelTv;
        public static final int chatBgLayout = R.id.chatBgLayout;
        public static final int contentTv = R.id.contentTv;
        public static final int countTv = R.id.countTv;
        public static final int dateTv = R.id.dateTv;
        public static final int dayTv = R.id.dayTv;
        public static final int fromNameTv = R.id.fromNameTv;
        public static final int imageView = R.id.imageView;
        public static final int joinGroupLayout = R.id.joinGroupLayout;
        public static final int joinGroupSwitchView = R.id.joinGroupSwitchView;
        public static final int loading = R.id.loading;
        public static final int msgTimeTv = R.id.msgTimeTv;
        public static final int msgTimeTv1 = R.id.msgTimeTv1;
        public static final int nameTv = R.id.nameTv;
        public static final int noDataTv = R.id.noDataTv;
        public static final int nodataTv = R.id.nodataTv;
        public static final int parentView = R.id.parentView;
        public static final int patternCB = R.id.patternCB;
        public static final int patternLayout = R.id.patternLayout;
        public static final int phoneLoginLayout = R.id.phoneLoginLayout;
        public static final int progress = R.id.progress;
        public static final int receiptSwitchView = R.id.receiptSwitchView;
        public static final int recvLayout = R.id.recvLayout;
        public static final int recyclerView = R.id.recyclerView;
        public static final int refreshLayout = R.id.refreshLayout;
        public static final int remindLayout = R.id.remindLayout;
        public static final int resultView = R.id.resultView;
        public static final int revokeSwitchView = R.id.revokeSwitchView;
        public static final int rotateIV = R.id.rotateIV;
        public static final int rotateView = R.id.rotateView;
        public static final int roundLayout = R.id.roundLayout;
        public static final int saveTV = R.id.saveTV;
        public static final int screenshotSwitchView = R.id.screenshotSwitchView;
        public static final int searchEt = R.id.searchEt;
        public static final int searchIv = R.id.searchIv;
        public static final int searchTypeLayout = R.id.searchTypeLayout;
        public static final int selectedView = R.id.selectedView;
        public static final int sendLayout = R.id.sendLayout;
        public static final int spin_kit = R.id.spin_kit;
        public static final int statusIV = R.id.statusIV;
        public static final int textSizeTv = R.id.textSizeTv;
        public static final int textSizeTv1 = R.id.textSizeTv1;
        public static final int timeTv = R.id.timeTv;
        public static final int titleCenterTv = R.id.titleCenterTv;
        public static final int toDayTv = R.id.toDayTv;
        public static final int typeRecyclerView = R.id.typeRecyclerView;
        public static final int wxLoginLayout = R.id.wxLoginLayout;
    }
}
