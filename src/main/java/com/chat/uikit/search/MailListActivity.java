package com.chat.uikit.search;

import android.Manifest;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.utils.SoftKeyboardUtils;
import com.chat.base.utils.WKPermissions;
import com.chat.uikit.R;
import com.chat.uikit.contacts.department.ActivityEditorActionListener;
import com.chat.uikit.contacts.service.FriendModel;
import com.chat.uikit.databinding.ActMailListLayoutBinding;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.ArrayList;
import java.util.List;

/** 手机通讯录：读出联系人，交给服务端找出已注册的；未加的可申请好友，可按名字或号码筛选。 */
public class MailListActivity extends WKBaseActivity<ActMailListLayoutBinding> {
    private final Adapter adapter = new Adapter();
    private List<JSONObject> all = new ArrayList<>();

    @Override
    protected ActMailListLayoutBinding getViewBinding() {
        return ActMailListLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("手机通讯录");
    }

    @Override
    protected void initView() {
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.addChildClickViewIds(R.id.addBtn);
    }

    @Override
    protected void initListener() {
        wkVBinding.searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        wkVBinding.searchEt.setOnEditorActionListener(new ActivityEditorActionListener(this, 1));
        wkVBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            JSONObject contact = adapter.getItem(position);
            FriendModel.getInstance().applyAddFriend(contact.getString("uid"), "我是" + UserConfigManager.getInstance().getUserInfo().name, (code, msg) -> {
                if (code != 200) {
                    showToast(msg);
                    return;
                }
                contact.put("applied", 1);
                adapter.notifyItemChanged(position);
                showToast("好友申请已发送");
            });
        });
    }

    @Override
    protected void initData() {
        WKPermissions.getInstance().checkPermissionsV2(new WKPermissions.IPermissionResult() {
            @Override
            public void onResult(boolean result) {
                if (result) upload(readContacts());
                else showToast("需要通讯录权限");
            }

            @Override
            public void clickResult(boolean isCancel) {
            }
        }, this, "通讯录", "用于找到通讯录里的朋友", Manifest.permission.READ_CONTACTS);
    }

    private List<JSONObject> readContacts() {
        List<JSONObject> list = new ArrayList<>();
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                JSONObject contact = new JSONObject();
                contact.put("name", cursor.getString(0));
                contact.put("phone", cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[^0-9]", ""));
                list.add(contact);
            }
        }
        return list;
    }

    private void upload(List<JSONObject> contacts) {
        FriendModel.getInstance().uploadMailList(contacts, (code, msg, list) -> {
            if (code != 200) {
                showToast(msg);
                return;
            }
            all = list;
            filter(wkVBinding.searchEt.getText() == null ? "" : wkVBinding.searchEt.getText().toString());
        });
    }

    private void filter(String key) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : all) {
            if (TextUtils.isEmpty(key) || String.valueOf(c.getString("name")).contains(key) || String.valueOf(c.getString("phone")).contains(key)) list.add(c);
        }
        adapter.setList(list);
    }

    public static boolean onSearchEditorAction(MailListActivity a, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SoftKeyboardUtils.getInstance().hideSoftKeyboard(a);
            return true;
        }
        return false;
    }

    static final class Adapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        Adapter() {
            super(R.layout.item_mail_list_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, JSONObject contact) {
            holder.setText(R.id.nameTv, contact.getString("name"));
            holder.setText(R.id.phoneTv, contact.getString("phone"));
            holder.setText(R.id.nameIv, TextUtils.isEmpty(contact.getString("name")) ? "" : contact.getString("name").substring(0, 1));
            holder.setGone(R.id.pyTv, true);
            boolean added = contact.getIntValue("is_friend") == 1 || contact.getIntValue("applied") == 1;
            holder.setGone(R.id.addBtn, added);
            holder.setGone(R.id.addedTv, !added);
            holder.setText(R.id.addedTv, contact.getIntValue("is_friend") == 1 ? "已添加" : "已申请");
            AvatarView avatarView = holder.getView(R.id.avatarView);
            avatarView.showAvatar(contact.getString("uid"), WKChannelType.PERSONAL);
        }
    }
}
