/*
 * Dialog button listener that hands the dialog, the pressed button index and a flag fixed at
 * construction to a ChatActivity handler chosen by kind.
 */
package com.chat.uikit.chat;

import android.content.DialogInterface;

public final class ChatActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final ChatActivity activity;
    /**
     * Set when the listener is made, not read from the click. The handler can use the button index
     * i to tell the buttons apart.
     */
    public final boolean confirmed;
    public final int kind;

    public ChatActivityDialogClickListener(ChatActivity activity, boolean confirmed, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.confirmed = confirmed;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kinds 0 and 1 have their own handlers; any other value goes to closeDialog.
        switch (this.kind) {
            case 0:
                ChatActivity.onDeleteConfirmed(this.activity, this.confirmed, dialogInterface, i);
                return;
            case 1:
                ChatActivity.onResendConfirmed(this.activity, this.confirmed, dialogInterface, i);
                return;
            default:
                // Gets the same four arguments, in the same order, as the two named handlers.
                ChatActivity.closeDialog(this.activity, this.confirmed, dialogInterface, i);
                return;
        }
    }
}
