// Stand-in for Telegram's RLottieImageView (org.telegram.ui.Components), which no registry serves:
// the image view that shows an animated (Lottie) sticker.
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RLottieImageView extends ImageView {

    public RLottieImageView(Context context) {
        this(context, null);
    }

    public RLottieImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(RLottieDrawable drawable) {
        setImageDrawable(drawable);
    }

    public void setAutoRepeat(boolean repeat) {
        if (getDrawable() instanceof RLottieDrawable) ((RLottieDrawable) getDrawable()).setAutoRepeat(repeat ? 1 : 0);
    }

    public void playAnimation() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }
}
