/*
 * Groups per-company settings: integers publicCloud and openRisk, an apiUrl string, and three
 * optional sub-configs for login, modules and colours. The sub-configs default to null, so callers
 * must null-check them before reading nested values.
 */
package com.chat.base.entity

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("publicCloud")
    @JSONField(name = "publicCloud")
    var publicCloud:Int = 0,
    @SerializedName("apiUrl")
    @JSONField(name = "apiUrl")
    var apiUrl : String = "",
    @SerializedName("openRisk")
    @JSONField(name = "openRisk")
    var openRisk: Int = 0,
    @SerializedName("loginConfig")
    @JSONField(name = "loginConfig")
    var loginConfig:LoginConfig? = null,
    @SerializedName("moduleConfig")
    @JSONField(name = "moduleConfig")
    var moduleConfig:ModuleConfig? = null,
    @SerializedName("colourConfig")
    @JSONField(name = "colourConfig")
    var colourConfig:ColourConfig? = null
)
