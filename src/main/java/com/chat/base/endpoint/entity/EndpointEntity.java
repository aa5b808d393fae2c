package com.chat.base.endpoint.entity;

public class EndpointEntity {
    public interface Invoker {
        void onClick();
    }
}
