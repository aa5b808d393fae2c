package com.chat.uikit.chat.sticker.service;

import com.chat.base.base.WKBasePresenter;
import com.chat.base.base.WKBaseView;
import com.chat.uikit.chat.sticker.entity.StickerCategory;
import com.chat.uikit.chat.sticker.entity.StickerDetail;

import java.util.List;

/** 表情界面（键盘、商店、类别弹窗）与其 presenter。 */
public class StickerContract {
    public interface StickerContractView extends WKBaseView {
        void onGetCategories(List<StickerCategory> list);

        void onGetStories(List<StickerCategory> list);

        void onStickerDetail(String category, StickerDetail detail);

        void onAdd(String category);

        void onRemove(String category);
    }

    public interface StickerContractPresenter extends WKBasePresenter {
        void getCategoryList();

        void getStoreList();

        void getStickerDetail(String category);

        void addByCategory(String category);

        void removeByCategory(String category);
    }
}
