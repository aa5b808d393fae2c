/*
 * Text element of a native ad that shows the text of the bound ad item's content.
 */
package biz.dalrilor.adcore;

import android.content.Context;

import androidx.annotation.NonNull;

import biz.dalrilor.adn.ad.ad.nativead.render.view.asnp.interaction.InteractionTextView;

/**
 * 文字元素
 */
public class NativeAdTextView extends InteractionTextView {

    public NativeAdTextView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindData() {
        AdData.Item item = this.adItem;
        // With no item or no content, the view keeps whatever text it already had.
        if (item != null && item.getContent() != null) {
            setText(this.adItem.getContent().getText());
        }
    }
}
