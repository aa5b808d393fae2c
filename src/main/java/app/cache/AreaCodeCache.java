/*
 * Persists area-code entries in a private SharedPreferences file as Gson JSON, each under its own
 * composite key, with a string set per request time listing the keys of that batch so queryAll can
 * read them back.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.chat.login.entity.AreaCodeEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import a2.PathUtils;

public class AreaCodeCache {
    private final String keys = "ares";
    private final SharedPreferences mPreferences;
    private final SharedPreferences.Editor mEditor;

    private final Gson gson;

    public AreaCodeCache(Context context) {
        mPreferences = context.getSharedPreferences("area_code_config", Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
        gson = new Gson();
    }


    public void insert(List<AreaCodeEntity> addressBooks, String requestTime) {
        Set<String> jids = mPreferences.getStringSet(PathUtils.join(keys,requestTime), new HashSet<>());
        Set<String> jidTemp = new HashSet<>();
        for (int i = 0; i < addressBooks.size(); i++) {
            AreaCodeEntity areaCodeImpl = addressBooks.get(i);
            // The key is name, zone and sort joined, so "China", "86", "C" is stored under
            // "China86C"; a repeat of those three values overwrites the JSON and adds no new set
            // member.
            String key = areaCodeImpl.name + areaCodeImpl.zone + areaCodeImpl.sort;
            jidTemp.add(key);
            String value = gson.toJson(addressBooks.get(i));
            mEditor.putString(key, value);
        }
        // A fresh set receives the old members because SharedPreferences forbids modifying the set
        // returned by getStringSet.
        jidTemp.addAll(jids);
        mEditor.putStringSet(keys + requestTime, jidTemp);
        mEditor.commit();
    }

    public List<AreaCodeEntity> queryAll(String requestTime) {
        List<AreaCodeEntity> array = new ArrayList<>();
        Set<String> jids = mPreferences.getStringSet(PathUtils.join(keys,requestTime), new HashSet<>());
        try {
            // Set iteration order is not fixed, so the list has no defined order; keys whose JSON
            // is missing or empty are skipped.
            for (String jid : jids) {
                String str = mPreferences.getString(jid, "");
                if (!TextUtils.isEmpty(str)) {
                    AreaCodeEntity config = gson.fromJson(str, AreaCodeEntity.class);
                    array.add(config);
                }
            }
        } catch (Exception e) {
            // A parse failure ends the loop, but entries read before it are still returned.
            e.printStackTrace();
        }
        return array;
    }


    /**
     * Adds one entry under the same composite key, merging it into the request time's key set
     * before a single commit.
     */
    public void insert(AreaCodeEntity areaCodeImpl, String requestTime) {
        try {
            Set<String> jids = mPreferences.getStringSet(keys + requestTime, new HashSet<>());
            Set<String> jidTemp = new HashSet<>();
            String key = areaCodeImpl.name + areaCodeImpl.zone + areaCodeImpl.sort;
            jidTemp.add(key);
            jidTemp.addAll(jids);
            mEditor.putStringSet(keys + requestTime, jidTemp);
            String value = gson.toJson(areaCodeImpl);
            mEditor.putString(key, value);
            mEditor.commit();
        } catch (Exception e) {
            Log.e("插入数据库异常：", Objects.requireNonNull(e.getMessage()));
        }
    }

}
