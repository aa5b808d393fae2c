/*
 * Keeps a single lazily created instance that fetches the current user's real-name authentication
 * info and submits verification requests. Each call builds a RealnameAuthService with
 * createService and hands the call to request along with a callback. getAuthStatus wraps the
 * caller's callback so that only the real part of UserAuthInfo comes back, while getUserInfoReal
 * returns the whole object. Both submit methods send a JSON body to the same submitRealAuth
 * endpoint, and its type field tells the two kinds of verification apart.
 */
package com.chat.uikit.user.realname.model

import com.alibaba.fastjson.JSONObject
import com.chat.base.base.WKBaseModel
import com.chat.base.net.ApiCallback
import com.chat.base.net.entity.CommonResponse
import com.chat.uikit.user.realname.service.RealnameAuthService
import entity.RealAuthStatus
import entity.UserAuthInfo

/**
 * 实名认证 Model
 */
class RealnameAuthModel private constructor() : WKBaseModel() {

    companion object {
        /**
         * Volatile lets a thread that finds a non-null instance outside the lock see a fully built
         * object.
         */
        @Volatile
        private var instance: RealnameAuthModel? = null
        
        /**
         * These codes go into the type field of the submitted JSON: 1 for an ID-card-only check
         * and 2 for a check that also carries a face image.
         */
        private const val AUTH_TYPE_ID_CARD = 1
        private const val AUTH_TYPE_PERSON = 2
        
        fun getInstance(): RealnameAuthModel {
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                instance ?: RealnameAuthModel().also { instance = it }
            }
        }
    }

    /**
     * 获取实名认证状态
     */
    fun getAuthStatus(listener: ApiCallback<RealAuthStatus>) {
        val service = createService(RealnameAuthService::class.java)
        // 从 UserAuthInfo 中提取 real 字段
        request(service.getUserInfo(), object : ApiCallback<UserAuthInfo> {
            // Errors are passed to the caller's callback with their code and message unchanged.
            override fun onFail(code: Int, msg: String?) {
                listener.onFail(code, msg)
            }

            override fun onSuccess(response: UserAuthInfo?) {
                // If the response or its real field is null, the caller gets a default-constructed
                // RealAuthStatus rather than null, so onSuccess never receives null from here.
                val authStatus = response?.real ?: RealAuthStatus()
                listener.onSuccess(authStatus)
            }
        })
    }

    fun getUserInfoReal(listener: ApiCallback<UserAuthInfo>){
        val service = createService(RealnameAuthService::class.java)
        request(service.getUserInfo(),listener)
    }

    /**
     * 提交身份证认证
     */
    fun submitIdCardAuth(
        name: String,
        idCard: String,
        listener: ApiCallback<CommonResponse>
    ) {
        val json = JSONObject().apply {
            put("name", name)
            put("identity_card", idCard)
            put("type", AUTH_TYPE_ID_CARD)
        }
        val service = createService(RealnameAuthService::class.java)
        request(service.submitRealAuth(json), listener)
    }

    /**
     * 提交人脸识别认证
     */
    fun submitPersonAuth(
        name: String,
        idCard: String,
        faceImage: String,
        listener: ApiCallback<CommonResponse>
    ) {
        val json = JSONObject().apply {
            put("name", name)
            put("identity_card", idCard)
            put("type", AUTH_TYPE_PERSON)
            // The face image string is sent as given, next to the same name and ID fields that
            // submitIdCardAuth sends.
            put("face_detection", faceImage)
        }
        val service = createService(RealnameAuthService::class.java)
        request(service.submitRealAuth(json), listener)
    }
}
