// Stand-in for FloatingX's app-float control under its shortened name (na.a_2), not served here.
package na;

import android.view.View;

public interface a_2 {
    View getView();

    void show();

    void cancel();
}
