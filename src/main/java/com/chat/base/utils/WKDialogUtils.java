package com.chat.base.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chat.base.R;
import com.chat.base.ResourceIds;
import com.chat.base.databinding.ActPrivacyDialogLayoutBinding;
import com.chat.base.databinding.CustomImageViewerPopupBinding;
import com.chat.base.databinding.DialogCompanyBlockLayoutBinding;
import com.chat.base.databinding.DialogHelpLayoutBinding;
import com.chat.base.entity.AppVersion;
import com.chat.base.entity.BottomSheetItem;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.glide.ImageLoader;
import com.chat.base.ui.components.BottomSheet;
import com.chat.base.ui.components.CheckBoxSquare;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;
import java.util.List;

import popup.PopupImageLoader;

/**
 * 各种弹框：提示框、隐私协议、长按菜单、底部选项、图片查看。按钮序号：取消 0，确定 1。
 */
public class WKDialogUtils {
    private static final WKDialogUtils instance = new WKDialogUtils();
    private PopupWindow menuPopup;
    private List<PopupMenuItem> menuItems;

    public static WKDialogUtils getInstance() {
        return instance;
    }

    public interface IClickListener {
        void onClick(int index);
    }

    public interface ICheckBoxDialog {
        void onClick(int index, boolean checked);
    }

    public interface IInputDialog {
        void onResult(String text);
    }

    public interface IImageBottomClick {
        void onClick(int index);
    }

    /** 两个按钮的提示框；cancelText 为空时只有确定按钮，颜色为 0 时用默认色。 */
    public void showDialog(Context context, String title, CharSequence content, boolean cancelable, String cancelText,
                           String sureText, int cancelColor, int sureColor, IClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(content).setCancelable(cancelable)
                .setPositiveButton(sureText, new DialogClickListener(listener, 1));
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(cancelText)) builder.setNegativeButton(cancelText, new DialogClickListener(listener, 0));
        AlertDialog dialog = builder.show();
        if (cancelColor != 0 && dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        if (sureColor != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(sureColor);
    }

    /** 带一个输入框的提示框：确定时把输入的文字交给 listener。 */
    public void showInputDialog(Context context, String title, String text, IInputDialog listener) {
        EditText editText = new EditText(context);
        editText.setText(text);
        new AlertDialog.Builder(context).setTitle(title).setView(editText).setNegativeButton("取消", null)
                .setPositiveButton("确定", new CheckBoxDialogClickListener(editText, listener, 2)).show();
    }

    /** 首次启动的用户协议与隐私政策框：content 里的链接可点；同意回调 1，不同意回调 0。 */
    public void showPrivacyDialog(Context context, String title, CharSequence content, String cancelText, String sureText,
                                  IClickListener listener) {
        ActPrivacyDialogLayoutBinding binding = ActPrivacyDialogLayoutBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.cancelBtn.setText(cancelText);
        binding.confirmBtn.setText(sureText);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(false).show();
        binding.cancelBtn.setOnClickListener(new PopupDialogClickListener(dialog, listener, 2));
        binding.confirmBtn.setOnClickListener(new PopupDialogClickListener(dialog, listener, 2));
    }

    /** 企业被停用的提示，关闭时回调。 */
    public void showCompanyBlockDialog(Context context, String content, IClickListener listener) {
        DialogCompanyBlockLayoutBinding binding = DialogCompanyBlockLayoutBinding.inflate(LayoutInflater.from(context));
        binding.tvContent.setText(content);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(false).show();
        binding.closeBtn.setOnClickListener(new PopupDialogClickListener(dialog, listener, 2));
    }

    public void showHelpDialog(Context context) {
        DialogHelpLayoutBinding binding = DialogHelpLayoutBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).show();
        binding.closeIV.setOnClickListener(v -> dialog.dismiss());
    }

    /** 长按 view 时在按下的位置弹出 items 菜单。 */
    @SuppressLint("ClickableViewAccessibility")
    public void setViewLongClickPopup(View view, List<PopupMenuItem> items) {
        float[] touch = new float[2];
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touch[0] = event.getRawX();
                touch[1] = event.getRawY();
            }
            return false;
        });
        view.setOnLongClickListener(v -> {
            menuItems = items;
            v.post(new ArgsRunnable(2, this, v, touch.clone()));
            return true;
        });
    }

    public static void showPopupAtTouch(WKDialogUtils utils, View view, float[] touch) {
        Context context = view.getContext();
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(0xFFFFFFFF);
        int pad = AndroidUtilities.dp(12);
        for (PopupMenuItem item : utils.menuItems) {
            TextView row = new TextView(context);
            row.setText(item.text);
            row.setPadding(pad, pad, pad * 2, pad);
            row.setCompoundDrawablePadding(pad);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconResId, 0, 0, 0);
            row.setOnClickListener(new PopupDialogClickListener(utils, item, 0));
            menu.addView(row);
        }
        utils.menuPopup = new PopupWindow(menu, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        utils.menuPopup.setElevation(AndroidUtilities.dp(4));
        utils.menuPopup.showAtLocation(view, Gravity.TOP | Gravity.START, (int) touch[0], (int) touch[1]);
    }

    /** 底部选项；showCancel 时末尾加一行取消。 */
    public void showBottomSheet(Context context, String title, boolean showCancel, List<BottomSheetItem> items) {
        BottomSheet sheet = new BottomSheet(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) list.addView(sheetRow(context, title, 0));
        for (BottomSheetItem item : items) {
            TextView row = sheetRow(context, item.text, item.icon);
            row.setOnClickListener(new PopupDialogClickListener(sheet.getController(), item, 3));
            list.addView(row);
        }
        if (showCancel) {
            TextView cancel = sheetRow(context, context.getString(R.string.cancel), 0);
            cancel.setOnClickListener(v -> sheet.getController().dismiss());
            list.addView(cancel);
        }
        sheet.setContentView(list);
        sheet.show();
    }

    private static TextView sheetRow(Context context, String text, int icon) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(16);
        int pad = AndroidUtilities.dp(16);
        row.setPadding(pad, pad, pad, pad);
        row.setCompoundDrawablePadding(pad);
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        return row;
    }

    /**
     * 查看图片 urls，从第 index 张开始，srcView 为点开的缩略图；翻页时按 imgViews 换缩略图。menus 非空时右上角“更多”弹出。
     * srcViewUpdateListener、imageLoader 为 null 时用默认的（Glide 加载）。
     */
    public void showImagePopup(Context context, List<Object> urls, List<ImageView> imgViews, ImageView srcView, int index,
                               List<PopupMenuItem> menus, OnSrcViewUpdateListener srcViewUpdateListener, PopupImageLoader imageLoader) {
        ImageViewerPopupView popup = new ImageViewerPopupView(context) {
            @Override
            protected View createContent() {
                CustomImageViewerPopupBinding binding = CustomImageViewerPopupBinding.inflate(LayoutInflater.from(context));
                binding.contentLayout.addView(super.createContent());
                binding.imgMoreIv.setVisibility(menus == null || menus.isEmpty() ? View.GONE : View.VISIBLE);
                binding.imgMoreIv.setOnClickListener(v -> {
                    int[] at = new int[2];
                    v.getLocationOnScreen(at);
                    menuItems = menus;
                    showPopupAtTouch(WKDialogUtils.this, v, new float[]{at[0], at[1] + v.getHeight()});
                });
                binding.getRoot().setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return binding.getRoot();
            }
        };
        popup.setSrcView(srcView, index).setImageUrls(urls)
                .setSrcViewUpdateListener(srcViewUpdateListener != null ? srcViewUpdateListener
                        : (view, position) -> updateImageViewerSource(imgViews, view, position))
                .setXPopupImageLoader(imageLoader != null ? imageLoader : new GlideImageLoader());
        new XPopup.Builder(context).asCustom(popup).show();
    }

    public static void updateImageViewerSource(List imgViews, ImageViewerPopupView popupView, int position) {
        if (position < imgViews.size()) popupView.updateSrcView((ImageView) imgViews.get(position));
    }

    private static class GlideImageLoader implements PopupImageLoader {
        @Override
        public View loadImage(int position, Object image, ImageViewerPopupView popupView, PhotoView photoView, android.widget.ProgressBar progressBar) {
            Glide.with(photoView).load(image instanceof String ? ImageLoader.getObject((String) image) : image).into(photoView);
            return null;
        }

        @Override
        public void loadSnapshot(Object image, PhotoView photoView, ImageView srcView) {
            loadImage(0, image, null, photoView, null);
        }

        @Override
        public File getImageFile(Context context, Object image) {
            try {
                return Glide.with(context).asFile().load(image instanceof String ? ImageLoader.getObject((String) image) : image).submit().get();
            } catch (Exception e) {
                return null;
            }
        }
    }

    // Button handlers of the dialogs above (DialogClickListener, PopupDialogClickListener ...).

    public static void onDialogFirstButtonClick(IClickListener listener, DialogInterface dialog, int which) {
        if (listener != null) listener.onClick(0);
    }

    public static void onDialogSecondButtonClick(IClickListener listener, DialogInterface dialog, int which) {
        if (listener != null) listener.onClick(1);
    }

    public static void onDialogThirdButtonClick(IClickListener listener, DialogInterface dialog, int which) {
        if (listener != null) listener.onClick(2);
    }

    public static void onCheckBoxDialogFirstClick(ICheckBoxDialog listener, CheckBoxSquare checkBox, DialogInterface dialog, int which) {
        listener.onClick(0, checkBox.isChecked());
    }

    public static void onCheckBoxDialogSecondClick(ICheckBoxDialog listener, CheckBoxSquare checkBox, DialogInterface dialog, int which) {
        listener.onClick(1, checkBox.isChecked());
    }

    public static void onInputDialogClick(EditText editText, IInputDialog listener, DialogInterface dialog, int which) {
        listener.onResult(editText.getText().toString());
    }

    /** 自定义视图弹框里的按钮：关掉弹框，确定按钮回调 1，其它回调 0。 */
    public static void onAlertDialogViewClick(AlertDialog dialog, IClickListener listener, View view) {
        dialog.dismiss();
        listener.onClick(view.getId() == ResourceIds.ViewIds.confirmBtn ? 1 : 0);
    }

    /** 新版本框的关闭按钮。 */
    public static void onAppVersionClick(AppVersion version, AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onPopupMenuItemClick(WKDialogUtils utils, PopupMenuItem item, View view) {
        if (utils.menuPopup != null) utils.menuPopup.dismiss();
        item.iClick.onClick();
    }

    public static void onBottomSheetItemClick(BottomSheet.Controller sheet, BottomSheetItem item, View view) {
        sheet.dismiss();
        item.iBottomSheetClick.onClick();
    }

    /** 文字选项：复制到剪贴板。 */
    public static void onSheetStringOptionClick(String text, Context context, BottomSheet.Controller sheet, View view) {
        sheet.dismiss();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
        WKToastUtils.getInstance().showToast(context.getString(R.string.copyed));
    }

    /** 图片选项：保存到相册。 */
    public static void onSheetBitmapOptionClick(BottomSheet.Controller sheet, Context context, Bitmap[] bitmaps, View view) {
        sheet.dismiss();
        if (bitmaps[0] != null) ImageUtils.getInstance().saveBitmap(context, bitmaps[0], true,
                uri -> WKToastUtils.getInstance().showToast(context.getString(R.string.saved_album)));
    }

    public static void onImageBottomFirstClick(BottomSheet.Controller sheet, IImageBottomClick listener, View view) {
        sheet.dismiss();
        listener.onClick(0);
    }

    public static void onImageBottomSecondClick(BottomSheet.Controller sheet, IImageBottomClick listener, View view) {
        sheet.dismiss();
        listener.onClick(1);
    }

    public static void onImageBottomThirdClick(BottomSheet.Controller sheet, IImageBottomClick listener, View view) {
        sheet.dismiss();
        listener.onClick(2);
    }

    public static void onImageBottomFourthClick(BottomSheet.Controller sheet, IImageBottomClick listener, View view) {
        sheet.dismiss();
        listener.onClick(3);
    }

    public static void onImageBottomFifthClick(BottomSheet.Controller sheet, IImageBottomClick listener, View view) {
        sheet.dismiss();
        listener.onClick(4);
    }
}
