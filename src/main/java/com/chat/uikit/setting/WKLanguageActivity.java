package com.chat.uikit.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.uikit.databinding.ActLanguageLayoutBinding;

/**
 * App language: follow the system, simplified Chinese or English (stored, and applied to the app).
 */
public class WKLanguageActivity extends WKBaseActivity<ActLanguageLayoutBinding> {
    public static final String LANGUAGE_KEY = "wk_language";

    @Override
    public ActLanguageLayoutBinding getViewBinding() {
        return ActLanguageLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("语言");
    }

    /** "" = follow the system, "zh" or "en". */
    public static String language() {
        String language = WKSharedPreferencesUtil.getInstance().getSP(LANGUAGE_KEY);
        return language == null ? "" : language;
    }

    @Override
    public void initView() {
        show();
    }

    private void show() {
        String language = language();
        wkVBinding.autoIv.setVisibility(TextUtils.isEmpty(language) ? View.VISIBLE : View.INVISIBLE);
        wkVBinding.simplifiedChineseIv.setVisibility("zh".equals(language) ? View.VISIBLE : View.INVISIBLE);
        wkVBinding.englishIv.setVisibility("en".equals(language) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void initListener() {
        wkVBinding.autoLayout.setOnClickListener(new WKLanguageClickListener(this, 0));
        wkVBinding.simplifiedChineseLayout.setOnClickListener(new WKLanguageClickListener(this, 1));
        wkVBinding.englishLayout.setOnClickListener(new WKLanguageClickListener(this, 2));
    }

    private void choose(String language) {
        if (language.equals(language())) return;
        WKSharedPreferencesUtil.getInstance().putSP(LANGUAGE_KEY, language);
        AppCompatDelegate.setApplicationLocales(TextUtils.isEmpty(language)
                ? LocaleListCompat.getEmptyLocaleList() : LocaleListCompat.forLanguageTags(language));
        show();
    }

    public static void onFollowSystemClick(WKLanguageActivity a, View v) {
        a.choose("");
    }

    public static void onChineseClick(WKLanguageActivity a, View v) {
        a.choose("zh");
    }

    public static void onClickDefault(WKLanguageActivity a, View v) {
        a.choose("en");
    }
}
