// Stand-in for the AMPS mediation SDK's self-render ad item the mediation hands to the app.
package xyz.calretra.amps.ad.unified.inter;

import android.app.Activity;
import android.view.View;

import java.util.List;

import xyz.calretra.amps.ad.unified.view.AMPSUnifiedMediaViewStub;
import xyz.calretra.amps.ad.unified.view.AMPSUnifiedRootContainer;

public interface AMPSUnifiedNativeItem {
    String getActionButtonText();
    AMPSUnifiedPattern getAdPattern();
    String getAdSourceLogoUrl();
    AMPSAppDetail getAppDetail();
    String getDesc();
    String getIconUrl();
    List<String> getImagesUrl();
    String getMainImageUrl();
    String getTitle();
    boolean isValid();
    void bindAdToMediaView(Activity activity, AMPSUnifiedMediaViewStub mediaViewStub, AMPSUnifiedVideoListener listener);
    void bindAdToRootContainer(Activity activity, AMPSUnifiedRootContainer rootContainer, List<View> clickViews, List<View> creativeViews);
}
