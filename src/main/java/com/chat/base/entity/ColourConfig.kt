/*
 * Holds one string, toggleCompany, read from the same JSON key by fastjson and Gson.
 */
package com.chat.base.entity

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

data class ColourConfig(
    @JSONField(name = "toggleCompany")
    @SerializedName("toggleCompany")
    var toggleCompany: String = ""

)
