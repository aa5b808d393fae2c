package com.chat.uikit.chat.sticker.service;

import com.chat.base.msgitem.ErrorLogger;
import com.chat.base.net.ApiCallback;

import java.util.function.Consumer;

/** 经 StickerService 取数据，成功时交给界面；失败只记日志。 */
public class StickerPresenter implements StickerContract.StickerContractPresenter {
    private final StickerContract.StickerContractView view;

    public StickerPresenter(StickerContract.StickerContractView view) {
        this.view = view;
    }

    @Override
    public void getCategoryList() {
        StickerService.getInstance().getCategoryList((code, msg, list) -> {
            if (code == 200 && list != null) view.onGetCategories(list);
            else ErrorLogger.log("获取表情类别列表失败 ", msg);
        });
    }

    @Override
    public void getStoreList() {
        StickerService.getInstance().getStoreList(then(view::onGetStories));
    }

    @Override
    public void getStickerDetail(String category) {
        StickerService.getInstance().getStickerDetail(category, then(detail -> view.onStickerDetail(category, detail)));
    }

    @Override
    public void addByCategory(String category) {
        StickerService.getInstance().addByCategory(category, then(r -> view.onAdd(category)));
    }

    @Override
    public void removeByCategory(String category) {
        StickerService.getInstance().removeByCategory(category, then(r -> view.onRemove(category)));
    }

    private static <T> ApiCallback<T> then(Consumer<T> action) {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T result) {
                action.accept(result);
            }

            @Override
            public void onFail(int code, String msg) {
                ErrorLogger.log("表情请求失败 ", msg);
            }
        };
    }
}
