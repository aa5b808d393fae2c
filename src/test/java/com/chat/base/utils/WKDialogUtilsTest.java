package com.chat.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chat.base.ResourceIds;
import com.chat.base.entity.BottomSheetItem;
import com.chat.base.entity.PopupMenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import appserver.Tap;

@RunWith(RobolectricTestRunner.class)
public class WKDialogUtilsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<Object> clicks = new ArrayList<>();

    /** Prompt and privacy dialogs show their texts; cancel answers 0, confirm 1; an empty cancel text leaves one button. */
    @Test
    public void dialogsShowTextsAndAnswerButtonIndex() {
        WKDialogUtils dialogs = WKDialogUtils.getInstance();
        dialogs.showDialog(activity, "提示", "是否要退出青少年模式？", true, "取消", "确定", 0, 0xFF1E88E5, clicks::add);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否要退出青少年模式？", shadowOf(dialog).getMessage().toString());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        Tap.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        dialogs.showDialog(activity, "", "网络错误", true, "", "确定", 0, 0, clicks::add);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        Tap.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();

        dialogs.showPrivacyDialog(activity, "用户协议与隐私政策", "请阅读用户协议", "不同意", "同意", clicks::add);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请阅读用户协议", ((TextView) dialog.findViewById(ResourceIds.ViewIds.tvContent)).getText().toString());
        Tap.tap(dialog.findViewById(ResourceIds.ViewIds.confirmBtn));
        assertFalse(dialog.isShowing());
        dialogs.showCompanyBlockDialog(activity, "企业已停用", clicks::add);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("企业已停用", ((TextView) dialog.findViewById(ResourceIds.ViewIds.tvContent)).getText().toString());
        Tap.tap(dialog.findViewById(ResourceIds.ViewIds.closeBtn));
        assertEquals(Arrays.asList(1, 1, 1, 0), clicks);
    }

    /** A long press opens the item menu and a bottom sheet lists its items; a chosen item runs and closes them. */
    @Test
    public void menusRunTheChosenItem() {
        View row = new View(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(row, 100, 100);
        List<PopupMenuItem> menu = Arrays.asList(new PopupMenuItem("删除", 0, () -> clicks.add("删除")));
        WKDialogUtils.getInstance().setViewLongClickPopup(row, menu);
        row.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        Tap.tap(((ViewGroup) popup.getContentView()).getChildAt(0));
        assertFalse(popup.isShowing());

        List<BottomSheetItem> items = Arrays.asList(new BottomSheetItem("转发", 0, () -> clicks.add("转发")),
                new BottomSheetItem("删除", 0, () -> clicks.add("删除收藏")));
        WKDialogUtils.getInstance().showBottomSheet(activity, "", true, items);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ArrayList<View> rows = new ArrayList<>();
        sheet.getWindow().getDecorView().findViewsWithText(rows, "删除", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(3, ((ViewGroup) rows.get(0).getParent()).getChildCount());
        Tap.tap(rows.get(0));
        assertFalse(sheet.isShowing());
        assertEquals(Arrays.asList("删除", "删除收藏"), clicks);
    }
}
