package com.chat.jianyu.file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chat.base.AppContext;
import com.chat.base.utils.ActManagerUtils;

import org.json.JSONObject;

/**
 * The file module's endpoint (CallbackRouter kind 4): a file handed to it, as a file's payload (fileName, fileSize,
 * localPath, url), opens its detail screen the way a collected file opens it.
 */
public final class FileModule {

    private FileModule() {
    }

    public static Object onFileEndpoint(Object value) {
        if (!(value instanceof JSONObject)) return null;
        JSONObject file = (JSONObject) value;
        Activity current = ActManagerUtils.getInstance().getCurrentActivity();
        Context context = current != null ? current : AppContext.getInstance().getContext();
        Intent intent = new Intent(context, FileDetailActivity.class)
                .putExtra("fileName", file.optString("fileName"))
                .putExtra("fileSize", file.optLong("fileSize"))
                .putExtra("localPath", file.optString("localPath"))
                .putExtra("url", file.optString("url"));
        if (current == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return null;
    }
}
