// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKChannelMember;

import java.util.List;

public interface IChannelMemberListResult {
    void onResult(List<WKChannelMember> list);
}
