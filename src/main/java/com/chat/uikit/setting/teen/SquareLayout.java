/*
 * Makes a ConstraintLayout square by passing the width spec for both dimensions. Its height always
 * follows the width the parent allows, and the constructors only forward to the superclass.
 */
package com.chat.uikit.setting.teen;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SquareLayout extends ConstraintLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    /**
     * The height spec the parent gives is ignored; for example, an exact 300px width measures to
     * 300x300.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // height follows the width spec to keep the layout square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public SquareLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SquareLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
