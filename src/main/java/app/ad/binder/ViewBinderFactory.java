/*
 * Builds a p_2 view binder from a layout-info function. It wraps the function in an h, copies the
 * layout ID, extras and every view ID that h reports into a p_2.a_2 builder, and returns what
 * build produces.
 */
package app.ad.binder;

import android.util.SparseArray;

import com.bridge.meta.BridgeIds;
import com.bytedance.sdk.openadsdk.mediation.ad.h;
import com.bytedance.sdk.openadsdk.mediation.ad.p_2;

import java.util.function.Function;

@BridgeIds(ids = {
        0,
        85,
        86,
        87,
        88,
        252,
        253,
        1396,
        1397
})
public class ViewBinderFactory {
    /**
     * 统一构建广告viewBinder
     */
    public static p_2 buildViewBinder(Function<SparseArray<Object>, Object> layoutInfo) {
        // A null function yields null instead of a binder, so callers must check the result before
        // use.
        if (layoutInfo == null) {
            return null;
        }

        h adHolder = new h(layoutInfo);
        // The builder starts from the layout ID, and each chained setter takes the matching
        // adHolder getter. Note that getDecriptionTextId feeds descriptionTextId and
        // getMediaViewId feeds mediaViewIdId.
        p_2 nativeViewBinder = new p_2.a_2(
                adHolder.getLayoutId()
        ).callToActionId(
                adHolder.getCallToActionId()
        ).addExtras(
                adHolder.getExtras()
        ).descriptionTextId(
                adHolder.getDecriptionTextId()
        ).groupImage1Id(
                adHolder.getGroupImage1Id()
        ).groupImage2Id(
                adHolder.getGroupImage2Id()
        ).groupImage3Id(
                adHolder.getGroupImage3Id()
        ).iconImageId(
                adHolder.getIconImageId()
        ).mainImageId(
                adHolder.getMainImageId()
        ).mediaViewIdId(
                adHolder.getMediaViewId()
        ).logoLayoutId(
                adHolder.getLogoLayoutId()
        ).shakeViewContainerId(
                adHolder.getShakeViewContainerId()
        ).titleId(
                adHolder.getTitleId()
        ).sourceId(
                adHolder.getSourceId()
        ).build();

        return nativeViewBinder;
    }
}
