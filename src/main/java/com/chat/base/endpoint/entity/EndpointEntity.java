package com.chat.base.endpoint.entity;

/** A function a module offers through an endpoint (the chat input's function panel): its icon, its name and
 *  what a tap does. */
public class EndpointEntity {
    public int imgResourceID;
    public String text;
    public Invoker invoker;

    public EndpointEntity(int imgResourceID, String text, Invoker invoker) {
        this.imgResourceID = imgResourceID;
        this.text = text;
        this.invoker = invoker;
    }

    public interface Invoker {
        void onClick();
    }
}
