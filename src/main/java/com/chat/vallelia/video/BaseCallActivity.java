package com.chat.vallelia.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ConfigManager;
import com.chat.base.utils.WKPermissions;

import io.livekit.android.audio.AudioHandler;
import io.livekit.android.audio.AudioSwitchHandler;
import io.livekit.android.renderer.SurfaceViewRenderer;
import io.livekit.android.renderer.TextureViewRenderer;
import io.livekit.android.room.Room;
import io.livekit.android.room.participant.LocalParticipant;
import io.livekit.android.room.participant.Participant;
import io.livekit.android.room.track.LocalVideoTrack;
import io.livekit.android.room.track.VideoTrack;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The call screens' base (caller LiveVideoCallingActivity, callee LiveVideoReceivingActivity): call state
 * shared by both, window flags, permissions, network and reconnection observers, and the video renderers,
 * which it hands to a CallRendererManager through CallRendererManager.RenderCallback. Suspending members
 * (awaitTrackPublication, waitForSurfaceReady, connectAudio, observeTargetVideoTrack) are in
 * BaseCallActivityCalls.kt.
 */
public abstract class BaseCallActivity<T extends ViewBinding> extends WKBaseActivity<T> {
    /** The other side left: how long to wait for it to come back before the call ends (as in the float window). */
    private static final long PARTICIPANT_RECONNECT_WAIT_MS = 35000L;

    private Room room;
    private LocalParticipant localParticipant;
    private LocalVideoTrack mineVideoTrack;
    /** 0: the local video is in the small window (mineRender) and the remote one full screen; 1: swapped. */
    private int showModal;
    private int callType;
    private String channelId = "";
    private String channelName = "";
    private byte channelType;
    private String remoteAvatarUrl = "";
    private boolean isExiting;
    private boolean isPiPDestroy;
    private boolean isLocalCameraMuted;
    private boolean isInAudioOnlyMode;
    private QualityLevel lastQualityLevel = QualityLevel.HIGH;
    private ReconnectionDelegate reconnectionDelegate;
    private NetworkMonitorDelegate networkMonitorDelegate;
    private CameraSwitchHelper cameraSwitchHelper;
    private PiPController pipController;
    private boolean remoteDisconnected;
    private boolean remoteCameraMuted;
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    private Runnable participantReconnectWait;

    private final CallRendererManager rendererManager = new CallRendererManager(new Callback());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        pipController = new PiPController(this);
        pipController.setOnHangup(() -> {
            performHangup();
            return Unit.INSTANCE;
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        cancelParticipantReconnectWait();
        if (pipController != null) pipController.release();
        super.onDestroy();
    }

    /** The swipe-back of the base screen would just finish; a call screen decides itself (scrollToFinishActivity). */
    @Override
    protected boolean supportSlideBack() {
        return false;
    }

    @Override
    public void onBackPressed() {
        scrollToFinishActivity();
    }

    /** Back / swipe: a call screen is minimised or the call cancelled, per screen. */
    protected void scrollToFinishActivity() {
        finish();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, @NonNull Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        pipController.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    // ===== hooks of the two screens =====

    public abstract TextureViewRenderer getTargetRenderer();

    public ImageView getBgBlurImage() {
        return null;
    }

    public View getBtnsContainerView() {
        return null;
    }

    public String getFloatTag() {
        return getClass().getSimpleName();
    }

    public CallStatsCollector getCallStatsCollector() {
        return null;
    }

    public void forceShowControlPanel() {
    }

    public void performHangup() {
        finish();
    }

    public void onFloatWindowReady() {
    }

    public void onLocalPlaceholderMigration(int showModal) {
    }

    // ===== window, permissions =====

    /** The call screen shows over the lock screen and keeps the screen on. */
    public void setupWindowFlags() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    public void clearWindowFlags() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    /** Microphone (and camera for a video call); granted runs onGranted, refused ends the call. */
    public void requestNeededPermissions(Function0<Unit> onGranted) {
        boolean video = callType == 1;
        String appName = ConfigManager.getInstance().getCompany() == null ? "" : ConfigManager.getInstance().getCompany().getAppName();
        String desc = getString(video ? R.string.video_call_permission_desc : R.string.audio_call_permission_desc);
        String content = String.format(getString(video ? R.string.call_video_permissions_desc : R.string.call_mic_permissions_desc), appName);
        String[] permissions = video ? new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"}
                : new String[]{"android.permission.RECORD_AUDIO"};
        WKPermissions.getInstance().checkPermissionsV2(new WKPermissions.IPermissionResult() {
            @Override
            public void onResult(boolean result) {
                if (result) onGranted.invoke();
                else performHangup();
            }

            @Override
            public void clickResult(boolean isCancel) {
            }
        }, this, desc, content, permissions);
    }

    public void finishWithAnimation() {
        finish();
        overridePendingTransition(0, R.anim.bottom_out);
    }

    // ===== audio =====

    /** Video calls start on the speaker, voice calls on the earpiece. */
    public void setDefaultAudioOutput(Room room) {
        if (room == null) return;
        AudioHandler audioHandler = room.getAudioHandler();
        if (!(audioHandler instanceof AudioSwitchHandler)) return;
        AudioSwitchHandler switchHandler = (AudioSwitchHandler) audioHandler;
        String name = callType == 1 ? "Speakerphone" : "Earpiece";
        for (com.twilio.audioswitch.AudioDevice device : switchHandler.getAvailableAudioDevices()) {
            if (name.equals(device.getName())) {
                switchHandler.selectDevice(device);
                return;
            }
        }
    }

    // ===== camera =====

    public void initCameraSwitchHelper() {
        cameraSwitchHelper = new CameraSwitchHelper(room, getLifecycleScope());
    }

    public CameraSwitchHelper getCameraSwitchHelper() {
        return cameraSwitchHelper;
    }

    // ===== observers (network quality, adaptive bitrate) and the remote video =====

    public void startObservers() {
        if (room == null) return;
        if (networkMonitorDelegate == null) networkMonitorDelegate = new NetworkMonitorDelegate(this, getLifecycleScope());
        networkMonitorDelegate.start(room, callType, new CallEventHandler(this));
        // The callee connects with the caller already in the room: its video is bound here.
        if (callType == 1 && getTargetParticipant() == null) {
            rendererManager.initTargetRenderFromRemote();
            if (getTargetParticipant() != null) rendererManager.initFloatWindow(true);
        }
    }

    public void stopObservers() {
        if (networkMonitorDelegate != null) networkMonitorDelegate.release();
        networkMonitorDelegate = null;
        if (reconnectionDelegate != null) reconnectionDelegate.release();
    }

    public NetworkQualityIndicator getNetworkQualityIndicator() {
        return networkMonitorDelegate == null ? null : networkMonitorDelegate.getNetworkQualityIndicator();
    }

    public String getCurrentNetworkTypeString() {
        if (networkMonitorDelegate == null) networkMonitorDelegate = new NetworkMonitorDelegate(this, getLifecycleScope());
        return networkMonitorDelegate.getCurrentNetworkTypeString();
    }

    // ===== the other side leaving =====

    public void startParticipantReconnectWait(Function0<Unit> onTimeout) {
        cancelParticipantReconnectWait();
        remoteDisconnected = true;
        if (reconnectionDelegate != null) reconnectionDelegate.setRemoteDisconnected(true);
        participantReconnectWait = () -> {
            participantReconnectWait = null;
            onTimeout.invoke();
        };
        handler.postDelayed(participantReconnectWait, PARTICIPANT_RECONNECT_WAIT_MS);
    }

    public void cancelParticipantReconnectWait() {
        if (participantReconnectWait != null) handler.removeCallbacks(participantReconnectWait);
        participantReconnectWait = null;
        remoteDisconnected = false;
        if (reconnectionDelegate != null) reconnectionDelegate.setRemoteDisconnected(false);
    }

    public boolean isRemoteDisconnected() {
        return remoteDisconnected;
    }

    // ===== rendering: CallRendererManager =====

    public CallRendererManager getRendererManager() {
        return rendererManager;
    }

    public SurfaceViewRenderer getMineRender() {
        return rendererManager.getMineRender();
    }

    public na.a_2 getSmallControl() {
        return rendererManager.getSmallControl();
    }

    public Participant getTargetParticipant() {
        return rendererManager.getTargetParticipant();
    }

    public void setTargetParticipant(Participant participant) {
        rendererManager.setTargetParticipant(participant);
    }

    public VideoTrack getTargetVideoTrack() {
        return rendererManager.getTargetVideoTrack();
    }

    public RemoteCameraPlaceholder getRemotePlaceholder() {
        return rendererManager.getRemotePlaceholder();
    }

    public boolean isRemoteCameraMuted() {
        return remoteCameraMuted;
    }

    public void setRemoteCameraMuted(boolean muted) {
        remoteCameraMuted = muted;
    }

    public void ensureRemotePlaceholder() {
        rendererManager.ensureRemotePlaceholder();
    }

    public void initTargetRender(Participant participant) {
        rendererManager.initTargetRender(participant);
    }

    public void initTargetRenderFromRemote() {
        rendererManager.initTargetRenderFromRemote();
    }

    public void forceSetupTargetVideo(VideoTrack track, TextureViewRenderer renderer) {
        rendererManager.forceSetupTargetVideo(track, renderer);
    }

    public void safeInitVideoRenderer(TextureViewRenderer renderer) {
        rendererManager.safeInitVideoRenderer(renderer);
    }

    public void initFloatWindow(boolean first) {
        rendererManager.initFloatWindow(first);
    }

    public void releaseRender() {
        rendererManager.releaseRender();
    }

    public void showRemoteMutedPlaceholder(TextureViewRenderer renderer) {
        rendererManager.showRemoteMutedPlaceholder(renderer);
    }

    public void showRemoteCameraPlaceholder() {
        rendererManager.showRemoteMutedPlaceholder(getTargetRenderer());
    }

    public void stopFrameTimeoutWatcher() {
        rendererManager.stopFrameTimeoutWatcher();
    }

    /** From the ringing/waiting block to the in-call controls. */
    public void animateCallTransition(View from, View to) {
        from.animate().alpha(0f).setDuration(250).withEndAction(() -> from.setVisibility(View.GONE)).start();
        to.setAlpha(0f);
        to.setVisibility(View.VISIBLE);
        to.animate().alpha(1f).setDuration(250).start();
    }

    // ===== state =====

    public CoroutineScope getLifecycleScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    public T getWkVBinding() {
        return wkVBinding;
    }

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public LocalParticipant getLocalParticipant() {
        return localParticipant;
    }

    public void setLocalParticipant(LocalParticipant localParticipant) {
        this.localParticipant = localParticipant;
    }

    public LocalVideoTrack getMineVideoTrack() {
        return mineVideoTrack;
    }

    public void setMineVideoTrack(LocalVideoTrack mineVideoTrack) {
        this.mineVideoTrack = mineVideoTrack;
    }

    public int getShowModal() {
        return showModal;
    }

    public void setShowModal(int showModal) {
        this.showModal = showModal;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public byte getChannelType() {
        return channelType;
    }

    public void setChannelType(byte channelType) {
        this.channelType = channelType;
    }

    public String getRemoteAvatarUrl() {
        return remoteAvatarUrl;
    }

    public void setRemoteAvatarUrl(String remoteAvatarUrl) {
        this.remoteAvatarUrl = remoteAvatarUrl;
    }

    public boolean isExiting() {
        return isExiting;
    }

    public void setExiting(boolean exiting) {
        isExiting = exiting;
    }

    public boolean isPiPDestroy() {
        return isPiPDestroy;
    }

    public void setPiPDestroy(boolean piPDestroy) {
        isPiPDestroy = piPDestroy;
    }

    public boolean isLocalCameraMuted() {
        return isLocalCameraMuted;
    }

    public void setLocalCameraMuted(boolean muted) {
        isLocalCameraMuted = muted;
    }

    public boolean isInAudioOnlyMode() {
        return isInAudioOnlyMode;
    }

    public void setInAudioOnlyMode(boolean inAudioOnlyMode) {
        isInAudioOnlyMode = inAudioOnlyMode;
    }

    public QualityLevel getLastQualityLevel() {
        return lastQualityLevel;
    }

    public void setLastQualityLevel(QualityLevel lastQualityLevel) {
        this.lastQualityLevel = lastQualityLevel;
    }

    public ReconnectionDelegate getReconnectionDelegate() {
        return reconnectionDelegate;
    }

    public void setReconnectionDelegate(ReconnectionDelegate reconnectionDelegate) {
        this.reconnectionDelegate = reconnectionDelegate;
    }

    public PiPController getPipController() {
        return pipController;
    }

    /** What CallRendererManager reads and calls back: this screen's state and hooks. */
    private final class Callback implements CallRendererManager.RenderCallback {
        @NonNull
        @Override
        public Context getAppContext() {
            return getApplicationContext();
        }

        @NonNull
        @Override
        public Activity getActivityContext() {
            return BaseCallActivity.this;
        }

        @NonNull
        @Override
        public CoroutineScope getLifecycleScope() {
            return BaseCallActivity.this.getLifecycleScope();
        }

        @Override
        public Room getRoom() {
            return room;
        }

        @Override
        public void setRoom(Room value) {
            room = value;
        }

        @NonNull
        @Override
        public TextureViewRenderer getTargetRenderer() {
            return BaseCallActivity.this.getTargetRenderer();
        }

        @Override
        public int getShowModal() {
            return showModal;
        }

        @Override
        public void setShowModal(int value) {
            showModal = value;
        }

        @Override
        public boolean isLocalCameraMuted() {
            return isLocalCameraMuted;
        }

        @Override
        public void setLocalCameraMuted(boolean value) {
            isLocalCameraMuted = value;
        }

        @Override
        public ImageView getBgBlurImage() {
            return BaseCallActivity.this.getBgBlurImage();
        }

        @Override
        public int getCallType() {
            return callType;
        }

        @Override
        public void setCallType(int value) {
            callType = value;
        }

        @Override
        public LocalVideoTrack getMineVideoTrack() {
            return mineVideoTrack;
        }

        @Override
        public void setMineVideoTrack(LocalVideoTrack value) {
            mineVideoTrack = value;
        }

        @NonNull
        @Override
        public String getRemoteAvatarUrl() {
            return remoteAvatarUrl;
        }

        @Override
        public void setRemoteAvatarUrl(@NonNull String value) {
            remoteAvatarUrl = value;
        }

        @Override
        public boolean isRemoteCameraMutedFlag() {
            return remoteCameraMuted;
        }

        @NonNull
        @Override
        public String getFloatTag() {
            return BaseCallActivity.this.getFloatTag();
        }

        @Override
        public void forceShowControlPanel() {
            BaseCallActivity.this.forceShowControlPanel();
        }

        @Override
        public void setRemoteCameraMuted(boolean muted) {
            remoteCameraMuted = muted;
        }

        @Override
        public void onLocalPlaceholderMigration(int targetRenderMode) {
            BaseCallActivity.this.onLocalPlaceholderMigration(targetRenderMode);
        }

        @Override
        public void onFloatWindowReady() {
            BaseCallActivity.this.onFloatWindowReady();
        }
    }
}
