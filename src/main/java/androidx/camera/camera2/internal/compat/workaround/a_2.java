/*
 * Adapts one object to many callback interfaces. Each instance holds a target object and an
 * integer kind. Most callback methods cast the target to the type they expect and pass it, with
 * the callback's arguments, to a static method elsewhere. Only accept, attachCompleter, apply and
 * the one-argument invoke read the kind; the other methods ignore it and use one fixed handler.
 * The kind and the target type must match the callback the instance is registered for, because a
 * wrong pairing surfaces only at call time as a ClassCastException from the cast.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.cast.CastPlayer;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.canhub.cropper.i;
import com.chat.base.act.WKCropImageActivity;
import com.chat.base.emoji.EmojiFragment;
import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.endpoint.entity.EndpointEntity;
import com.chat.base.endpoint.entity.EndpointMenuEntity;
import com.chat.base.utils.ImageUtils;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.views.EmojiPanelView;
import com.chat.imgeditor.ImageEditorHelper;
import com.chat.vallelia.video.camera.CameraActivity;
import com.chat.scan.ScanResultHandler;
import com.chat.uikit.ChatEventHandler;
import com.chat.uikit.chat.adapter.ChatConversationAdapter;
import com.chat.uikit.chat.manager.ChatManagerListeners;
import com.chat.uikit.message.MessageListeners;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.xinbida.wukongim.entity.WKUIConversationMsg;
import com.xinbida.wukongim.interfaces.IGetSocketIpAndPortListener;

import app.dispatch.ChatFunctionHandler;

import java.util.List;

import kotlin.jvm.functions.Function2;

import actions.ChatActionListener;

import progress.ProgressListener;

/**
 * Forwards each implemented callback to a static handler; {@code a} selects the
 * handler where several share one callback method.
 */
public final class a_2
        implements CallbackToFutureAdapter.Resolver,
        InputConnectionCompat.OnCommitContentListener, FragmentResultListener,
        CancellationSignal.OnCancelListener, ListenerSet.Event,
        ListenerSet.IterationFinishedEvent,
        DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        BinarySearchSeeker.SeekTimestampConverter, Consumer, ActivityResultCallback, ImageUtils.ISave, ProgressListener, EmojiFragment.EmojiSelectListener, EndpointCallback, ChatActionListener, EndpointMenuEntity.MenuClickListener, ChatManagerListeners.ConnectionListener, WKDialogUtils.IClickListener, MessageListeners.MessageActionListener {
    /**
     * Read only by the switching methods. Values with no case fall to that switch's default
     * branch: for example, kind 5 in attachCompleter reaches the AudioSource branch.
     */
    public final int a;
    /**
     * Passed as the first argument to each handler. Its required runtime type depends on the
     * method called and, in the switching methods, on the kind.
     */
    public final Object b;

    /**
     * Takes the target first and the kind second and does no checking, so a mismatched pair fails
     * only when a callback runs.
     */
    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void accept(Object object) {
        // Kind 17 hands the cue to the SubtitleExtractor target. Any other kind adds the cue to
        // the target as a Guava ImmutableList.Builder, collecting each emitted cue into a list.
        switch (a) {
            case 17:
                SubtitleExtractor.a((SubtitleExtractor) b, (CuesWithTiming) object);
                return;
            default:
                ((ImmutableList.Builder) b).add((CuesWithTiming) object);
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kinds 0 to 3 each expect a specific target type. Every other kind, not only 4, treats
        // the target as an AudioSource. The handler's return value is returned unchanged.
        switch (a) {
            case 0:
                return WaitForRepeatingRequestStart.b((WaitForRepeatingRequestStart) b, completer);
            case 1:
                return CameraRepository.b((CameraRepository) b, completer);
            case 2:
                return LiveDataObservable.a((LiveDataObservable) b, completer);
            case 3:
                return Futures.a((ListenableFuture) b, completer);
            default:
                return AudioSource.a((AudioSource) b, completer);
        }
    }

    @Override
    public List create(int groupIndex, TrackGroup group, int[] tracks) {
        // The kind is ignored here. The target must be DefaultTrackSelector.Parameters, and the
        // three arguments pass through unchanged.
        return DefaultTrackSelector.a((DefaultTrackSelector.Parameters) b, groupIndex, group, tracks);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition){
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) b, definition);
    }

    @Override
    public Object apply(Object object) {
        // Kind 23 routes to the image editor helper and every other kind routes to the scan result
        // handler; in both cases the handler's result is returned unchanged.
        switch (a) {
            case 23:
                return ImageEditorHelper.handleCallback((ImageEditorHelper) b, object);
            default:
                return ScanResultHandler.handleCallback((ScanResultHandler) b, object);
        }
    }

    @Override
    public void onActivityResult(Object object) {
        i.a((i) b, (ActivityResult) object);
    }

    @Override
    public void onCancel() {
        // Takes no arguments, so the target is the only thing the handler receives.
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) b);
    }

    @Override
    public void onClick() {
        CameraActivity.finishActivity((CameraActivity) b);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // The target here is a View. The handler's boolean becomes the commit result.
        return InputConnectionCompat.a((View) b, inputContentInfoCompat, i, bundle);
    }

    @Override
    public void onEmojiClick(String s) {
        EmojiPanelView.onEmojiSelected((EmojiPanelView) b, s);
    }

    @Override
    public void onFragmentResult(String string, Bundle bundle) {
        // The target is a Kotlin two-argument function, passed to the FragmentKt helper together
        // with the request key and result bundle.
        FragmentKt.a((Function2) b, string, bundle);
    }

    @Override
    public void onFuncLick(EndpointEntity endpointEntity) {
        ChatEventHandler.onEndpointFunctionClick((ChatFunctionHandler) b, endpointEntity);
    }

    @Override
    public void onResult(int i, String s, String s2) {
        // This is a different overload from onResult(String). The integer and both strings reach
        // the handler in the same order.
        com.chat.uikit.chat.manager.SocketAddressFetcher.onSocketAddressResult((IGetSocketIpAndPortListener) b, i, s, s2);
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView imageViewerPopupView, int i) {
        // The target is a list, passed along with the popup and the position index.
        WKDialogUtils.updateImageViewerSource((List) b, imageViewerPopupView, i);
    }

    @Override
    public long timeUsToTargetTime(long input) {
        // Converts a time in microseconds to a sample number through the FLAC stream metadata.
        // There is no switch, so the kind is ignored.
        return ((FlacStreamMetadata) b).getSampleNumber(input);
    }

    @Override
    public void invoke(Object object) {
        // Kinds 8 to 11 each deliver a specific state value to a player listener, and every other
        // kind treats the target as MediaMetadata. Here the target is the data being announced and
        // the argument is the listener that receives it.
        switch (a) {
            case 8:
                CastPlayer.r((PlaybackParameters) b, (Player.Listener) object);
                return;
            case 9:
                CastPlayer.n((Timeline) b, (Player.Listener) object);
                return;
            case 10:
                CastPlayer.d((MediaItem) b, (Player.Listener) object);
                return;
            case 11:
                SimpleBasePlayer.d((Tracks) b, (Player.Listener) object);
                return;
            default:
                SimpleBasePlayer.F((MediaMetadata) b, (Player.Listener) object);
        }
    }

    @Override
    public void onClick(int i) {
        // The target is a conversation message, passed with the clicked menu position.
        ChatConversationAdapter.onConversationMenuClick((WKUIConversationMsg) b, i);
    }

    @Override
    public void onResult(String s) {
        WKCropImageActivity.onCropImageSaved((WKCropImageActivity) b, s);
    }

    @Override
    public void invoke(Object object, FlagSet flagSet) {
        // This overload serves the iteration-finished event and also forwards the flag set to the
        // handler.
        SimpleBasePlayer.s((SimpleBasePlayer) b, (Player.Listener) object, flagSet);
    }

    @Override
    public void onClick(String s, byte b) {
        // The byte parameter shadows the field b, so this.b is needed to reach the target, which
        // is passed without a cast.
        ChatEventHandler.onMessageClick(this.b, s, b);
    }
}
