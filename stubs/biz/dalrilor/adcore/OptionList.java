// Stand-in for the ASNP ad SDK's internal negative-feedback option list: a chosen option goes to the
// result callback.
package biz.dalrilor.adcore;

import android.view.View;

public class OptionList {
    private final ResultCallback callback;

    public OptionList(ResultCallback callback) {
        this.callback = callback;
    }

    public static void handleItemClick(OptionList list, View view, int index, String title) {
        if (list.callback != null) {
            list.callback.onResult(title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index, String title);
    }
}
