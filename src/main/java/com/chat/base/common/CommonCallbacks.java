package com.chat.base.common;

import com.chat.base.entity.AppVersion;
import com.chat.base.entity.ChannelInfoEntity;
import com.chat.base.entity.WKAPPConfig;
import com.chat.base.entity.WKChannelState;

import java.util.List;

/**
 * 各模块通用的结果回调。
 */
public class CommonCallbacks {

    public interface ChannelInfoCallback {
        void onResult(int code, String msg, ChannelInfoEntity data);
    }

    public interface ConfigCallback {
        void onResult(int code, String msg, WKAPPConfig data);
    }

    public interface ChannelStateCallback {
        void onResult(WKChannelState state);
    }

    public interface NewVersionCallback {
        void onNewVersion(AppVersion version);
    }

    public interface UserListCallback {
        void onResult(int code, String msg, List list);
    }
}
