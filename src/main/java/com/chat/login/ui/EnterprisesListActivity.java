/*
 * Lists the companies the user has joined and opens login for the one tapped. initData fills the
 * list from the local CompanyCache, then asks the server. When the server returns items, it writes
 * them to the cache and reloads the list from the cache. Taps arrive through EndpointManager under
 * company_click, registered in onResume and removed in onPause, so only the visible screen reacts.
 * The add button opens EnterPriseSettingActivity with from set to 1.
 */
package com.chat.login.ui;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.CompanyConfig;
import com.chat.base.ui.ThemeColors;
import com.chat.base.utils.AndroidUtilities;
import com.chat.base.utils.ItemSpacingDecoration;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.login.LoginResources;
import com.chat.login.adapter.EnterpriseListAdapter;
import com.chat.login.databinding.ActEnterprisesListLayoutBinding;
import com.chat.login.service.CompanyListCallback;
import com.chat.login.service.CompanyService;

import app.cache.CompanyCache;

import java.util.List;

public class EnterprisesListActivity extends WKBaseActivity<ActEnterprisesListLayoutBinding> {

    /**
     * Created in initView and filled in initData, so initView must run first.
     */
    EnterpriseListAdapter adapter;

    @Override
    public void initData() {
        CompanyCache companyDB = new CompanyCache(this);
        List<CompanyConfig> local = companyDB.queryAll();

        // Cached companies are shown at once, before the network reply arrives.
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.setList(local);

        CompanyService.getInstance().getCompanyList(new CompanyListCallback() {
            @Override
            public void onResult(short code, String msg, List<CompanyConfig> result) {
                if (200 == code) {
                    // An empty server list leaves the cached list on screen. Otherwise the result
                    // is inserted and then the whole cache is re-read, so the adapter shows the
                    // merged cache rather than the raw reply.
                    if (!result.isEmpty()) {
                        companyDB.insert(result);
                        List<CompanyConfig> updated = companyDB.queryAll();
                        adapter.setNewInstance(updated);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume because onPause removes it; a tapped CompanyConfig is sent on
        // as company_config before login opens.
        EndpointManager.getInstance().setMethod("company_click", object -> {
            if (object != null && object instanceof CompanyConfig) {
                CompanyConfig companyConfig = (CompanyConfig) object;
                if (companyConfig != null) {
                    EndpointManager.getInstance().invoke("company_config", companyConfig);
                    Intent intent = new Intent(this, WKLoginActivity.class);
                    // Passes this screen's own from extra on to login, defaulting to 0.
                    intent.putExtra("from", getIntent().getIntExtra("from", 0));
                    startActivity(intent);
                    finish();
                }
            }
            return null;
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the click handler so the manager no longer holds this screen.
        EndpointManager.getInstance().remove("company_click");
    }

    @Override
    public void initListener() {
        SingleClickUtil.onSingleClick(wkVBinding.addBtn, view -> {
            Intent intent = new Intent(this, EnterPriseSettingActivity.class);
            intent.putExtra("from", 1);
            intentActivityResultLauncher.launch(intent);
        });
    }

    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity starts, as registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null) {
                        result.getResultCode();
                    }
                }
            });

    @Override
    public void initView() {
        super.initView();
        ThemeColors.setPressedBackground(wkVBinding.backIv);
        wkVBinding.backIv.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this, LoginResources.ColorIds.colorDark), PorterDuff.Mode.MULTIPLY));
        wkVBinding.backIv.setVisibility(View.VISIBLE);
        wkVBinding.backIv.setOnClickListener(v -> finish());

        wkVBinding.recyclerView.addItemDecoration(new ItemSpacingDecoration(AndroidUtilities.dp(11)));
        // The adapter is built here but only attached to the RecyclerView in initData.
        adapter = new EnterpriseListAdapter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Like the settings screen, sends company_config_reset when destroyed, including after a
        // company was chosen and finish was called.
        EndpointManager.getInstance().invoke("company_config_reset", null);
    }

    @Override
    public ActEnterprisesListLayoutBinding getViewBinding() {
        return ActEnterprisesListLayoutBinding.inflate(getLayoutInflater());
    }
}
