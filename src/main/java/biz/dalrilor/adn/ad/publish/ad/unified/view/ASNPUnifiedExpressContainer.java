/*
 * A container view that renders through the ExpressContainer base and then starts its monitor. The
 * four constructors only pass Android's standard view-construction arguments up to the base class,
 * so inflation from XML and creation in code both work.
 */
package biz.dalrilor.adn.ad.publish.ad.unified.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import render.RenderConfig;
import biz.dalrilor.adcore.AdEventData;
import biz.dalrilor.adcore.AdMaterial;
import biz.dalrilor.adn.ad.ad.nativead.render.view.asnp.prefab.ExpressContainer;

public class ASNPUnifiedExpressContainer extends ExpressContainer {
    public ASNPUnifiedExpressContainer(@NonNull Context context) {
        super(context);
    }

    public ASNPUnifiedExpressContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ASNPUnifiedExpressContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ASNPUnifiedExpressContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void render(RenderConfig renderConfig, AdMaterial adMaterial, AdEventData adEventData) {
        super.render(renderConfig, adMaterial, adEventData);
        // The monitor is started only after the base render call has returned, so it never runs
        // before rendering has been handed off.
        getMonitor().start();
    }
}
