/*
 * Lets the user pick a company, either by company ID or by custom domain, then looks it up and
 * moves on to login. The tabs set setModal, which decides which field checkStatus watches and
 * which field the join button reads. A join click disables the button, initializes NodeManager,
 * then calls fetchCompanyWithRetry. On success that caches the config, sends it through
 * EndpointManager as company_config and opens WKLoginActivity. On failure it moves to another node
 * and tries again a limited number of times.
 */
package com.chat.login.ui;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chat.base.act.WKWebViewActivity;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.AppConfig;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.CompanyConfig;
import com.chat.base.node.NodeManager;
import com.chat.base.ui.ThemeColors;
import com.chat.base.utils.WKDeviceUtils;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.utils.WKToastUtils;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.base.views.keyboard.SoftKeyboardStateHelper;
import com.chat.login.LoginResources;
import com.chat.login.databinding.ActEnterpriseSetLayoutBinding;
import com.chat.login.service.CompanyService;
import com.google.android.material.tabs.TabLayout;

import app.cache.CompanyCache;

public class EnterPriseSettingActivity extends WKBaseActivity<ActEnterpriseSetLayoutBinding> {

    /**
     * Watches mainView for the soft keyboard; kept as a field so onDestroy can unregister the
     * listener from it.
     */
    private SoftKeyboardStateHelper softKeyboardStateHelper;
    SoftKeyboardStateHelper.SoftKeyboardStateListener listener;

    /**
     * 0 means the company ID field is in use and 1 the domain field; the tab listener sets it, and
     * checkStatus and the join click read it.
     */
    private int setModal = 0;
    private String[] setModalTitles;

    /**
     * Read once in initView; only the value 1 changes anything, by showing a back arrow that
     * closes the screen.
     */
    private int from; // 0:app启动， 1：添加企业

    /**
     * Retry ceiling, compared against the attempt count: attempts 0 and 1 may retry, attempt 2 may
     * not, so at most three requests are made per join click.
     */
    private static final int MAX_RETRY = 2;

    /**
     * Enables the join button only when the field for the current mode has text, and dims it to
     * half opacity otherwise; a setModal other than 0 or 1 leaves the button unchanged.
     */
    private void checkStatus() {
        if (setModal == 0) {
            if (TextUtils.isEmpty(wkVBinding.enterpriseIdEt.getText().toString())) {
                wkVBinding.joinBtn.setEnabled(false);
                wkVBinding.joinBtn.setAlpha(0.5f);
            }else {
                wkVBinding.joinBtn.setEnabled(true);
                wkVBinding.joinBtn.setAlpha(1f);
            }
        } else if (setModal == 1) {
            if (TextUtils.isEmpty(wkVBinding.domainEt.getText().toString())) {
                wkVBinding.joinBtn.setEnabled(false);
                wkVBinding.joinBtn.setAlpha(0.5f);
            }else {
                wkVBinding.joinBtn.setEnabled(true);
                wkVBinding.joinBtn.setAlpha(1f);
            }
        }
    }

    /**
     * On code 200 the button is re-enabled at once, but the screen only moves on if the config
     * carries a company code. On any other code it retries on the next node while attempts remain
     * and a switch succeeds. The button stays disabled through the retries and is re-enabled only
     * at the final outcome.
     */
    private void fetchCompanyWithRetry(String companyCode, int attempt) {
        CompanyService.getInstance().getCompany(companyCode, (code, msg, config) -> {
            if (200 == code) {
                wkVBinding.joinBtn.setEnabled(true);
                wkVBinding.joinBtn.setAlpha(1f);
                // A 200 reply with a null config or an empty company code still counts as invalid
                // and shows a toast instead of logging in.
                if (config != null&&!TextUtils.isEmpty(config.getCompanyCode())){
                    CompanyCache companyDB = new CompanyCache(this);
                    companyDB.insert(config);
                    EndpointManager.getInstance().invoke("company_config", config);
                    go2Login();
                }else {
                    WKToastUtils.getInstance().showToast(getString(LoginResources.LoginStrings.enterprise_info_invalid));
                }
            } else {
                // Trace with MAX_RETRY 2: attempt 0 fails and the switch succeeds, so it runs
                // attempt 1, then attempt 2. Once attempt 2 fails, 2 < 2 is false, so the error is
                // shown. If no other node is available, the error shows at once.
                if (attempt < MAX_RETRY && NodeManager.getInstance().switchToNextAvailableNode()) {
                    fetchCompanyWithRetry(companyCode, attempt + 1);
                    return;
                }
                wkVBinding.joinBtn.setEnabled(true);
                wkVBinding.joinBtn.setAlpha(1f);
                // Falls back to a generic network message when the server gives no text.
                String errMsg = TextUtils.isEmpty(msg)
                        ? getString(LoginResources.LoginStrings.network_error_retry)
                        : msg;
                WKToastUtils.getInstance().showToast(errMsg);
            }
        });
    }

    /**
     * Builds one tab per title in the set_modal array, each using a custom text view so the
     * selected and unselected styles can be switched.
     */
    private void initTab() {
        setModalTitles = getResources().getStringArray(LoginResources.ArrayIds.set_modal);
        for (int i = 0; i < setModalTitles.length; i++) {
            TabLayout.Tab tab = wkVBinding.tabLayout.newTab();
            tab.setText(setModalTitles[i]);
            tab.setCustomView(LoginResources.LayoutIds.login_tab_txt);
            TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
            // The selection listener is attached only after the tabs are added, so it never styles
            // this first tab; it is given the selected style here by hand.
            if (i == 0) {
                textView.setTextAppearance(this, LoginResources.StyleIds.TabLayoutTextSelected);
            }else {
                textView.setTextAppearance(this, LoginResources.StyleIds.TabLayoutTextUnSelected);
            }
            wkVBinding.tabLayout.addTab(tab);
        }

        wkVBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                    textView.setTextAppearance(EnterPriseSettingActivity.this, LoginResources.StyleIds.TabLayoutTextSelected);
                }
                CharSequence text = tab.getText();
                if (TextUtils.isEmpty(text)) return;
                // Tabs are matched by their title text, not by position, so the first two titles
                // in the array map to modes 0 and 1.
                if (text.equals(setModalTitles[0])) {
                    wkVBinding.llySetEnterpriseID.setVisibility(View.VISIBLE);
                    wkVBinding.llySetDomain.setVisibility(View.GONE);
                    setModal = 0;
                } else if (text.equals(setModalTitles[1])) { // 自定义域名
                    wkVBinding.llySetEnterpriseID.setVisibility(View.GONE);
                    wkVBinding.llySetDomain.setVisibility(View.VISIBLE);
                    setModal = 1;
                }
                checkStatus();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                    textView.setTextAppearance(EnterPriseSettingActivity.this, LoginResources.StyleIds.TabLayoutTextUnSelected);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Opens login with from set to -1 and closes this screen, so back does not return here.
     */
    public void go2Login() {
        Intent intent = new Intent(this, WKLoginActivity.class);
        intent.putExtra("from", -1);
        startActivity(intent);
        finish();
    }

    @Override
    public void initListener() {
        // One watcher serves both fields; any edit reruns checkStatus for whichever mode is
        // current.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkStatus();
            }
        };
        wkVBinding.toH5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EnterPriseSettingActivity.this, WKWebViewActivity.class);
                intent.putExtra("url", "https://service.example");
                startActivity(intent);
            }
        });
        wkVBinding.enterpriseIdEt.addTextChangedListener(textWatcher);
        wkVBinding.domainEt.addTextChangedListener(textWatcher);

        // Opened keyboard heights are stored in AppConfig; closing needs no action.
        softKeyboardStateHelper = new SoftKeyboardStateHelper(wkVBinding.mainView);

        listener = new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeight) {
                AppConfig.setKeyboardHeight(keyboardHeight);
            }

            @Override
            public void onSoftKeyboardClosed() {

            }
        };
        softKeyboardStateHelper.addSoftKeyboardStateListener(listener);
        SingleClickUtil.onSingleClick(wkVBinding.llyHelp, view -> {
            WKDialogUtils.getInstance().showHelpDialog(EnterPriseSettingActivity.this);
        });
        SingleClickUtil.onSingleClick(wkVBinding.llyLang, EnterPriseSettingActivity::onChangeLanguageClick);
        // Reads the field for the current mode. Only an empty string stops the click, so text made
        // only of spaces is sent as typed.
        SingleClickUtil.onSingleClick(wkVBinding.joinBtn, view -> {
            String enterpriseID = "";
            if (setModal == 0) {
                enterpriseID = wkVBinding.enterpriseIdEt.getText().toString();
            } else {
                enterpriseID = wkVBinding.domainEt.getText().toString();
            }

            if (TextUtils.isEmpty(enterpriseID)) return;

            // The button is disabled before the request so repeat taps cannot start parallel
            // lookups; fetchCompanyWithRetry re-enables it.
            wkVBinding.joinBtn.setEnabled(false);
            wkVBinding.joinBtn.setAlpha(0.5f);

            final String finalEnterpriseID = enterpriseID;
            // The lookup starts once node setup reports back; whether the node changed is not
            // checked.
            NodeManager.getInstance().initialize((isChanged, nodeInfo) -> {
                fetchCompanyWithRetry(finalEnterpriseID, 0);
            });
        });
    }

    @Override
    public void initView() {
        from = getIntent().getIntExtra("from" ,0);
        Log.d("EnterPrise", "deviceCode: " + AppConfig.getDeviceID());
        if (from == 1) {
            wkVBinding.backIv.setVisibility(View.VISIBLE);
            ThemeColors.setPressedBackground(wkVBinding.backIv);
            wkVBinding.backIv.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this, LoginResources.ColorIds.colorDark), PorterDuff.Mode.MULTIPLY));
            wkVBinding.backIv.setOnClickListener(v -> finish());
        } else {
            wkVBinding.backIv.setVisibility(View.GONE);
        }

        // Sets the button's initial state; with both fields empty it starts disabled.
        checkStatus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("EnterPrise", "onCreate deviceCode: " + AppConfig.getDeviceID());
        initTab();
        String versionName = WKDeviceUtils.getInstance().getVersionName(this);
        wkVBinding.tvVersion.setText("v " + versionName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener so the helper on mainView no longer calls into this finished
        // screen.
        softKeyboardStateHelper.removeSoftKeyboardStateListener(listener);
        // Sends company_config_reset whenever this screen is destroyed, including after a
        // successful join, since go2Login calls finish.
        EndpointManager.getInstance().invoke("company_config_reset", null);
    }

    @Override
    public ActEnterpriseSetLayoutBinding getViewBinding() {
        return ActEnterpriseSetLayoutBinding.inflate(getLayoutInflater());
    }

    /**
     * Static so it can be passed as a method reference to SingleClickUtil; it only sends
     * change_language_action.
     */
    public static void onChangeLanguageClick(View view) {
        EndpointManager.getInstance().invoke("change_language_action", null);
    }
}
