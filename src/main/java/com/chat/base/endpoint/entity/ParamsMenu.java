package com.chat.base.endpoint.entity;

import java.util.HashMap;

public class ParamsMenu {
    public interface IParamsListener {
        boolean invoke(HashMap map);
    }
}
