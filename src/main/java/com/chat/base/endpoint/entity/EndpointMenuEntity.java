package com.chat.base.endpoint.entity;

public class EndpointMenuEntity {
    public interface MenuClickListener {
        void onClick(String id, byte status);
    }
}
