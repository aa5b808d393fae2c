/*
 * Creates the call's room and sets up local media before ringing. It builds a room through
 * LiveKitManagerV2. For callType 1 it prepares targetRender and starts a local camera track on it;
 * for any other callType it enables the microphone, disables the camera and sets the audio output.
 * A missing participant or any media exception ends the call. On success it starts ringing and
 * asks LiveKitModel to create the server room, with the result going to CreateRoomResultListener.
 */
package com.chat.vallelia.video

import com.chat.base.utils.WKLogUtils
import com.chat.vallelia.video.databinding.ActLiveVideoCallingBinding
import com.chat.vallelia.video.services.LiveKitModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveVideoInitCoroutine(private val activity: LiveVideoCallingActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.room = LiveKitManagerV2.getInstance().createVideoRoomAsync(
            activity.applicationContext,
            newchannelName = activity.channelName,
            newchannelId = activity.channelId,
            channelType = activity.channelType,
            callType = activity.callType
        )

        // 确保 localParticipant 不为 null，避免 NPE
        activity.localParticipant = activity.room?.localParticipant ?: run {
            // A null room or participant exits the call and returns before any media setup or
            // ringing.
            WKLogUtils.e("LiveVideoCallingActivity: Room 创建失败，localParticipant 为 null")
            activity.exitCalling()
            return
        }
        // A failure in media setup ends the call, so ringing and room creation below do not run.
        try {
            if (activity.callType==1){//1视屏通话 2 语音通话
                val localRender = (activity.wkVBinding as ActLiveVideoCallingBinding).targetRender
                activity.waitForSurfaceReady(localRender)
                activity.safeInitVideoRenderer(localRender)
                // The track is built on Dispatchers.Default and then returns here, where capture
                // starts and the track renders into the targetRender that was just initialized.
                activity.mineVideoTrack = withContext(Dispatchers.Default){
                    localVideoTrackCoroutine(activity)
                }

                // These calls are null-safe. If no track was produced, capture and rendering are
                // skipped without an error, and ringing still follows.
                activity.mineVideoTrack?.startCapture()
                activity.mineVideoTrack?.addRenderer(localRender)

            }else{
                // true：授权麦克风
                activity.localParticipant.setMicrophoneEnabled(true)

                 // false：不授权相机
                activity.localParticipant.setCameraEnabled(false)
                activity.setDefaultAudioOutput(activity.room)
                //这里是语音通话
            }

        } catch (e: Exception) {
            e.printStackTrace()
            activity.exitCalling()
            return
        }

        // The launched job is not awaited, so invoke returns as soon as ringing and room creation
        // are scheduled on IO.
        scope.launch(Dispatchers.IO){
            val context = activity.applicationContext
            RingtoneManager2.getInstance().startRinging(context)
            LiveKitModel.getInstance().createRoom(activity.channelId, activity.channelType, activity.callType, CreateRoomResultListener(activity))
        }
    }
}
