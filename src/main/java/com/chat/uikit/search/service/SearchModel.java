/*
 * Singleton model that sends a user search request through SearchService and reports the outcome
 * to a SearchListener as a code, a message and an entity.
 */
package com.chat.uikit.search.service;

import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ApiCallback;
import com.chat.uikit.search.SearchUserEntity;

public class SearchModel extends WKBaseModel {
    private SearchModel() {

    }

    public static SearchModel getInstance() {
        return SingletonHolder.getInstance2();
    }

    /**
     * The holder's static field is created when the holder class is first used, so the instance is
     * built on the first getInstance call.
     */
    public static class SingletonHolder {
        private static final SearchModel searchModel = new SearchModel();

        public static SearchModel getInstance2() {
            return searchModel;
        }

        private SingletonHolder() {
        }
    }

    public interface SearchListener {
        void onResult(int code, String msg, SearchUserEntity data);
    }

    public void searchUser(String text, SearchListener searchListener) {
        request(createService(SearchService.class).searchUser(text), new ApiCallback<SearchUserEntity>() {
            @Override
            public void onFail(int code, String msg) {
                searchListener.onResult(code, msg, null);
            }

            @Override
            public void onSuccess(SearchUserEntity result) {
                // Success is reported as code 200 with an empty message, which is how callers tell
                // it apart from onFail. A failure passes null data.
                searchListener.onResult(200, "", result);
            }
        });
    }
}
