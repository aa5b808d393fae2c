package com.chat.uikit.user;

import com.chat.base.net.ResultCallback;
import com.chat.uikit.enity.VercodeEntity;
import com.chat.uikit.user.service.InviteService;

/**
 * Replies of InviteService: kind 0 = the invite switch (InviteClickListener), 2 = the code (VercodeActivity).
 */
public final class InviteCallback implements ResultCallback, InviteService.VercodeListener {
    private final Object target;
    private final int kind;

    public InviteCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(int code, String msg) {
        if (kind == 0) InviteClickListener.onInviteActionResult((InviteClickListener) target, code, msg);
    }

    @Override
    public void onResult(int code, String msg, VercodeEntity entity) {
        if (kind == 2) VercodeActivity.onVercodeLoaded((VercodeActivity) target, code, msg, entity);
    }
}
