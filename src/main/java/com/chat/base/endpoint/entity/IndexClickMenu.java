package com.chat.base.endpoint.entity;

public class IndexClickMenu {
    public interface IIndexClickListener {
        void onClick(int index);
    }
}
