package com.chat.vallelia.video;

/** The resource ids of R under the names this module reads them by. */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class color {
        public static final int call_overlay_bottom = R.color.call_overlay_bottom;
        public static final int call_overlay_panel = R.color.call_overlay_panel;
    }

    public static final class ViewIds {
        public static final int acceptChevronGroup = R.id.acceptChevronGroup;
        public static final int acceptGlow = R.id.acceptGlow;
        public static final int avatarView = R.id.avatarView;
        public static final int bgBlurImage = R.id.bgBlurImage;
        public static final int blurLogo = R.id.blurLogo;
        public static final int firstFrameHintText = R.id.firstFrameHintText;
        public static final int firstFrameLoadingContainer = R.id.firstFrameLoadingContainer;
        public static final int firstFrameProgressBar = R.id.firstFrameProgressBar;
        public static final int flowCamera = R.id.flowCamera;
        public static final int frySmall = R.id.frySmall;
        public static final int hangUpCenter = R.id.hangUpCenter;
        public static final int ivAudioBtnCancel = R.id.ivAudioBtnCancel;
        public static final int ivAvatar = R.id.ivAvatar;
        public static final int ivBtnAccept = R.id.ivBtnAccept;
        public static final int ivBtnCancel = R.id.ivBtnCancel;
        public static final int ivCallAccept = R.id.ivCallAccept;
        public static final int ivCallRefuse = R.id.ivCallRefuse;
        public static final int ivCameraStatus = R.id.ivCameraStatus;
        public static final int ivCoverStatus = R.id.ivCoverStatus;
        public static final int ivFloatPlaceholder = R.id.ivFloatPlaceholder;
        public static final int ivHangUp = R.id.ivHangUp;
        public static final int ivHangupSmall = R.id.ivHangupSmall;
        public static final int ivMicStatus = R.id.ivMicStatus;
        public static final int ivScope = R.id.ivScope;
        public static final int ivSpeakerStatus = R.id.ivSpeakerStatus;
        public static final int llyAcceptBottom = R.id.llyAcceptBottom;
        public static final int llyActions = R.id.llyActions;
        public static final int llyAudioCancel = R.id.llyAudioCancel;
        public static final int llyBtnAccept = R.id.llyBtnAccept;
        public static final int llyBtnsContainer = R.id.llyBtnsContainer;
        public static final int llyCamera = R.id.llyCamera;
        public static final int llyCameraStatus = R.id.llyCameraStatus;
        public static final int llyCancel = R.id.llyCancel;
        public static final int llyFullTouch = R.id.llyFullTouch;
        public static final int llyHangUp = R.id.llyHangUp;
        public static final int llyMic = R.id.llyMic;
        public static final int llySpeaker = R.id.llySpeaker;
        public static final int llyTouch = R.id.llyTouch;
        public static final int llyUserContainer = R.id.llyUserContainer;
        public static final int llyWaitingAction = R.id.llyWaitingAction;
        public static final int networkQualityOverlayContainer = R.id.networkQualityOverlayContainer;
        public static final int rejectChevronGroup = R.id.rejectChevronGroup;
        public static final int rlyVideoBottom = R.id.rlyVideoBottom;
        public static final int soundWaveView = R.id.soundWaveView;
        public static final int targetRender = R.id.targetRender;
        public static final int topGuideline = R.id.topGuideline;
        public static final int tvAccept = R.id.tvAccept;
        public static final int tvAudioCancel = R.id.tvAudioCancel;
        public static final int tvAudioSmall = R.id.tvAudioSmall;
        public static final int tvCallTime = R.id.tvCallTime;
        public static final int tvCameraStatus = R.id.tvCameraStatus;
        public static final int tvCancel = R.id.tvCancel;
        public static final int tvDesc = R.id.tvDesc;
        public static final int tvHangUp = R.id.tvHangUp;
        public static final int tvMicStatus = R.id.tvMicStatus;
        public static final int tvName = R.id.tvName;
        public static final int tvRefuse = R.id.tvRefuse;
        public static final int tvSpeakerStatus = R.id.tvSpeakerStatus;
        public static final int tvTargetName = R.id.tvTargetName;
        public static final int tvTargetStatus = R.id.tvTargetStatus;
    }

    public static final class LayoutIds {
        public static final int act_audio_calling = R.layout.act_audio_calling;
        public static final int act_audio_waiting = R.layout.act_audio_waiting;
        public static final int act_live_video_calling = R.layout.act_live_video_calling;
        public static final int act_live_video_receiving = R.layout.act_live_video_receiving;
        public static final int act_viedeo_waiting = R.layout.act_viedeo_waiting;
        public static final int activtity_camera = R.layout.activtity_camera;
        public static final int noti_video_calling = R.layout.noti_video_calling;
        public static final int pop_float_audio = R.layout.pop_float_audio;
        public static final int pop_float_video = R.layout.pop_float_video;
    }

    public static final class drawable {
        public static final int ic_camera_able = R.drawable.ic_camera_able;
        public static final int ic_camera_disable = R.drawable.ic_camera_disable;
        public static final int ic_mic_able = R.drawable.ic_mic_able;
        public static final int ic_mic_disable = R.drawable.ic_mic_disable;
        public static final int ic_signal_excellent = R.drawable.ic_signal_excellent;
        public static final int ic_signal_good = R.drawable.ic_signal_good;
        public static final int ic_signal_poor = R.drawable.ic_signal_poor;
        public static final int ic_speaker_able = R.drawable.ic_speaker_able;
        public static final int ic_speaker_disable = R.drawable.ic_speaker_disable;
    }
}
