/*
 * Binds each company config to a list row: the app name and company code, the company name, a logo
 * loaded through ImageLoader, and an optional accent colour from the config's colour settings.
 * Default text colours are captured once, from the first bound row, and reapplied on every bind,
 * so a recycled row never keeps a previous company's tint. Tapping the card or the arrow passes
 * the company to the endpoint manager under the "company_click" key.
 */
package com.chat.login.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.CompanyConfig;
import com.chat.base.glide.ImageLoader;
import com.chat.login.LoginResources;

public class EnterpriseListAdapter extends BaseQuickAdapter<CompanyConfig, BaseViewHolder> {

    /**
     * Filled from the first row's text views and shared by every later row as the colours to reset
     * to.
     */
    private ColorStateList defaultIdColors;
    private ColorStateList defaultNameColors;

    public EnterpriseListAdapter() {
        super(LoginResources.LayoutIds.item_enterprise_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CompanyConfig companyStored) {
        // For example, app name "Chat" and code "A1" show as "Chat-A1".
        holder.setText(LoginResources.ViewIds.tvID, companyStored.getAppName() + "-" + companyStored.getCompanyCode());
        holder.setText(LoginResources.ViewIds.tvName, companyStored.getCompanyName());
        
        // Null when the config or its colour settings are absent, so the row keeps the default
        // colours.
        String textHex = (companyStored.getConfig() != null && companyStored.getConfig().getColourConfig() != null)
                ? companyStored.getConfig().getColourConfig().getToggleCompany() : null;

        CardView cardEnterpriseView = holder.findView(LoginResources.ViewIds.cardEnterpriseItem);
        ImageView ivEnterpriseLogo = holder.findView(LoginResources.ViewIds.ivEnterpriseLogo);
        AppCompatImageView ivArrowView = holder.findView(LoginResources.ViewIds.ivArrow);

        TextView tvIdView = holder.getView(LoginResources.ViewIds.tvID);
        TextView tvNameView = holder.getView(LoginResources.ViewIds.tvName);
        if (defaultIdColors == null) {
            defaultIdColors = tvIdView.getTextColors();
            defaultNameColors = tvNameView.getTextColors();
        }
        tvIdView.setTextColor(defaultIdColors);
        tvNameView.setTextColor(defaultNameColors);
        if (ivArrowView != null) {
            ivArrowView.clearColorFilter();
        }
        
        // Stays 0 when no colour is given or parsing throws, and that 0 skips the background tint
        // at the end.
        int color = 0;
        if (textHex != null && !TextUtils.isEmpty(textHex)) {
            // Color.parseColor runs before anything is applied, so a malformed string throws
            // before any view changes and leaves the reset defaults in place.
            try {
                color = Color.parseColor(textHex);
                holder.setTextColor(LoginResources.ViewIds.tvID, color);
                holder.setTextColor(LoginResources.ViewIds.tvName, color);
                if (ivArrowView != null) {
                    ivArrowView.setColorFilter(color);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ImageLoader.getInstance().showImg(getContext(), companyStored.getLogo(), ivEnterpriseLogo);

        cardEnterpriseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EndpointManager.getInstance().invoke("company_click", companyStored);
            }
        });

        ivArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EndpointManager.getInstance().invoke("company_click", companyStored);
            }
        });
        
        // 设置背景 Drawable 颜色
        if (color != 0 && ivArrowView.getBackground() != null) {
            // Reached only for a non-zero parsed colour and an arrow that has a background
            // drawable; "#00000000" also parses to 0 and is skipped.
            ivArrowView.getBackground().setTint(color);
        }
    }
}
