package com.chat.uikit.chat.settings;

import android.content.Context;

/**
 * The chat settings handler of LabelActions' other kinds (1, 2, 5). No module registers LabelActions under those
 * kinds, so it has nothing to serve: it answers no result.
 */
public final class ChatSettingsEndpoints {

    private ChatSettingsEndpoints() {
    }

    public static Object handleEndpoint(Context context, Object obj) {
        return null;
    }
}
