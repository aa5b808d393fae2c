/*
 * Turns LiveKit room events on the receiving side of a call into state changes and calls on
 * LiveVideoReceivingActivity. It reads and writes the activity's fields directly as shared state.
 * On connect it applies the camera, microphone and audio choices and binds the renderers, then
 * stops ringing, starts the keep-alive service and the call timer. Track events may set up the
 * remote video before Connected, and the remoteVideoInitialized flag tells the other handlers that
 * this has happened. Participant and connection events go to a reconnect wait, to the activity's
 * reconnection delegate or to exitCalling.
 */
package com.chat.vallelia.video

import android.view.View
import com.chat.base.utils.WKLogUtils
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.track.VideoTrack
import kotlinx.coroutines.flow.FlowCollector

/**
 * T is generic only to fit FlowCollector; emit casts every value to RoomEvent, so the collected
 * flow must carry RoomEvent values or the cast throws ClassCastException.
 */
class ReceivingRoomEventCollector<T>(private val activity: LiveVideoReceivingActivity) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val event = value as RoomEvent
        WKLogUtils.d("LiveVideoReceivingActivity: room event: ${event.javaClass.simpleName}")
        when (event) {
            is RoomEvent.Connected -> {
                // The flag is set before the room null check, so it stays true even when room is
                // null and the rest of the connect setup is skipped.
                activity.isRoomConnected = true
                val room = activity.room ?: return
                activity.localParticipant = room.localParticipant
                WKLogUtils.d("LiveVideoReceivingActivity: RoomEvent.Connected — room=${room.name}, remoteParticipants=${room.remoteParticipants.size}")
                // callType 1 takes the video path; any other value connects as audio only, with
                // the camera turned off.
                if (activity.callType == 1) {
                    // The target renderer is initialised here only when no earlier TrackSubscribed
                    // or TrackPublished event has already done it.
                    if (!activity.remoteVideoInitialized) {
                        activity.safeInitVideoRenderer(activity.wkVBinding.targetRender)
                        activity.wkVBinding.targetRender.clearImage()
                    }
                    activity.wkVBinding.targetRender.visibility = View.VISIBLE
                    // Retry enabling the camera once after a short pause if the first attempt fails
                    var cameraSetResult =
                        activity.localParticipant.setCameraEnabled(true)
                    if (!cameraSetResult) {
                        kotlinx.coroutines.delay(200)
                        cameraSetResult =
                            activity.localParticipant.setCameraEnabled(true)
                    }
                    // The camera is first enabled and only afterwards turned off when
                    // pendingCameraEnabled is false, so the user's pre-connect choice decides the
                    // final state.
                    if (!activity.pendingCameraEnabled) {
                        activity.localParticipant.setCameraEnabled(false)
                    }
                    // Microphone and camera choices made before connecting can only be applied
                    // here, once localParticipant has been assigned above.
                    activity.localParticipant.setMicrophoneEnabled(activity.pendingMicEnabled)
                    activity.setDefaultAudioOutput(room)
                    // The previous track is kept to compare against the newly awaited one and to
                    // detach the floating-window renderer from it below.
                    val oldMineVideoTrack = activity.mineVideoTrack
                    activity.mineVideoTrack =
                        activity.awaitTrackPublication(activity.localParticipant)
                    if (activity.mineVideoTrack == null) {
                        // No local track was published: toggle the camera and wait again
                        activity.localParticipant.setCameraEnabled(false)
                        kotlinx.coroutines.delay(100)
                        activity.localParticipant.setCameraEnabled(true)
                        activity.mineVideoTrack =
                            activity.awaitTrackPublication(activity.localParticipant)
                        // The camera is switched off again after the retry whenever
                        // pendingCameraEnabled is false, whether or not a track was produced.
                        if (!activity.pendingCameraEnabled) {
                            activity.localParticipant.setCameraEnabled(false)
                        }
                    }
                    WKLogUtils.d("LiveVideoReceivingActivity: Connected — mineVideoTrack=${activity.mineVideoTrack}")
                    // The first branch sets up the remote render and the float window once.
                    // Otherwise, if the local track changed, for example from track A to track B,
                    // the renderer is removed from A and from B and then added to B, so it ends up
                    // attached exactly once.
                    if (!activity.remoteVideoInitialized) {
                        activity.initTargetRenderFromRemote()
                        activity.initFloatWindow(true)
                        activity.remoteVideoInitialized = true
                    } else if (activity.mineVideoTrack != null && activity.mineVideoTrack != oldMineVideoTrack) {
                        val mineRender = activity.mineRender
                        if (mineRender != null) {
                            try {
                                // Removal errors are swallowed so that a track that never held the
                                // renderer does not stop the rebind.
                                oldMineVideoTrack?.removeRenderer(mineRender)
                            } catch (_: Exception) {
                            }
                            try {
                                activity.mineVideoTrack?.removeRenderer(mineRender)
                            } catch (_: Exception) {
                            }
                            activity.mineVideoTrack?.addRenderer(mineRender)
                            WKLogUtils.d("LiveVideoReceivingActivity: Connected — 新本地轨道已重新绑定到浮窗渲染器")
                        }
                    }
                } else {
                    activity.localParticipant.setMicrophoneEnabled(activity.pendingMicEnabled)
                    activity.localParticipant.setCameraEnabled(false)
                    activity.setDefaultAudioOutput(room)
                }
                // These steps run for both call types once setup is done; startTimeMillis is taken
                // here, so call duration counts from connection, not from ringing.
                activity.applyPendingSpeakerState()
                activity.initCameraSwitchHelper()
                activity.onLiving()
                RingtoneManager2.getInstance().stopRinging()
                LiveKitManagerV2.getInstance().startKeepLiveService(activity.applicationContext)
                CallTimerManager.startTimeMillis = System.currentTimeMillis()
            }

            is RoomEvent.TrackSubscribed -> {
                if (activity.callType == 1) {
                    val participant = event.participant
                    // Fall back to the room's local participant while localParticipant is not yet set
                    val myIdentity = try {
                        activity.localParticipant.sid
                    } catch (_: UninitializedPropertyAccessException) {
                        activity.room?.localParticipant?.sid
                    }
                    // If neither source yields a sid, myIdentity is null, the track is treated as
                    // not remote and nothing is bound.
                    val isRemoteParticipant = myIdentity != null && participant.sid != myIdentity
                    WKLogUtils.d("LiveVideoReceivingActivity: TrackSubscribed — track=${event.track?.javaClass?.simpleName}, participant.sid=${participant.sid}, isRemote=$isRemoteParticipant, remoteVideoInitialized=${activity.remoteVideoInitialized}")
                    if (isRemoteParticipant) {
                        val videoTrack = event.track as? VideoTrack
                        // Once remote video is set up, only a different VideoTrack is rebound; the
                        // same track is skipped to avoid a double bind, and non-video tracks do
                        // nothing here.
                        if (activity.targetParticipant != null || activity.remoteVideoInitialized) {
                            if (videoTrack != null) {
                                if (videoTrack == activity.targetVideoTrack) {
                                    WKLogUtils.d("LiveVideoReceivingActivity: TrackSubscribed — videoTrack===targetVideoTrack, 跳过重复绑定")
                                } else {
                                    activity.forceSetupTargetVideo(
                                        videoTrack,
                                        activity.targetRenderer
                                    )
                                }
                            }
                        } else {
                            if (activity.callType == 1) {
                                activity.safeInitVideoRenderer(activity.wkVBinding.targetRender)
                                activity.wkVBinding.targetRender.clearImage()
                                activity.wkVBinding.targetRender.visibility = View.VISIBLE
                            }
                            // The remote track arrived before Connected, so the renderer is
                            // prepared here; setting remoteVideoInitialized makes Connected skip
                            // its own remote initialisation.
                            activity.initTargetRender(participant)
                            activity.initFloatWindow(true)
                            activity.remoteVideoInitialized = true
                            WKLogUtils.d("LiveVideoReceivingActivity: TrackSubscribed — 远端视频初始化完成(先于Connected), remoteVideoInitialized=true")
                        }
                    }
                }
            }

            is RoomEvent.TrackPublished -> {
                if (activity.callType == 1) {
                    val participant = event.participant
                    // Fall back to the room's local participant while localParticipant is not yet set
                    val myIdentity = try {
                        activity.localParticipant.sid
                    } catch (_: UninitializedPropertyAccessException) {
                        activity.room?.localParticipant?.sid
                    }
                    val isRemoteParticipant = myIdentity != null && participant.sid != myIdentity
                    if (isRemoteParticipant) {
                        // This is the same early setup as in TrackSubscribed, but it runs only
                        // while nothing is initialised; a later publish never rebinds.
                        if (activity.targetParticipant == null && !activity.remoteVideoInitialized) {
                            activity.safeInitVideoRenderer(activity.wkVBinding.targetRender)
                            activity.wkVBinding.targetRender.clearImage()
                            activity.wkVBinding.targetRender.visibility = View.VISIBLE
                            activity.initTargetRender(participant)
                            activity.initFloatWindow(true)
                            activity.remoteVideoInitialized = true
                            WKLogUtils.d("LiveVideoReceivingActivity: TrackPublished — 远端视频初始化完成(先于Connected), remoteVideoInitialized=true")
                        }
                    }
                }
            }

            is RoomEvent.ParticipantDisconnected -> {
                WKLogUtils.d("LiveVideoReceivingActivity: 对方断线，等待重连...")
                // A remote participant leaving starts a wait instead of ending the call; a
                // ParticipantConnected event cancels that wait.
                activity.startParticipantReconnectWait(ReceivingExitAction(activity))
            }

            is RoomEvent.ParticipantConnected -> {
                activity.cancelParticipantReconnectWait()
            }

            is RoomEvent.Disconnected -> {
                // Once the remote side is known to be gone, a room disconnect ends the call at
                // once instead of trying to reconnect.
                if (activity.isRemoteDisconnected) {
                    WKLogUtils.d("LiveVideoReceivingActivity: 对方已断线且 Room 断开，直接退出通话")
                    activity.exitCalling()
                } else {
                    // A Disconnected event that arrives while the delegate is already RECONNECTING
                    // is ignored, so no second reconnection is started; with no delegate at all,
                    // the call exits.
                    if (activity.reconnectionDelegate?.getReconnectionState() == ReconnectionState.RECONNECTING) {
                        WKLogUtils.d("LiveVideoReceivingActivity: 收到 Disconnected 事件，但重连处理器正在工作，等待重连结果")
                        return
                    }
                    WKLogUtils.d("LiveVideoReceivingActivity: 收到 Disconnected 事件，尝试重连")
                    activity.reconnectionDelegate?.startReconnection()
                    if (activity.reconnectionDelegate == null) {
                        activity.exitCalling()
                    }
                }
            }

            is RoomEvent.Reconnecting -> {
                // Reconnecting only starts the delegate, and it is ignored once the remote side
                // has left.
                if (activity.isRemoteDisconnected) {
                    WKLogUtils.d("LiveVideoReceivingActivity: 对方已断线，忽略 Reconnecting 事件")
                } else {
                    WKLogUtils.d("LiveVideoReceivingActivity: 检测到网络中断，启动重连")
                    activity.reconnectionDelegate?.startReconnection()
                }
            }

            is RoomEvent.Reconnected -> {
                // Reconnected is likewise ignored after the remote side leaves; otherwise the SDK
                // has restored the connection itself, so the delegate's own reconnection is
                // stopped.
                if (activity.isRemoteDisconnected) {
                    WKLogUtils.d("LiveVideoReceivingActivity: 对方已断线，忽略 Reconnected 事件（不显示'已恢复连接'）")
                } else {
                    WKLogUtils.d("LiveVideoReceivingActivity: SDK 自动重连成功")
                    activity.reconnectionDelegate?.stopReconnection()
                }
            }

            else -> {
            }
        }
    }
}
