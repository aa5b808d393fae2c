package com.chat.base.endpoint.entity;

import java.util.List;

public class EndpointEntityCallbacks {
    public interface ListCallback {
        void onResult(List list);
    }
}
