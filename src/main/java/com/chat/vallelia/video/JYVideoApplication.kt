/*
 * Connects a video and voice call module to the host app. init keeps a weak reference to the host
 * context and starts lifecycle tracking when given an Application. It then subscribes to IM
 * commands for call cancel and incoming room invites, and registers endpoint handlers that other
 * modules call by name. The two screen helpers read a JSONObject of call parameters and do nothing
 * if a call screen is already in front. They choose the target activity from LiveKitManagerV2
 * state and start it from the current activity, or from the stored context with
 * FLAG_ACTIVITY_NEW_TASK. init must run first, because every handler reads mContext.
 */
package com.chat.vallelia.video

import android.app.Activity
import android.app.ActivityOptions
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputMethodManager

import com.chat.base.endpoint.EndpointManager
import com.chat.base.endpoint.entity.EndpointEntity
import com.chat.base.utils.ActManagerUtils
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.WKCMD
import com.xinbida.wukongim.entity.WKChannel

import java.lang.ref.WeakReference

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * 视频通话扩展管理入口
 * <p>
 * 职责：
 * 1. 通过 {@link EndpointManager} 注册视频通话相关的端点处理器：
 *    - {@code live_video_calling}：发起呼叫时调用，弹出呼叫界面
 *    - {@code live_video_accepting}：接听方收到邀请时调用，弹出接听界面
 * 2. 初始化 {@link AppLifecycleHandler} 监听应用前后台状态
 * 3. 监听 IM 通道的 {@code room.invoke.cancel} CMD 指令，处理呼叫取消事件
 * </p>
 */
class JYVideoApplication private constructor() {

    /** 宿主 Context 的弱引用，避免内存泄漏 */
    @JvmField
    var mContext: WeakReference<Context>? = null

    /**
     * 初始化视频扩展模块
     *
     * @param context 应用上下文
     */
    fun init(context: Context) {
        // Each handler below re-reads this reference when it fires and does nothing once the
        // context has been cleared, so the handlers never hold the context themselves.
        mContext = WeakReference(context)
        // Lifecycle tracking is set up only when the given context is the Application itself; any
        // other Context skips it.
        if (context is Application) {
            AppLifecycleHandler.getInstance().init(context)
        }

        // 监听 IM CMD 指令：当呼叫被取消时，关闭通话界面并退出 LiveKit 房间
        WKIM.getInstance().cmdManager.addCmdListener(
            "room.invoke.cancel"
        ) { wkCMD: WKCMD? ->
            if (wkCMD != null && wkCMD.cmdKey == "room.invoke.cancel") {
                // The callback checks the command key again, so a command with any other key that
                // reaches this listener is ignored; a cleared context skips both the room exit and
                // the screen finish.
                val ctx = mContext?.get()
                if (ctx != null) {
                    // 在主线程协程中退出通话
                    MainScope().launch {
                        // exitCalling runs in a new main-scope coroutine, so the finish below can
                        // happen before the room exit completes.
                        LiveKitManagerV2.getInstance().exitCalling(ctx)
                    }
                    // Only the calling or receiving screen is finished; if another activity is on
                    // top, the room is still exited but no screen is closed, and the cast relies
                    // on both screens extending BaseCallActivity.
                    val curActivity = ActManagerUtils.getInstance().currentActivity
                    if (curActivity is LiveVideoCallingActivity
                        || curActivity is LiveVideoReceivingActivity
                    ) {
                        (curActivity as BaseCallActivity<*>).finish()
                    }
                }
            }
        }

        // 监听 IM CMD 指令：有人呼叫本用户时（room.invoke）弹出接听界面
        WKIM.getInstance().cmdManager.addCmdListener(RoomCommands.CMD_ROOM_CREATE, RoomInvokeCmdListener())

        // 注册待处理通话检测端点：参数为 "force" 时强制检测
        EndpointManager.getInstance().setMethod("check_pending_call") { obj: Any? ->
            val ctx = mContext?.get()
            // Only the exact string "force" turns on a forced check; null or any other value gives
            // a normal check.
            val force = obj == "force"
            Log.d("CallRecovery", "check_pending_call endpoint 被调用, context=${ctx != null}, force=$force")
            if (ctx != null) {
                CallRecoveryChecker.getInstance().check(ctx, force)
            }
            // The endpoint always returns null, whether or not a check ran.
            null
        }

        // 注册「发起视频呼叫」端点：调用时弹出呼叫界面
        EndpointManager.getInstance().setMethod("live_video_calling") { p: Any? ->
            showCallingScreen(this, context, p)
        }
        // 注册「接听视频呼叫」端点：接听方收到邀请时弹出接听界面
        EndpointManager.getInstance().setMethod("live_video_accepting") { p: Any? ->
            showReceivingScreen(this, context, p)
        }
        // 聊天输入区的功能面板：视频通话、语音通话，呼叫打开的聊天
        EndpointManager.getInstance().setMethod("chat_function_video_call", "chat_function") {
            callFunction(this, context, R.drawable.camera_receive, "视频通话", 1)
        }
        EndpointManager.getInstance().setMethod("chat_function_voice_call", "chat_function") {
            callFunction(this, context, R.drawable.audio_receive, "语音通话", 2)
        }
    }

    companion object {
        /** A call function of the chat's function panel: calls the chat open (chat_current_channel), callType 1 video, 2 voice. */
        @JvmStatic
        fun callFunction(app: JYVideoApplication, context: Context, icon: Int, text: String, callType: Int): EndpointEntity =
            EndpointEntity(icon, text) {
                // If the current-channel endpoint returns nothing or a non-WKChannel, the click
                // does nothing.
                val channel = EndpointManager.getInstance().invoke("chat_current_channel", null) as? WKChannel ?: return@EndpointEntity
                // The display name falls back from remark to name to ID; for example, an empty
                // remark with name "Team" gives "Team", and if both are empty the channelID is
                // used.
                val name = if (!TextUtils.isEmpty(channel.channelRemark)) channel.channelRemark
                else if (!TextUtils.isEmpty(channel.channelName)) channel.channelName else channel.channelID
                // The byte channelType is widened to Int because showCallingScreen reads it back
                // with getInt and narrows it to a byte again.
                showCallingScreen(app, context, JSONObject().put("channelId", channel.channelID)
                    .put("channelType", channel.channelType.toInt()).put("channelName", name).put("callType", callType))
            }

        /**
         * 获取视频扩展模块的单例实例
         */
        @JvmStatic
        fun getInstance(): JYVideoApplication {
            // The holder object is initialised on first access, so every call returns the same
            // instance created by the private constructor.
            return SingletonHolder.Video
        }

        @JvmStatic
        fun hideKeyBoard(activity: Activity) {
            val inputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // If no view has focus there is no window token to use, and the keyboard is left as it
            // is.
            val view = activity.currentFocus
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        /**
         * 显示「接收呼叫」界面（接听方视角）
         * <p>
         * 解析通话参数，进入 LiveVideoReceivingActivity 等待用户接听。
         * </p>
         *
         * @param jyVideoApplication 视频扩展管理对象
         * @param context 上下文
         * @param obj 端点参数（包含 roomName、channelId、channelName、channelType、callType）
         */
        @JvmStatic
        fun showReceivingScreen(
            jyVideoApplication: JYVideoApplication,
            context: Context, obj: Any?
        ): Any? {
            // A null argument opens nothing and returns null.
            if (obj != null) {
                // The cast sits outside the try, so an argument that is not a JSONObject throws to
                // the caller instead of being printed.
                val paramsJson = obj as JSONObject
                try {
                    // All five keys are required; getString or getInt throws JSONException when
                    // one is missing, which lands in the catch and opens nothing.
                    val roomName = paramsJson.getString("roomName")
                    val channelName = paramsJson.getString("channelName")
                    val channelId = paramsJson.getString("channelId")
                    val channelType = paramsJson.getInt("channelType").toByte()
                    val callType = paramsJson.getInt("callType")
                    val curActivity = ActManagerUtils.getInstance().currentActivity
                    // The exact class is compared, so an invite arriving while either call screen
                    // is in front is dropped before any ringing starts.
                    if (curActivity?.javaClass == LiveVideoReceivingActivity::class.java
                        || curActivity?.javaClass == LiveVideoCallingActivity::class.java
                    ) {
                        return null
                    }
                    // Ringing starts only when no LiveKit room exists, meaning no call is already
                    // active.
                    if (LiveKitManagerV2.getInstance().room == null) {
                        jyVideoApplication.mContext?.get()?.let {
                            RingtoneManager2.getInstance().startRinging(it)
                        }
                    }
                    val mContext = jyVideoApplication.mContext?.get()
                    val intent = Intent()
                    intent.putExtra("channelId", channelId)
                    intent.putExtra("channelName", channelName)
                    intent.putExtra("channelType", channelType)
                    intent.putExtra("callType", callType)
                    intent.putExtra("roomName", roomName)
                    // A cleared context stops here, after ringing could only have started with
                    // that same context, so nothing is launched.
                    if (mContext == null) return null
                    intent.setClass(mContext, LiveVideoReceivingActivity::class.java)
                    // The animation options use the context passed to init, while the intent
                    // target uses the context held weakly.
                    val optionsCompat = ActivityOptions.makeCustomAnimation(
                        context,
                        R.anim.top_in,
                        R.anim.fade_out
                    )
                    // 如果当前有 Activity，在当前 Activity 上下文中启动；否则用宿主 Context
                    if (curActivity != null) {
                        curActivity.startActivity(intent, optionsCompat.toBundle())
                    } else {
                        // Starting an activity from a non-Activity context needs NEW_TASK, so the
                        // flag is set only on this branch.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(intent, optionsCompat.toBundle())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

        /**
         * 显示「发起呼叫」界面（发起方视角）
         * <p>
         * 解析通话参数，进入通话界面。
         * </p>
         *
         * @param jyVideoApplication 视频扩展管理对象
         * @param context 上下文
         * @param obj 端点参数（包含 channelId、channelType、channelName、callType）
         */
        @JvmStatic
        fun showCallingScreen(
            jyVideoApplication: JYVideoApplication,
            context: Context, obj: Any?
        ): Any? {
            // The guard below makes the whole method a no-op when either call screen is already in
            // front.
            val curActivity = ActManagerUtils.getInstance().currentActivity
            // 如果当前已在接收或呼叫界面，直接忽略
            if (curActivity?.javaClass != LiveVideoReceivingActivity::class.java
                && curActivity?.javaClass != LiveVideoCallingActivity::class.java
            ) {
                if (obj != null) {
                    val paramsJson = obj as JSONObject
                    try {
                        val channelName = paramsJson.getString("channelName")
                        val channelId = paramsJson.getString("channelId")
                        val channelType = paramsJson.getInt("channelType").toByte()
                        val callType = paramsJson.getInt("callType")
                        val intent = Intent()
                        intent.putExtra("channelId", channelId)
                        intent.putExtra("channelName", channelName)
                        intent.putExtra("channelType", channelType)
                        intent.putExtra("callType", callType)
                        val mContext = jyVideoApplication.mContext?.get()
                        val mCurActivity = ActManagerUtils.getInstance().currentActivity
                        // 根据当前通话状态（呼叫中/接听中）选择跳转目标
                        if (LiveKitManagerV2.getInstance().room != null) {
                            if (LiveKitManagerV2.getInstance().roomConfig != null) {
                                // A cleared context makes this throw NullPointerException, which
                                // the catch below prints, and no screen opens.
                                intent.setClass(mContext!!, LiveVideoCallingActivity::class.java)
                            }
                            if (LiveKitManagerV2.getInstance().acceptConfig != null) {
                                intent.setClass(mContext!!, LiveVideoReceivingActivity::class.java)
                            }
                            if (!TextUtils.isEmpty(CallStateManager.roomName)) {
                                intent.setClass(mContext!!, LiveVideoReceivingActivity::class.java)
                                // 关闭应用内通话通知横幅
                                CallNotificationManager.dismissInAppNotification()
                            }
                            // amplify is called whenever a room is active, whichever screen was
                            // chosen.
                            LiveKitManagerV2.getInstance().amplify()
                        } else {
                            // With no active room, the calling screen is always the target.
                            intent.setClass(mContext!!, LiveVideoCallingActivity::class.java)
                        }
                        val optionsCompat = ActivityOptions.makeCustomAnimation(
                            context,
                            R.anim.top_in,
                            R.anim.fade_out
                        )
                        // The current activity is read a second time here, so the launch uses the
                        // activity on top after the parameters were parsed.
                        if (mCurActivity != null) {
                            // 在当前 Activity 中启动目标 Activity
                            mCurActivity.startActivity(intent, optionsCompat.toBundle())
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // The safe call means a cleared context silently skips the launch on
                            // this branch.
                            mContext?.startActivity(intent, optionsCompat.toBundle())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Every path returns null, so callers get no result from this endpoint.
            return null
        }
    }

    /**
     * 静态内部类单例，首次访问时初始化
     */
    object SingletonHolder {
        /**
         * The private constructor leaves this the only instance, and init on it sets the shared
         * mContext that all handlers read.
         */
        val Video = JYVideoApplication()
    }
}
