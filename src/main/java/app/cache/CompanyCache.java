/*
 * Caches company configurations in a private SharedPreferences file: each config is Gson JSON
 * under a key built from company name, code and app name, a string set under "companies" lists
 * those keys, and the user's choice is kept apart under "selected_company". queryDefault prefers
 * that choice and falls back to a cached config flagged as default, while insertAndAsync refreshes
 * the choice when new data for the same company code arrives.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.chat.base.entity.CompanyConfig;
import com.chat.base.utils.WKLogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class CompanyCache {
    private final String keys = "companies";
    private final String key_local = "selected_company";
    private final SharedPreferences mPreferences;
    private final SharedPreferences.Editor mEditor;

    private final Gson gson;

    public CompanyCache(Context context) {
        mPreferences = context.getSharedPreferences("companies_config", Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
        gson = new Gson();
    }


    /**
     * Scans the whole list and keeps the last config whose default flag is 1, so with two flagged
     * entries the second wins; returns null for a null or empty list or when none is flagged.
     */
    public CompanyConfig mapDefault(List<CompanyConfig> lists) {
        CompanyConfig config = null;
        if (lists == null || lists.size() <= 0) {
            return config;
        }
        for (int i = 0; i < lists.size(); i++) {
            CompanyConfig bean = lists.get(i);
            if (bean.getDefault() == 1) {
                config = bean;
            }
        }
        return config;
    }

    /**
     * Each element goes through the single insert, so each one re-reads the key set and commits on
     * its own.
     */
    public void insert(List<CompanyConfig> addressBooks) {
        for (int i = 0; i < addressBooks.size(); i++) {
            insert(addressBooks.get(i));
        }
    }

    public List<CompanyConfig> queryAll() {
        List<CompanyConfig> array = new ArrayList<>();
        // Entries come back in the unspecified order of the set; keys with no stored JSON are
        // skipped.
        Set<String> jids = mPreferences.getStringSet(keys, new HashSet<>());
        for (String jid : jids) {
            String str = mPreferences.getString(jid, "");
            if (!TextUtils.isEmpty(str)) {
                CompanyConfig config = gson.fromJson(str, CompanyConfig.class);
                array.add(config);
            }
        }
        return array;
    }

    /**
     * 优先返回已选择的公司，否则返回缓存中的默认公司
     *
     * @return 公司配置
     */
    public CompanyConfig queryDefault() {
        CompanyConfig config = querySelected();
        if (config != null) {
            return config;
        }
        // Reached only when nothing is selected; since the key set has no fixed order, when
        // several cached configs are flagged default the one returned is whichever is iterated
        // last.
        Set<String> jids = mPreferences.getStringSet(keys, new HashSet<>());
        for (String jid : jids) {
            String str = mPreferences.getString(jid, "");
            if (!TextUtils.isEmpty(str)) {
                CompanyConfig bean = gson.fromJson(str, CompanyConfig.class);
                if (bean.getDefault() == 1) {
                    config = bean;
                }
            }
        }
        return config;
    }

    /**
     * 获取已选择的公司
     *
     * @return 缓存的选择，没有时返回 null
     */
    public CompanyConfig querySelected() {
        CompanyConfig config;
        String str = mPreferences.getString(key_local, "");
        if (!TextUtils.isEmpty(str)) {
            config = gson.fromJson(str, CompanyConfig.class);
        } else {
            config = null;
        }
        return config;
    }

    public void selected(CompanyConfig bean) {
        try {
            mEditor.putString(key_local, gson.toJson(bean));
            mEditor.commit();
        } catch (Exception e) {
            Log.e("插入数据库异常：", Objects.requireNonNull(e.getMessage()));
        }
    }

    public void insert(CompanyConfig bean) {
        try {
            Set<String> jids = mPreferences.getStringSet(keys, new HashSet<>());
            // Copies into a new set because the set from getStringSet must not be modified in
            // place.
            Set<String> jidTemp = new HashSet<>();
            // The key depends on name, code and app name together, so changing any of them stores
            // a new entry beside the old one instead of replacing it.
            String jid = bean.getCompanyName() + bean.getCompanyCode() + bean.getAppName();
            jidTemp.add(jid);
            jidTemp.addAll(jids);
            mEditor.putStringSet(keys, jidTemp);
            String value = gson.toJson(bean);
            mEditor.putString(jid, value);
            mEditor.commit();
        } catch (Exception e) {
            Log.e("插入数据库异常：", Objects.requireNonNull(e.getMessage()));
        }
    }

    /**
     * 插入，并且更新本地已经选择了的
     *
     * @param addressBooks 缓存数据
     */
    public void insertAndAsync(List<CompanyConfig> addressBooks) {
        // The selection is read once before the loop and matched by company code alone; any
        // matching incoming config replaces the stored selection before being cached itself.
        CompanyConfig config =querySelected();
        for (int i = 0; i < addressBooks.size(); i++) {
            CompanyConfig current = addressBooks.get(i);
            if(config != null && TextUtils.equals(config.getCompanyCode(),current.getCompanyCode())){
                WKLogUtils.d("devuser"," insertAndAsync update  "+config.getCompanyCode());
                selected(current);
            }
            insert(current);
        }
    }
}
