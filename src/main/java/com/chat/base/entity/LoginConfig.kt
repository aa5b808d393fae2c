/*
 * Login options: integer phoneCode and string thirdParty, keyed identically for fastjson and Gson,
 * defaulting to 0 and empty.
 */
package com.chat.base.entity

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

data class LoginConfig(
        @SerializedName("phoneCode")
        @JSONField(name = "phoneCode")
        var phoneCode:Int = 0,
        @SerializedName("thirdParty")
        @JSONField(name = "thirdParty")
        var thirdParty:String = "",
)
