/*
 * Routes a tap on a collection-detail bottom-sheet entry to a static action on the activity:
 * action 1 saves the detail image, and any other value deletes the collection. The onResult
 * callback forwards a saved image's uri to the activity's album toast.
 */
package com.chat.uikit.user.collection;

import com.chat.base.entity.BottomSheetItem;
import com.chat.base.utils.ImageUtils;

public record CollectionDetailClick(CollectionDetailActivity activity, int action) implements BottomSheetItem.IBottomSheetClick, ImageUtils.ISave {

    @Override
    public void onClick() {
        // Only 1 is tested, so 0, 2 or any unknown code all fall through to deletion.
        switch (action) {
            case 1:
                CollectionDetailActivity.saveDetailImage(activity);
                return;
            default:
                CollectionDetailActivity.deleteCollection(activity);
                return;
        }
    }

    @Override
    public void onResult(String uri) {
        CollectionDetailActivity.showSavedAlbumToast(activity, uri);
    }

}
