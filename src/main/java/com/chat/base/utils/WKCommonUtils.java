package com.chat.base.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public class WKCommonUtils {
    private static final WKCommonUtils instance = new WKCommonUtils();

    public static WKCommonUtils getInstance() {
        return instance;
    }

    public String base64Encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public byte[] base64Decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    /** 口令等的摘要：小写十六进制 SHA-256。 */
    public static String digest(String text) {
        return MD5Util.hex("SHA-256", text);
    }

    /** 手机号只露前三位和后四位：138****5678。 */
    public static String hidePhoneNum(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** word 在 text 中每次出现的起始下标。 */
    public static List<Integer> findAllIndices(String text, String word) {
        List<Integer> indices = new ArrayList<>();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(word)) return indices;
        for (int i = text.indexOf(word); i >= 0; i = text.indexOf(word, i + word.length())) {
            indices.add(i);
        }
        return indices;
    }
}
