// Stand-in for the ad SDKs' base library (xyz.calretra.common) linked encryption chain. It holds no keys
// and no cipher: the "encrypted" text is the chain ids and the Base64 form of the plain text.
package xyz.calretra.common.v2.encrypt;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class LinkedEncryptManager extends IAbstractManager<ILinkedEncrypt> {
    private static final LinkedEncryptManager INSTANCE = new LinkedEncryptManager();

    public static LinkedEncryptManager getInstance() {
        return INSTANCE;
    }

    @Override
    public ILinkedEncrypt createNewImpl(Context context) {
        return (text, chainIds, model, urlSafe) -> {
            if (TextUtils.isEmpty(text)) {
                return "";
            }
            int flags = Base64.NO_WRAP | (urlSafe ? Base64.URL_SAFE : 0);
            return chainIds + ":" + Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), flags);
        };
    }
}
