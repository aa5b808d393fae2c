// Stand-in for the ASNP ad SDK's express (template) ad container: render draws the ad as a plain
// placeholder (its title); the monitor watches exposure once started.
package biz.dalrilor.adn.ad.ad.nativead.render.view.asnp.prefab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import biz.dalrilor.adcore.AdEventData;
import biz.dalrilor.adcore.AdMaterial;
import render.RenderConfig;

public class ExpressContainer extends FrameLayout {
    private final Monitor monitor = new Monitor();

    public ExpressContainer(Context context) {
        super(context);
    }

    public ExpressContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpressContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExpressContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void render(RenderConfig config, AdMaterial material, AdEventData eventData) {
        TextView title = new TextView(getContext());
        title.setText(material != null ? material.getTitle() : "");
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#E3F2FD"));
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Monitor getMonitor() {
        return monitor;
    }

    public class Monitor {
        private boolean started;

        public void start() {
            started = true;
        }
    }
}
