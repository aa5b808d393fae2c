// Stand-in for the ASNP ad SDK's internal provider of a rendered (express) view.
package biz.dalrilor.adcore;

import android.view.View;

public interface ExpressViewProvider {
    View getExpressView();

    DispatcherHub getDispatcherHub();
}
