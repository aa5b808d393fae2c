// Stand-in for the ASNP ad SDK's base of text node views bound to an ad element.
package biz.dalrilor.adn.ad.ad.nativead.render.view.asnp.interaction;

import android.content.Context;
import android.widget.TextView;

import biz.dalrilor.adcore.AdData;

public abstract class InteractionTextView extends TextView {
    protected AdData.Item adItem;

    public InteractionTextView(Context context) {
        super(context);
    }

    public abstract void bindData();
}
