package com.chat.login.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.net.ApiCallback;
import com.chat.login.LoginResources;
import com.chat.login.databinding.ActChooseAreaCodeLayoutBinding;
import com.chat.login.entity.AreaCodeEntity;
import com.chat.login.service.LoginRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.cache.AreaCodeCache;

/**
 * 选择国家或地区的区号。列表按拼音排序、可搜索，当天取过的存在 AreaCodeCache；选中的以 extra "entity" 返回。
 */
public class ChooseAreaCodeActivity extends WKBaseActivity<ActChooseAreaCodeLayoutBinding> {
    private final List<AreaCodeEntity> all = new ArrayList<>();
    private final BaseQuickAdapter<AreaCodeEntity, BaseViewHolder> adapter =
            new BaseQuickAdapter<AreaCodeEntity, BaseViewHolder>(LoginResources.LayoutIds.item_choose_country_code_layout) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, AreaCodeEntity item) {
                    holder.setText(LoginResources.ViewIds.nameTv, item.icon + " " + item.name + "  +" + item.code);
                    int position = getItemPosition(item);
                    String letter = letter(item);
                    TextView pyTv = holder.getView(LoginResources.ViewIds.pyTv);
                    pyTv.setText(letter);
                    pyTv.setVisibility(position > 0 && letter.equals(letter(getItem(position - 1))) ? View.GONE : View.VISIBLE);
                }
            };

    private static String letter(AreaCodeEntity entity) {
        return TextUtils.isEmpty(entity.pying) ? "#" : entity.pying.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    @Override
    public ActChooseAreaCodeLayoutBinding getViewBinding() {
        return ActChooseAreaCodeLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("选择国家或地区");
    }

    @Override
    public void initView() {
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((a, view, position) -> handleItemViewClick(position, view, a, this));
        wkVBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show();
            }
        });
    }

    @Override
    public void initData() {
        AreaCodeCache cache = new AreaCodeCache(this);
        String requestTime = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        all.addAll(cache.queryAll(requestTime));
        if (!all.isEmpty()) {
            show();
            return;
        }
        LoginRepository.getInstance().getCountries(new ApiCallback<List<AreaCodeEntity>>() {
            @Override
            public void onSuccess(List<AreaCodeEntity> result) {
                cache.insert(result, requestTime);
                all.addAll(result);
                show();
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /** 按搜索词（名称、拼音或区号）过滤后按拼音排序显示。 */
    private void show() {
        String key = wkVBinding.searchEt.getText().toString().trim().toLowerCase(Locale.ROOT);
        List<AreaCodeEntity> list = new ArrayList<>();
        for (AreaCodeEntity entity : all) {
            if (key.isEmpty() || entity.name.contains(key) || entity.code.contains(key)
                    || (entity.pying != null && entity.pying.contains(key))) list.add(entity);
        }
        list.sort((a, b) -> String.valueOf(a.pying).compareTo(String.valueOf(b.pying)));
        adapter.setList(list);
    }

    /** A tap on a country: its code goes back to the screen that asked. */
    public static void handleItemViewClick(int position, View view, BaseQuickAdapter adapter, ChooseAreaCodeActivity activity) {
        activity.setResult(RESULT_OK, new Intent().putExtra("entity", activity.adapter.getItem(position)));
        activity.finish();
    }
}
