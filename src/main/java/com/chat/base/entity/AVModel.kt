/*
 * Holds three integer flags read from the same JSON keys by both fastjson and Gson; each defaults
 * to 0 when absent.
 */
package com.chat.base.entity

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

data class AVModel(
    @JSONField(name = "modelOn")
    @SerializedName("modelOn")
    var modelOn: Int = 0,
    @JSONField(name = "audio")
    @SerializedName("audio")
    var audio: Int = 0,
    @JSONField(name = "video")
    @SerializedName("video")
    var video: Int = 0,
)
