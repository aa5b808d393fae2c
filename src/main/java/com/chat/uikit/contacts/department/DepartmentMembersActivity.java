/*
 * Lists the members of one department, with its direct sub-departments shown in a header above
 * them. The department id, name and level come from the launching intent, and getHeader reads
 * them, so they must be set before initView runs. initData loads the department's personal
 * channels into allList. Typing in the search box highlights and filters that list by remark or
 * name. Tapping a member opens a personal chat, and tapping a sub-department starts another
 * instance of this activity one level deeper.
 */
package com.chat.uikit.contacts.department;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.utils.LayoutHelper;
import com.chat.base.utils.SoftKeyboardUtils;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.uikit.AppResources;
import com.chat.uikit.chat.manager.HideEndAction;
import com.chat.uikit.contacts.service.DepartmentModel;
import com.chat.uikit.databinding.ActDepartmentMembersLayoutBinding;
import com.chat.uikit.enity.Department;
import com.chat.uikit.fragment.DepartmentAdapter;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.ArrayList;
import java.util.List;

public class DepartmentMembersActivity extends WKBaseActivity<ActDepartmentMembersLayoutBinding> {

    private String dept_id;
    private int level;
    private String name;
    private DepartmentMemberAdapter adapter;
    private TextView titleTv;
    private String searchKey;
    /**
     * Holds the full member list from getData. Searches always filter from it, never from an
     * earlier filtered result.
     */
    List<WKChannel> allList;

    DepartmentAdapter departmentAdapter;
    RecyclerView departmentRecycle;

    @Override
    public void initPresenter() {
        name = getIntent().getStringExtra("name");
        dept_id = getIntent().getStringExtra("dept_id");
        // Level defaults to 1 when the extra is absent. The header asks for level + 1, so a
        // level-1 department shows its level-2 children.
        level = getIntent().getIntExtra("level", 1);
    }

    @Override
    public void initView() {
        adapter = new DepartmentMemberAdapter();
        initAdapter(wkVBinding.recyclerView, adapter);

        View headerView = getHeader();
        adapter.addHeaderView(headerView);
    }

    private View getHeader() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.color.homeColor));

        List<Department> departmentsByLevel = DepartmentModel.getInstance().getDepartmentsByLevel(level + 1, dept_id);

        Log.d("devtag", " getDepartmentsByLevel --- " + level + " --- " + departmentsByLevel.size());

        // With no sub-departments, the header is still added as an empty LinearLayout, and the
        // member rows follow directly beneath it.
        if (!departmentsByLevel.isEmpty()) {
            departmentRecycle = new RecyclerView(this);
            departmentAdapter = new DepartmentAdapter();
            departmentAdapter.setList(departmentsByLevel);
            departmentRecycle.setAdapter(departmentAdapter);
            // Turning off nested scrolling lets the header's list move with the outer member list
            // instead of taking scroll events itself.
            departmentRecycle.setNestedScrollingEnabled(false);
            initAdapter(departmentRecycle, departmentAdapter);

            departmentAdapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(this, adapter, view, position));

            linearLayout.addView(departmentRecycle, LayoutHelper.createLinear(-1, -2));
        }

        return linearLayout;
    }

    /**
     * Opens the tapped sub-department. The adapter's list is the one getDepartmentsByLevel gave,
     * so positions match.
     */
    public static void handleItemClick(DepartmentMembersActivity activity, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(activity, DepartmentMembersActivity.class);
        Department department = (Department) adapter.getItem(position);
        intent.putExtra("dept_id", department.getDeptId());
        intent.putExtra("level", department.getLevel());
        intent.putExtra("name", department.getName());
        activity.startActivity(intent);
    }

    private void getData() {
        // The result replaces allList entirely, so reloading discards any earlier list. The
        // adapter shows it unfiltered until the user types.
        allList = WKIM.getInstance().getChannelManager().getWithFollowStatusAndDpLike( WKChannelType.PERSONAL, 1, 1, dept_id);

        adapter.setList(allList);
    }


    @Override
    public void initListener() {
        wkVBinding.refreshLayout.setEnableRefresh(false);
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        wkVBinding.searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        wkVBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyboardUtils.getInstance().hideSoftKeyboard(this);
                return true;
            }
            return false;
        });

        wkVBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchKey = s.toString();
                adapter.setSearchKey(searchKey);
                // Both calls are needed. setSearchKey only changes highlighting, while resortData
                // changes which rows are shown.
                resortData();
            }
        });

        // The tap is routed through SingleClickUtil before openChat runs with the tapped position.
        adapter.setOnItemClickListener((adapter, view, position) -> SingleClickUtil.determineTriggerSingleClick(view, v -> openChat(position, v)));

    }

    private void resortData() {
        List<WKChannel> list;

        // searchChannels returns an empty list for an empty key, so that case is handled here by
        // restoring allList.
        if (TextUtils.isEmpty(searchKey)) {
            list = allList;
        } else {
            list = searchChannels(allList, searchKey);
        }
        adapter.setList(list);
    }


    /**
     * Matches a case-insensitive substring of the remark, or of the name when the remark is empty.
     * For example, the key "Li" matches "Lily" and "ALICE" because both sides are lowercased.
     * Channels with neither a remark nor a name never match. A null or empty list, or an empty
     * key, gives a new empty list.
     */
    public List<WKChannel> searchChannels(List<WKChannel> channelList, String searchKey) {
        List<WKChannel> resultList = new ArrayList<>();

        if (null == channelList || channelList.isEmpty() || TextUtils.isEmpty(searchKey)) {
            return resultList;
        }

        // Lowercases with the default locale, the same as the names compared below.
        searchKey = searchKey.toLowerCase();

        for (WKChannel channel : channelList) {
            String name = !TextUtils.isEmpty(channel.channelRemark) ? channel.channelRemark : channel.channelName;

            if (!TextUtils.isEmpty(name) && name.toLowerCase().contains(searchKey)) {
                resultList.add(channel);
            }
        }

        return resultList;
    }

    private void openChat(int position, View view) {
        WKChannel wkChannel = adapter.getItem(position);
        if (wkChannel != null) {
            // Opens the member as a personal chat using the member's channelID.
            HideEndAction.getInstance().startChatActivity(new ChatViewMenu(DepartmentMembersActivity.this, wkChannel.channelID, WKChannelType.PERSONAL, 0L, true));
        }
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Static entry point used by ActivityEditorActionListener kind 0. It forwards to the private
     * handler below.
     */
    public static boolean onSearchEditorAction(DepartmentMembersActivity activity, TextView v, int actionId, KeyEvent event) {
        return activity.onEditorAction(v, actionId, event);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search action only hides the keyboard and reports the action as consumed, because
        // filtering already happened as the text changed. Other actions return false so default
        // handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SoftKeyboardUtils.getInstance().hideSoftKeyboard(this);
            return true;
        }
        return false;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void setTitle(TextView titleTv) {
        // The title is the department name from the intent, so it is null when that extra is
        // absent.
        titleTv.setText(name);
    }

    @NonNull
    @Override
    public ActDepartmentMembersLayoutBinding getViewBinding() {

        return ActDepartmentMembersLayoutBinding.inflate(getLayoutInflater());
    }


}
