// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKCMD;
import com.xinbida.wukongim.interfaces.ICMDListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class CmdManager extends BaseManager {
    private final Map<String, ICMDListener> listeners = new LinkedHashMap<>();
    private String rsaPublicKey = "";

    public CmdManager(WKIM im) {
        super(im);
    }

    public synchronized void addCmdListener(String key, ICMDListener listener) {
        listeners.put(key, listener);
    }

    public synchronized void removeCmdListener(String key) {
        listeners.remove(key);
    }

    /** Kept in preferences: the launcher reads it before anything connects. */
    public String getRsaPublicKey() {
        SharedPreferences prefs = prefs();
        return prefs == null ? rsaPublicKey : prefs.getString("rsa_public_key", "");
    }

    public void setRsaPublicKey(String key) {
        rsaPublicKey = key;
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().putString("rsa_public_key", key).apply();
    }

    /** A command from the server: every listener gets it, on the main thread. */
    public void receive(WKCMD cmd) {
        ArrayList<ICMDListener> all;
        synchronized (this) {
            all = new ArrayList<>(listeners.values());
        }
        runOnMainThread(() -> {
            for (ICMDListener listener : all) listener.onMsg(cmd);
        });
    }

    private SharedPreferences prefs() {
        Context context = im.getContext();
        return context == null ? null : context.getSharedPreferences("wk_im", Context.MODE_PRIVATE);
    }
}
