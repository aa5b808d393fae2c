package com.chat.uikit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the recognised speech in the voice recorder. With the TYPEWRITING style, start()
 * types the text set by setDynamicText one character at a time.
 */
public class SuperTextView extends AppCompatTextView {
    private static final long CHAR_DELAY_MS = 50;
    private DynamicStyle dynamicStyle;
    private CharSequence dynamicText = "";
    private int shown;
    private final Runnable typeNext = this::typeNext;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDynamicStyle(DynamicStyle style) {
        this.dynamicStyle = style;
    }

    public void setDynamicText(CharSequence text) {
        this.dynamicText = text == null ? "" : text;
    }

    /** Shows the dynamic text; typing goes on from what is already shown when the new text extends it. */
    public void start() {
        removeCallbacks(typeNext);
        if (dynamicStyle != DynamicStyle.TYPEWRITING) {
            setText(dynamicText);
            return;
        }
        CharSequence current = getText();
        shown = dynamicText.toString().startsWith(current.toString()) ? current.length() : 0;
        typeNext();
    }

    private void typeNext() {
        setText(dynamicText.subSequence(0, shown));
        if (shown++ < dynamicText.length()) postDelayed(typeNext, CHAR_DELAY_MS);
    }

    public enum DynamicStyle {
        TYPEWRITING
    }
}
