package com.chat.uikit.fragment;

import android.content.Context;
import android.content.Intent;

import com.chat.base.base.WKBaseFragment;
import com.chat.base.config.ConfigManager;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.PersonalInfoMenuEntity;
import com.chat.base.entity.CompanyConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.entity.WKAPPConfig;
import com.chat.base.net.AppConfigModel;
import com.chat.uikit.company.CompanyInfoActivity;
import com.chat.uikit.databinding.FragMyLayoutBinding;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.ArrayList;
import java.util.List;

/**
 * 「我的」页：当前用户（头像、名字）和所在企业（点开企业信息），两组菜单：
 * 各模块以分类 "personal_center"（第一组）和 "personal_setting"（第二组）登记、按当前页面（Context）给出的 PersonalInfoMenuEntity；
 * 打开时向服务端取应用配置并保存。
 */
public class MyFragment extends WKBaseFragment<FragMyLayoutBinding> {
    private PersonalItemAdapter group1Adapter;
    private PersonalItemAdapter group2Adapter;

    @Override
    protected FragMyLayoutBinding getViewBinding() {
        return FragMyLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        group1Adapter = new PersonalItemAdapter(new ArrayList<>());
        group2Adapter = new PersonalItemAdapter(new ArrayList<>());
        initAdapter(wkVBinding.group1RecyclerView, group1Adapter);
        initAdapter(wkVBinding.group2RecyclerView, group2Adapter);
        wkVBinding.group1RecyclerView.setNestedScrollingEnabled(false);
        wkVBinding.group2RecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        group1Adapter.setOnItemClickListener((adapter, view, position) -> onMenuClick(group1Adapter.getItem(position)));
        group2Adapter.setOnItemClickListener((adapter, view, position) -> onMenuClick(group2Adapter.getItem(position)));
        wkVBinding.companyNameTv.setOnClickListener(v -> startActivity(new Intent(getActivity(), CompanyInfoActivity.class)));
        wkVBinding.companyCodeTv.setOnClickListener(v -> startActivity(new Intent(getActivity(), CompanyInfoActivity.class)));
    }

    @Override
    protected void initData() {
        group1Adapter.setList(menus("personal_center", getActivity()));
        group2Adapter.setList(menus("personal_setting", getActivity()));
        AppConfigModel.getInstance().getAppConfig((code, msg, data) -> onConfigResult(this, code, msg, data));
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    private void showUser() {
        UserInfoEntity user = UserConfigManager.getInstance().getUserInfo();
        wkVBinding.nameTv.setText(user.name);
        wkVBinding.avatarView.showAvatar(UserConfigManager.getInstance().getUid(), WKChannelType.PERSONAL);
        CompanyConfig company = user.companyConfig != null ? user.companyConfig : ConfigManager.getInstance().getCompany();
        wkVBinding.companyNameTv.setText(company == null ? "" : company.getCompanyName());
        wkVBinding.companyCodeTv.setText(company == null ? "" : company.getCompanyCode());
    }

    /** The entries registered under the category; each provider gets the screen (a Context) to start from. */
    private static List<PersonalInfoMenuEntity> menus(String category, Context context) {
        List<PersonalInfoMenuEntity> list = new ArrayList<>();
        for (Object o : EndpointManager.getInstance().invokes(category, context)) {
            if (o instanceof PersonalInfoMenuEntity) list.add((PersonalInfoMenuEntity) o);
        }
        return list;
    }

    private static void onMenuClick(PersonalInfoMenuEntity item) {
        if (item != null && item.iPersonalInfoMenuClick != null) item.iPersonalInfoMenuClick.onClick();
    }

    /** The server's app config is kept for the screens that read it (UserConfigManager.getAppConfig). */
    public static void onConfigResult(MyFragment fragment, int code, String msg, WKAPPConfig data) {
        if (code == 200 && data != null) UserConfigManager.getInstance().setAppConfig(data);
    }
}
