package com.chat.label;

import com.vallelia.cloud.R;

/** The resource ids of R under the names this module reads them by. */
public final class LabelResources {
    private LabelResources() {
    }

    public static final class Id {
        public static final int avatarView = R.id.avatarView;
        public static final int contentLayout = R.id.contentLayout;
        public static final int deleteBtn = R.id.deleteBtn;
        public static final int deleteIv = R.id.deleteIv;
        public static final int nameEt = R.id.nameEt;
        public static final int nameTv = R.id.nameTv;
        public static final int noDataView = R.id.noDataView;
        public static final int recyclerView = R.id.recyclerView;
    }

    public static final class Layout {
        public static final int act_label_detail_layout = R.layout.act_label_detail_layout;
        public static final int act_label_layout = R.layout.act_label_layout;
        public static final int item_label_layout = R.layout.item_label_layout;
        public static final int item_label_member_layout = R.layout.item_label_member_layout;
    }
}
