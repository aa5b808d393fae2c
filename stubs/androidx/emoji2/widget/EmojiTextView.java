// Stand-in for androidx.emoji2:emoji2-views' EmojiTextView (not served to this build): a TextView
// that draws emoji with EmojiCompat once the app has set it up, through emoji2-views-helper's EmojiTextViewHelper.
package androidx.emoji2.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public class EmojiTextView extends TextView {
    private EmojiTextViewHelper helper;

    public EmojiTextView(Context context) {
        this(context, null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper().updateTransformationMethod();
        setFilters(getFilters());
    }

    private EmojiTextViewHelper helper() {
        if (helper == null) helper = new EmojiTextViewHelper(this, false);
        return helper;
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        super.setFilters(helper().getFilters(filters));
    }
}
