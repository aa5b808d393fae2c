/*
 * Reacts to LiveKit room events collected from a flow and drives a call screen through the
 * activity it is given. On connect, it publishes or switches off the local camera and microphone
 * according to the call type and the pending switches, then binds the local track to a renderer.
 * The first track from a remote participant, or a participant joining in a voice call, marks the
 * call live, stops the ringing and stamps the call timer. Disconnect and reconnect events go
 * either to a remote-reconnect wait or to the activity's reconnection delegate, rather than ending
 * the call at once. All state lives on the activity, which this collector only reads and updates.
 */
package com.chat.vallelia.video

import com.chat.base.utils.WKLogUtils
import com.chat.vallelia.video.databinding.ActLiveVideoCallingBinding
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own: every branch reads or writes fields of the given activity, or calls
 * its methods.
 */
class EventCollector<T>(private val activity: LiveVideoCallingActivity)
    : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emitted value is cast to RoomEvent, so a flow of any other type throws
        // ClassCastException here before anything is logged.
        value as RoomEvent
        WKLogUtils.d("LiveVideoCallingActivity: room event: ${value.javaClass.simpleName}")
        when (value) {
            is RoomEvent.Connected -> {
                // Set first, before the suspending publish and track-wait calls below.
                activity.isRoomConnected = true
                WKLogUtils.d("LiveVideoCallingActivity: RoomEvent.Connected — room=${activity.room?.name}, sid=${activity.room?.sid}")

                //更新麦克风/摄像头状态
                // 摄像头仅对视频通话有效
                // 避免语音通话默认发布视频
                if (activity.callType == 1) {
                    // An existing preview track is detached from the full-screen target renderer
                    // before publishing, and an exception from a renderer that was never attached
                    // is swallowed.
                    val track = activity.mineVideoTrack
                    if (track != null) {
                        // 先解绑本地渲染
                        try {
                            track.removeRenderer((activity.wkVBinding as ActLiveVideoCallingBinding).targetRender)
                        } catch (_: Exception) {
                        }
                        try {
                            // If publishing the prepared track throws, the code falls back to
                            // setCameraEnabled(true).
                            activity.localParticipant.publishVideoTrack(track)
                        } catch (e: Exception) {
                            WKLogUtils.e("LiveVideoCallingActivity: publishVideoTrack 异常: ${e.message}, 降级使用 setCameraEnabled")
                            activity.localParticipant.setCameraEnabled(true)
                        }
                    } else {
                        activity.localParticipant.setCameraEnabled(true)
                    }
                    // 如果摄像头应该禁用，则在发布后立即关闭
                    if (!activity.pendingCameraEnabled) {
                        activity.localParticipant.setCameraEnabled(false)
                    }
                    // 应用麦克风开关
                    activity.localParticipant.setMicrophoneEnabled(activity.pendingMicEnabled)


                    //获取本地摄像头轨道
                    val micTrack = activity.localParticipant.getTrackPublication(Track.Source.CAMERA)?.track
                    // The activity's track is replaced by whatever the camera publication holds.
                    // The safe cast yields null when there is no publication or the track is not a
                    // LocalVideoTrack, and in that case awaitTrackPublication is tried.
                    activity.mineVideoTrack = micTrack as? LocalVideoTrack
                    if (activity.mineVideoTrack == null) {
                        activity.mineVideoTrack=activity.awaitTrackPublication(activity.localParticipant)
                    }

                    // 如果轨道获取超时，重试一次：先关闭摄像头再打开
                    if (activity.mineVideoTrack == null) {
                        // There is one retry only: the camera is toggled off and on and the wait
                        // is repeated. If that still gives null, mineVideoTrack stays null and the
                        // renderer step below is skipped.
                        WKLogUtils.e("LiveVideoCallingActivity: Connected — 轨道获取超时，重试 setCameraEnabled")
                        activity.localParticipant.setCameraEnabled(false)
                        activity.localParticipant.setCameraEnabled(true)
                        activity.mineVideoTrack = activity.awaitTrackPublication(activity.localParticipant)
                        // 如果摄像头应该禁用，则在创建渲染器前先关闭摄像头
                        if (!activity.pendingCameraEnabled) {
                            // The pending off state is applied again after the retry, because the
                            // toggle just switched the camera on.
                            activity.localParticipant.setCameraEnabled(false)
                        }
                    }

                    // 更新渲染器（仅在摄像头启用时）
                    // 初始化本地视频渲染，优先使用小窗口渲染
                    activity.mineVideoTrack?.let { videoTrack ->
                        if (activity.pendingCameraEnabled) {
                            // 要求 mineRender 不为 null 且 showModal == 1
                            val targetRender = if (activity.showModal == 1 && activity.mineRender != null) {
                                // The small window is used only when showModal is 1 and mineRender
                                // exists. For example, with showModal 0 the local track goes to
                                // targetRender, the same view the remote video is later shown on.
                                activity.mineRender!!
                            } else {
                                // 回退：使用 targetRender
                                (activity.wkVBinding as ActLiveVideoCallingBinding).targetRender
                            }

                            // 先解绑再重新绑定
                            try {
                                // The view is removed before it is added, so it ends up attached
                                // to the track once even if it was bound before.
                                videoTrack.removeRenderer(targetRender)
                            } catch (_: Exception) {}
                            videoTrack.addRenderer(targetRender)
                        }
                    }
                } else {
                    // 应用麦克风开关
                    activity.localParticipant.setMicrophoneEnabled(activity.pendingMicEnabled)
                    // 语音通话：关闭摄像头
                    activity.localParticipant.setCameraEnabled(false)
                }

                // 应用扬声器状态
                activity.applyPendingSpeakerState()

                // 初始化摄像头切换助手
                activity.initCameraSwitchHelper()

            }

            is RoomEvent.TrackPublished -> {
                // 获取远端的轨道
                // 对于语音通话，只要收到远端的轨道（无论视频还是音频），就说明对方已接听
                if (activity.targetParticipant == null && activity.localParticipant != null) {
                    // Only the first track from a participant other than the local one is acted
                    // on. Once targetParticipant is set, later TrackPublished events, including
                    // the remote audio track in a video call, fall through unchanged.
                    if (value.participant.sid != activity.localParticipant.sid) {
                        WKLogUtils.d("LiveVideoCallingActivity: TrackPublished — 远端参与者 sid=${value.participant.sid}")
                        activity.targetParticipant = value.participant
                        // 视频通话：隐藏占位图，显示远端渲染
                        if (activity.callType == 1) {
                            activity.cameraPlaceholder?.hide()
                            // 显示远端视频渲染器
                            (activity.wkVBinding as ActLiveVideoCallingBinding).targetRender.visibility = android.view.View.VISIBLE
                            // 初始化远端视频渲染器
                            val targetRender = (activity.wkVBinding as ActLiveVideoCallingBinding).targetRender
                            // The remote renderer is initialised, made visible and cleared before
                            // initTargetRender binds the participant's video to it.
                            activity.safeInitVideoRenderer(targetRender)
                            // 清除渲染器（确保干净状态）
                            (activity.wkVBinding as ActLiveVideoCallingBinding).targetRender.clearImage()
                            activity.initTargetRender(value.participant)
                            // 本地摄像头轨道已启用时直接初始化画中画，否则先等待发布完成
                            val mine = activity.mineVideoTrack
                            // If the local track is enabled, the call goes live at once. Otherwise
                            // the code first waits for the local publication and adopts the result
                            // when it is a different object (an identity check with !==). Both
                            // branches then run the same steps: float window, keep-alive service,
                            // timer stamp, onLiving and stopping the ringing.
                            if (mine != null && mine.enabled) {
                                activity.initFloatWindow(true)
                                LiveKitManagerV2.getInstance().startKeepLiveService(activity.applicationContext)
                                CallTimerManager.startTimeMillis = System.currentTimeMillis()

                                activity.onLiving()
                                RingtoneManager2.getInstance().stopRinging()
                            } else {
                                // 等待本地轨道发布完成
                                var latestMine = activity.awaitTrackPublication(activity.localParticipant)
                                if (latestMine != null && latestMine !== activity.mineVideoTrack) {
                                    WKLogUtils.d("LiveVideoCallingActivity: TrackPublished — 刷新 mineVideoTrack: ${activity.mineVideoTrack} → $latestMine")
                                    activity.mineVideoTrack = latestMine
                                }
                                activity.initFloatWindow(true)
                                LiveKitManagerV2.getInstance().startKeepLiveService(activity.applicationContext)
                                CallTimerManager.startTimeMillis = System.currentTimeMillis()

                                activity.onLiving()
                                RingtoneManager2.getInstance().stopRinging()
                            }
                            // The return ends the video-call case, so the voice-call onLiving and
                            // ringing stop below do not run a second time.
                            return
                        }
                        // 语音通话：收到远端轨道说明对方已接听
                        activity.onLiving()
                        // 停止铃声播放（对方接听后）
                        RingtoneManager2.getInstance().stopRinging()
                    }
                }
            }
            is RoomEvent.ParticipantConnected -> {
                // Cancels any remote-reconnect wait started by ParticipantDisconnected. For
                // callType 2 the join itself marks the call live, while video calls go live only
                // on TrackPublished.
                activity.cancelParticipantReconnectWait()
                if (activity.callType==2){
                    activity.onLiving()
                    RingtoneManager2.getInstance().stopRinging()
                    CallTimerManager.startTimeMillis = System.currentTimeMillis()
                }
            }
            is RoomEvent.ParticipantDisconnected -> {
                // 对方断线：不立即退出，等待对方重连
                // 重连成功会收到 ParticipantConnected 事件
                WKLogUtils.d("LiveVideoCallingActivity: 对方断线，等待重连...")
                // Hands an ExitCallingAction to the wait instead of exiting now; a later
                // ParticipantConnected cancels that wait.
                activity.startParticipantReconnectWait(ExitCallingAction(activity))


            }
            is RoomEvent.Disconnected ->{
                // 连接断开：不直接退出，先尝试重连
                // 只有当对方真正断线且 Room 断开时，才退出通话
                if (activity.isRemoteDisconnected()) {
                    WKLogUtils.d("LiveVideoCallingActivity: 对方已断线且 Room 断开，直接退出通话")
                    // The remote side has already gone and the room is down, so there is nothing
                    // to reconnect to.
                    activity.exitCalling()
                } else {
                    // 本地网络断开，先尝试重连
                    val reconnectionState = activity.reconnectionDelegate?.getReconnectionState()
                    // When reconnection is already running, the code returns so a second
                    // reconnection is not started. A null delegate gives a null state here and
                    // falls through to the check below.
                    if (reconnectionState == ReconnectionState.RECONNECTING ) {
                        WKLogUtils.d("LiveVideoCallingActivity: 收到 Disconnected 事件，但重连处理器正在工作，等待重连结果")
                        // 重连处理器正在工作中，不处理，等待重连结果
                        return
                    }
                    
                    // Without a delegate the event is only logged and the call is kept open.
                    if (activity.reconnectionDelegate != null) {
                        WKLogUtils.d("LiveVideoCallingActivity: 收到 Disconnected 事件，尝试重连")
                        activity.reconnectionDelegate?.startReconnection()
                    } else {
                        // 重连处理器未初始化（可能是连接阶段还未建立就断开了）
                        WKLogUtils.w("LiveVideoCallingActivity: 收到 Disconnected 事件，但重连处理器未初始化（连接阶段瞬态断开），暂不退出，等待连接结果")
                    }
                }
            }
            is RoomEvent.Reconnecting -> {
                // 对方已断线时直接忽略 Reconnecting 事件
                if (activity.isRemoteDisconnected()) {
                    WKLogUtils.d("LiveVideoCallingActivity: 对方已断线，忽略 Reconnecting 事件")
                } else {
                    // 收到 Reconnecting 状态，说明连接断开了，启动重连流程
                    WKLogUtils.d("LiveVideoCallingActivity: 检测到网络中断，启动重连")
                    // The safe call skips this when no delegate exists, and the event is then only
                    // logged.
                    activity.reconnectionDelegate?.startReconnection()
                }
            }
            is RoomEvent.Reconnected -> {
                // 重连成功，如果对方已断线，不显示"已恢复连接"提示
                if (activity.isRemoteDisconnected()) {
                    WKLogUtils.d("LiveVideoCallingActivity: 对方已断线，忽略 Reconnected 事件（不显示'已恢复连接'）")
                } else {
                    WKLogUtils.d("LiveVideoCallingActivity: SDK 自动重连成功")
                    // The SDK recovered on its own, so the delegate's reconnection is stopped to
                    // keep the two from overlapping.
                    activity.reconnectionDelegate?.stopReconnection()
                }
            }
            else -> {}
        }
    }

}
