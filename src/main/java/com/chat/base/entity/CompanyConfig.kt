/*
 * Describes one company entry: app name, logo, company name and code, a numeric status with its
 * message, a default flag, and an optional nested Config. Every field carries matching fastjson
 * and Gson key names, so either library maps the same JSON onto it.
 */
package com.chat.base.entity

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

data class CompanyConfig(
    @SerializedName("appName")
    @JSONField(name = "appName")
    var appName: String = "",
    @SerializedName("logo")
    @JSONField(name = "logo")
    var logo: String = "",
    @SerializedName("companyName")
    @JSONField(name = "companyName")
    var companyName: String = "",
    @SerializedName("companyCode")
    @JSONField(name = "companyCode")
    var companyCode: String = "",
    @SerializedName("status")
    @JSONField(name = "status")
    var status: Int = 0,
    @SerializedName("statusContent")
    @JSONField(name = "statusContent")
    var statusContent:String = "",
    @SerializedName("default")
    @JSONField(name = "default")
    var default:Int = 0,
    @SerializedName("config")
    @JSONField(name = "config")
    var config : Config? = null,
)
