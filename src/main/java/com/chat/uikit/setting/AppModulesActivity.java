package com.chat.uikit.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.AppResources;
import com.chat.uikit.databinding.ItemAppModuleLayoutBinding;
import com.chat.uikit.user.service.UserSettingService;
import com.chat.uikit.user.service.UserSettingService.AppModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * App modules: the server's list of modules, each switched on or off (required ones stay on);
 * saved after a confirm into "wk_app_modules" (the sids switched on).
 */
public class AppModulesActivity extends WKBaseActivity<SimpleScreen> {
    public static final String MODULES_KEY = "wk_app_modules";
    final Adapter adapter = new Adapter();

    static final class Adapter extends BaseQuickAdapter<AppModule, BaseViewHolder> {
        Adapter() {
            super(AppResources.LayoutRes2.item_app_module_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, AppModule item) {
            ItemAppModuleLayoutBinding b = ItemAppModuleLayoutBinding.bind(holder.itemView);
            b.nameTv.setText(item.name);
            b.descTv.setText(item.desc);
            b.checkBox.setChecked(item.checked, false);
            b.errorIV.setVisibility(item.status == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public SimpleScreen getViewBinding() {
        return new SimpleScreen(this);
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("功能模块");
    }

    @Override
    public String getRightBtnText(Button rightBtn) {
        return "保存";
    }

    @Override
    public void initView() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        wkVBinding.root.addView(list);
        adapter.setOnItemClickListener(new SettingActionDispatcher(0));
    }

    @Override
    public void initData() {
        UserSettingService.getInstance().appModules(new AppModulesListener(this));
    }

    @Override
    public void rightButtonClick() {
        WKDialogUtils.getInstance().showDialog(this, "", "保存后重新打开应用生效", true, "取消", "保存", 0, 0, new AppModulesListener(this));
    }

    /** The saved choice, or null when nothing was saved yet. */
    public static List<String> savedModules() {
        String saved = WKSharedPreferencesUtil.getInstance().getSP(MODULES_KEY);
        return saved == null || saved.isEmpty() ? null : Arrays.asList(saved.split(","));
    }

    /** A module row tapped: switched over, except a required module. */
    public static void onModuleItemClick(BaseQuickAdapter adapter, int position, View view) {
        AppModule module = (AppModule) adapter.getItem(position);
        if (module.status == 0) return;
        module.checked = !module.checked;
        adapter.notifyItemChanged(position);
    }

    /** Save dialog: 1 = the modules switched on are stored. */
    public static void onDialogClick(AppModulesActivity a, int index) {
        if (index != 1) return;
        List<String> on = new ArrayList<>();
        for (AppModule module : a.adapter.getData()) if (module.checked) on.add(module.sid);
        WKSharedPreferencesUtil.getInstance().putSP(MODULES_KEY, String.join(",", on));
        a.finish();
    }

    @SuppressWarnings("unchecked")
    public static void onListResult(AppModulesActivity a, int code, String msg, List list) {
        if (code != 200 || list == null) {
            a.showToast(msg);
            return;
        }
        List<String> saved = savedModules();
        for (AppModule module : (List<AppModule>) list) {
            module.checked = module.status == 0 || saved == null || saved.contains(module.sid);
        }
        a.adapter.setList(list);
    }
}
