/*
 * Pairs the search view, which receives the found user entity, with the presenter that runs a
 * search for the given text.
 */
package com.chat.uikit.search.service;

import com.chat.base.base.WKBasePresenter;
import com.chat.base.base.WKBaseView;
import com.chat.uikit.search.SearchUserEntity;

public class SearchContract {
    public interface SearchView2 extends WKBaseView {
        void setSearchUser(SearchUserEntity searchUserEntity);
    }

    public interface SearchPresenter extends WKBasePresenter {
        void searchUser(String text);

        void showLoading();
    }
}
