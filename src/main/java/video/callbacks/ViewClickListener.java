/*
 * Click callback that passes the clicked View along with an isShow flag.
 */
package video.callbacks;

import android.view.View;

public interface ViewClickListener {
    void onClick(View v, boolean isShow);
}
