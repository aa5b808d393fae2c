package com.chat.uikit.group;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.uikit.databinding.ActForbiddenTimeSelectLayoutBinding;
import com.chat.uikit.group.service.GroupService;

/** 给群成员选禁言时长（extras channelId、uid）：六个选项对应 key 1-6，右上角确定。 */
public class ForbiddenTimeSelectActivity extends WKBaseActivity<ActForbiddenTimeSelectLayoutBinding> {
    String groupNo;
    String uid;
    int key;
    private View[] checks;

    @Override
    protected ActForbiddenTimeSelectLayoutBinding getViewBinding() {
        return ActForbiddenTimeSelectLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("禁言时长");
    }

    @Override
    protected String getRightBtnText(Button rightBtn) {
        return "确定";
    }

    @Override
    protected void rightButtonClick() {
        if (key == 0) {
            showToast("请选择禁言时长");
            return;
        }
        GroupService.getInstance().forbiddenMember(groupNo, uid, 1, key, new GroupActivityCallback(this, 0));
    }

    @Override
    protected void initView() {
        groupNo = getIntent().getStringExtra("channelId");
        uid = getIntent().getStringExtra("uid");
        checks = new View[]{wkVBinding.time1CheckIv, wkVBinding.time2CheckIv, wkVBinding.time3CheckIv,
                wkVBinding.time4CheckIv, wkVBinding.time5CheckIv, wkVBinding.time6CheckIv};
        select(0);
    }

    @Override
    protected void initListener() {
        View[] rows = {wkVBinding.time1Layout, wkVBinding.time2Layout, wkVBinding.time3Layout,
                wkVBinding.time4Layout, wkVBinding.time5Layout, wkVBinding.time6Layout};
        for (int i = 0; i < rows.length; i++) rows[i].setOnClickListener(new ForbiddenTimeSelectClickListener(this, i));
    }

    /** key 0：未选。 */
    private void select(int key) {
        this.key = key;
        for (int i = 0; i < checks.length; i++) checks[i].setVisibility(i + 1 == key ? View.VISIBLE : View.INVISIBLE);
    }

    public static void onFirstOptionClick(ForbiddenTimeSelectActivity a, View view) {
        a.select(1);
    }

    public static void onSecondOptionClick(ForbiddenTimeSelectActivity a, View view) {
        a.select(2);
    }

    public static void onThirdOptionClick(ForbiddenTimeSelectActivity a, View view) {
        a.select(3);
    }

    public static void onFourthOptionClick(ForbiddenTimeSelectActivity a, View view) {
        a.select(4);
    }

    public static void onFifthOptionClick(ForbiddenTimeSelectActivity a, View view) {
        a.select(5);
    }

    public static void onSixthOptionClick(ForbiddenTimeSelectActivity a, View view) {
        a.select(6);
    }

    public static void onForbiddenResult(ForbiddenTimeSelectActivity a, int code, String msg) {
        if (code == 200) {
            a.showToast("已禁言");
            a.finish();
        } else a.showToast(msg);
    }
}
