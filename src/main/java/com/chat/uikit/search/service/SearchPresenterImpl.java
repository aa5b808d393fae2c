/*
 * Presenter that starts a user search through SearchModel and hands a 200 result to the view. Any
 * other code shows the failure message as a toast.
 */
package com.chat.uikit.search.service;

import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.search.SearchUserEntity;

import java.lang.ref.WeakReference;

public class SearchPresenterImpl implements SearchContract.SearchPresenter {
    /**
     * The view is held weakly so that a pending request does not keep a closed screen alive. A
     * collected view simply gets no result.
     */
    private final WeakReference<SearchContract.SearchView2> userViewWeakReference;

    public SearchPresenterImpl(SearchContract.SearchView2 userView) {
        userViewWeakReference = new WeakReference<>(userView);
    }

    @Override
    public void searchUser(String text) {
        SearchModel.getInstance().searchUser(text, (code, msg, data) -> dispatchSearchResult(this, code, msg, data));
    }

    public static void dispatchSearchResult(SearchPresenterImpl presenter, int code, String msg, SearchUserEntity data) {
        if (code == 200) {
            if (presenter.userViewWeakReference.get() != null) presenter.userViewWeakReference.get().setSearchUser(data);
        } else WKToastUtils.getInstance().showToastFail(msg);
    }

    @Override
    public void showLoading() {

    }
}
