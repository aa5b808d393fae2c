/*
 * Bundles a case number and three captured objects into one object that can be handed to eight
 * different callback interfaces. Whichever callback fires passes the captured objects, plus its
 * own arguments, to a static method of another class. Only onMainThread and onClick(View) read the
 * case number; every other method always calls one fixed target. The casts run when a callback
 * fires, not in the constructor, so a mismatched object fails only then, with ClassCastException.
 */
package androidx.camera.core.processing;

import app.dispatch.ChatFunctionHandler;

import android.view.View;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.endpoint.entity.ChannelSelector;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.msg.ChatAdapter;
import com.chat.base.msgitem.ChatMsgItemEntity;
import com.chat.base.ui.components.OnAvatarClickListener;
import com.chat.uikit.chat.msgmodel.WKMultiForwardContent;
import com.chat.uikit.user.UserDetailActivity;
import com.chat.uikit.view.ChatInputPanel;
import com.chat.uikit.view.ChatMorePanel;
import com.google.android.datatransport.runtime.j;
import com.google.android.datatransport.runtime.q_2;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.interfaces.IUploadAttacResultListener;
import com.xinbida.wukongim.manager.BaseManager;
import com.xinbida.wukongim.manager.ConnectionManager;
import com.xinbida.wukongim.manager.MsgManager;
import com.xinbida.wukongim.msgmodel.WKMsgEntity;

import java.util.List;

import app.concurrency.CriticalSectionRunner;
import scheduling.EventScheduler;
import v4.ItemChildClickHandler;

public final class b_2 implements CallbackToFutureAdapter.Resolver , CancellationSignal.OnCancelListener , OnAvatarClickListener.OnAvatarClickCallback , PopupMenuItem.IClick , ItemChildClickHandler , ChannelSelector.ChannelResultListener , BaseManager.ICheckThreadBack , CriticalSectionRunner.CriticalSection {
    /**
     * Read only by onMainThread and onClick(View); the other six callbacks ignore it.
     */
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public b_2(int caseId, Object obj, Object obj2, Object obj3) {
        this.a = caseId;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // CallbackToFutureAdapter keeps the returned value as the debug label of the future it
        // builds.
        return DefaultSurfaceProcessor.g(((DefaultSurfaceProcessor)b), ((DynamicRange)c), ((ShaderProvider)d), completer);
    }

    @Override
    public final Object execute() {
        return EventScheduler.persistEvent(((EventScheduler)b), ((q_2)c), ((j)d));
    }

    @Override  // androidx.core.os.CancellationSignal$OnCancelListener
    public final void onCancel() {
        FragmentTransitionSupport.a(((Runnable)b), ((Transition)c), ((Runnable)d));
    }

    @Override
    public void onClick() {
        UserDetailActivity.onPopupMenuClick(((UserDetailActivity)b), ((View)c), ((String)d));
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The arguments are reordered here: adapter and position come first, then the three
        // captured objects, and the clicked view comes last.
        ChatInputPanel.onMoreItemClick(adapter, position, ((ChatInputPanel)b), ((ChatMorePanel)c), ((ChatFunctionHandler)d), view);
    }

    @Override
    public final void onMainThread() {
        // Case 7 goes to ConnectionManager.b, with c an IRequestIP and d a String. Any other
        // value, such as 0 or 8, goes to MsgManager.m, which needs c to be a WKMsg and d an
        // IUploadAttacResultListener.
        switch(this.a) {
            case 7: {
                ConnectionManager.b(((ConnectionManager)this.b), ((ConnectionManager.IRequestIP)this.c), (String)this.d);
                break;
            }
            default: {
                MsgManager.m(((MsgManager)this.b), (WKMsg)this.c, (IUploadAttacResultListener)this.d);
                break;
            }
        }
    }

    @Override
    public final void onResult(List list) {
        // The list from the channel picker is passed last, after the captured adapter, forward
        // content and input panel.
        ChatInputPanel.ForwardSelectCallback.onChannelsSelected(((ChatAdapter)this.b), ((WKMultiForwardContent)this.c), ((ChatInputPanel)this.d), list);
    }

    @Override
    public final void onClick(View view) {
        // Case 2 reads c as a WKMsgEntity and calls onEntityClick. Any other value reads c as a
        // String and calls onTextClick. In both, d is a String and the clicked view goes last.
        switch(this.a) {
            case 2: {
                ChatMsgItemEntity.onEntityClick(((ChatMsgItemEntity)this.b), ((WKMsgEntity)this.c), ((String)this.d), view);
                break;
            }
            default: {
                ChatMsgItemEntity.onTextClick(((ChatMsgItemEntity)this.b), ((String)this.c), ((String)this.d), view);
                break;
            }
        }
    }
}
