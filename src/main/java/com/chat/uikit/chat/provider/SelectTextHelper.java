package com.chat.uikit.chat.provider;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.ChannelSelectRequest;
import com.chat.base.endpoint.entity.ChannelSelector;
import com.chat.base.msgitem.ChatMsgItemEntity;
import com.chat.base.utils.AndroidUtilities;
import com.chat.uikit.R;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.msgmodel.WKTextContent;

/**
 * Selecting part of a message's text: the selection is marked on the text, a bar above it copies it, selects all
 * or forwards it. A long press on the text selects a word's worth around the press; a touch elsewhere or a scroll
 * ends the selection. The listeners it installs are SelectText*Listener and ScrollChangedListener, kind 0 for the
 * text view ($init$3), kind 1 for the window's root ($init$6).
 */
public class SelectTextHelper {
    /** Only one selection at a time: a new one ends the one before (through this endpoint). */
    static final String DISMISS_ENDPOINT = "select_text_dismiss";
    final TextView textView;
    final int selectedColor;
    final SpannableString text;
    int start, end;
    float touchX, touchY;
    PopupWindow popup;
    private BackgroundColorSpan span;

    public static class Builder {
        private final TextView textView;
        private int selectedColor = 0x6633B5E5;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setSelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public SelectTextHelper build() {
            return new SelectTextHelper(this);
        }
    }

    private SelectTextHelper(Builder builder) {
        textView = builder.textView;
        selectedColor = builder.selectedColor;
        text = new SpannableString(textView.getText());
        textView.setText(text, TextView.BufferType.SPANNABLE);
        textView.setOnTouchListener(new SelectTextTouchListener(this, 0));
        textView.setOnLongClickListener(v -> {
            handleSelectLongClick(this, v);
            return true;
        });
        View root = textView.getRootView();
        root.setOnTouchListener(new SelectTextTouchListener(this, 1));
        textView.getViewTreeObserver().addOnPreDrawListener(new SelectTextPreDrawListener(this, 0));
        textView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this, 0));
    }

    public CharSequence getSelectedText() {
        return text.subSequence(start, end);
    }

    public boolean isSelecting() {
        return popup != null && popup.isShowing();
    }

    /** Selects all of the text and shows the bar. */
    public void showSelectView() {
        select(0, text.length());
    }

    void select(int from, int to) {
        EndpointManager.getInstance().invoke(DISMISS_ENDPOINT, this);
        EndpointManager.getInstance().setMethod(DISMISS_ENDPOINT, new SelectTextInvokeListener(this, 0));
        start = Math.max(0, Math.min(from, to));
        end = Math.min(text.length(), Math.max(from, to));
        refreshSelection(this);
        showBar();
    }

    /** The selection ends: mark and bar go, and a message's text gets its own long press (the message menu) back
     *  as its row is drawn again. */
    public void reset() {
        start = end = 0;
        refreshSelection(this);
        if (popup != null) popup.dismiss();
        popup = null;
        if (textView.getTag() instanceof ChatMsgItemEntity) {
            EndpointManager.getInstance().invoke("chat_refresh_msg", ((ChatMsgItemEntity) textView.getTag()).wkMsg.clientMsgNO);
        }
    }

    private void showBar() {
        if (popup != null && popup.isShowing()) return;
        Context context = textView.getContext();
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFF333333);
        addItem(bar, "复制", "copy");
        addItem(bar, "全选", "all");
        addItem(bar, "转发", "forward");
        popup = new PopupWindow(bar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(false);
        int[] at = new int[2];
        textView.getLocationInWindow(at);
        popup.showAtLocation(textView, Gravity.TOP | Gravity.START, at[0], Math.max(0, at[1] - AndroidUtilities.dp(48)));
    }

    private void addItem(LinearLayout bar, String label, String action) {
        View item = LayoutInflater.from(textView.getContext()).inflate(R.layout.item_select_text_pop, bar, false);
        ((TextView) item.findViewById(R.id.tv_pop_func)).setText(label);
        ((TextView) item.findViewById(R.id.tv_pop_func)).setTextColor(0xFFFFFFFF);
        item.findViewById(R.id.iv_pop_icon).setVisibility(View.GONE);
        item.setTag(action);
        item.setOnClickListener(new SelectTextClickListener(this, 0));
        bar.addView(item);
    }

    /** An item of the bar: copy, select all, or forward the selected text. */
    public static void handleSelectClick(SelectTextHelper h, View view) {
        Object action = view.getTag();
        if ("all".equals(action)) {
            h.start = 0;
            h.end = h.text.length();
            refreshSelection(h);
            return;
        }
        String selected = h.getSelectedText().toString();
        if ("copy".equals(action)) {
            ClipboardManager cm = (ClipboardManager) h.textView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("text", selected));
        } else if ("forward".equals(action)) {
            WKTextContent content = new WKTextContent(selected);
            EndpointManager.getInstance().invoke("chat_show_choose_chat", new ChannelSelectRequest(new ChannelSelector(list -> {
                for (WKChannel to : list) WKIM.getInstance().getMsgManager().sendMessage(content, new WKMsgSetting(), to.channelID, to.channelType);
            }), content));
        }
        h.reset();
    }

    /** A long press on the text: the words around the press are selected (all of it when the press is not on a character). */
    public static void handleSelectLongClick(SelectTextHelper h, View view) {
        int offset = h.textView.getLayout() == null ? -1 : h.textView.getOffsetForPosition(h.touchX, h.touchY);
        if (offset < 0 || offset >= h.text.length()) {
            h.showSelectView();
            return;
        }
        int from = offset, to = offset + 1;
        while (from > 0 && !Character.isWhitespace(h.text.charAt(from - 1)) && !isPunctuation(h.text.charAt(from - 1))) from--;
        while (to < h.text.length() && !Character.isWhitespace(h.text.charAt(to)) && !isPunctuation(h.text.charAt(to))) to++;
        h.select(from, to);
    }

    private static boolean isPunctuation(char c) {
        return "，。！？、；：,.!?;:".indexOf(c) >= 0;
    }

    /** The mark on the text follows start and end. */
    public static void refreshSelection(SelectTextHelper h) {
        if (h.span != null) h.text.removeSpan(h.span);
        h.span = null;
        if (h.end > h.start) {
            h.span = new BackgroundColorSpan(h.selectedColor);
            h.text.setSpan(h.span, h.start, h.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        h.textView.setText(h.text, TextView.BufferType.SPANNABLE);
    }
}
