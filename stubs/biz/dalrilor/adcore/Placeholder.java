// Part of the ASNP ad SDK stand-in: the plain placeholder that stands for a rendered ad (its title and a
// close button) wherever the SDK would draw one.
package biz.dalrilor.adcore;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

final class Placeholder {
    static View create(Context context, CaptureCallback ad, Runnable onClick, Runnable onClose) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.parseColor("#E3F2FD"));
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText("关闭");
            close.setTextColor(Color.DKGRAY);
            close.setPadding(24, 12, 24, 12);
            close.setOnClickListener(v -> onClose.run());
            root.addView(close);
        }
        TextView title = new TextView(context);
        title.setText(ad.getAd().optString("title", "广告"));
        title.setTextColor(Color.BLACK);
        title.setPadding(24, 24, 24, 24);
        if (onClick != null) {
            title.setOnClickListener(v -> onClick.run());
        }
        root.addView(title);
        return root;
    }
}
