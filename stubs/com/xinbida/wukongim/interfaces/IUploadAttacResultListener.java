// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.msgmodel.WKMessageContent;

public interface IUploadAttacResultListener {
    void onUploadResult(boolean isSuccess, WKMessageContent content);
}
