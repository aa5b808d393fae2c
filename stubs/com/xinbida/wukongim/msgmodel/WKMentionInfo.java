// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.msgmodel;

import java.util.List;

public class WKMentionInfo {
    public List<String> uids;
}
