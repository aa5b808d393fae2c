/*
 * Lets one click listener class stand in for nine item-view click handlers across several screens.
 * Each instance stores an adapter, a position, a target and a selector. onClick casts the adapter
 * and target to the types the chosen handler expects and passes them on with the clicked view. The
 * constructors differ only in argument order, except the FunctionViewPageAdapter one, which fixes
 * the selector.
 */
package com.chat.advanced.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.advanced.ui.search.SearchAllMembersActivity;
import com.chat.login.ui.ChooseAreaCodeActivity;
import com.chat.uikit.chat.adapter.ChatConversationAdapter;
import com.chat.uikit.chat.face.FunctionAdapter;
import com.chat.uikit.chat.face.FunctionViewPageAdapter;
import com.chat.uikit.contacts.NewFriendsActivity;
import com.chat.uikit.fragment.ContactsFragment;
import com.chat.uikit.search.SearchMsgResultActivity;
import com.chat.uikit.user.WalletActivity;
import com.xinbida.wukongim.entity.WKUIConversationMsg;

// Routes a click to the item handler selected by kind
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as the common RecyclerView.Adapter supertype so both BaseQuickAdapter and
     * FunctionViewPageAdapter fit; onClick narrows it again.
     */
    public final RecyclerView.Adapter adapter;
    public final int index;
    /**
     * Its real type depends on the selector: an activity or fragment in most branches, a
     * WKUIConversationMsg for 3, a FunctionAdapter for 4.
     */
    public final Object target;

    public MultiClickListener(BaseQuickAdapter adapter, int index, Object target, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.index = index;
        this.target = target;
    }

    public MultiClickListener(FunctionViewPageAdapter adapter, FunctionAdapter target, int index) {
        // Fixed at 4 to match the FunctionViewPageAdapter branch, so this overload cannot be
        // paired with another handler.
        this.kind = 4;
        this.adapter = adapter;
        this.target = target;
        this.index = index;
    }

    public MultiClickListener(Object target, BaseQuickAdapter adapter, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Types are checked only here: a stored adapter or target that does not fit the selected
        // branch throws ClassCastException at click time, not at construction. Values above 7 or
        // below 0 all reach the WalletActivity branch.
        switch (kind) {
            case 0: ChatBgListActivity.handleItemViewClick((BaseQuickAdapter) adapter, index, (ChatBgListActivity) target, view); break;
            case 1: SearchAllMembersActivity.handleItemViewClick((BaseQuickAdapter) adapter, index, (SearchAllMembersActivity) target, view); break;
            case 2: ChooseAreaCodeActivity.handleItemViewClick(index, view, (BaseQuickAdapter) adapter, (ChooseAreaCodeActivity) target); break;
            case 3: ChatConversationAdapter.handleItemViewClick((ChatConversationAdapter) adapter, index, (WKUIConversationMsg) target, view); break;
            case 4: FunctionViewPageAdapter.handleItemViewClick((FunctionViewPageAdapter) adapter, (FunctionAdapter) target, index, view); break;
            case 5: NewFriendsActivity.handleItemViewClick(index, view, (BaseQuickAdapter) adapter, (NewFriendsActivity) target); break;
            case 6: ContactsFragment.handleItemViewClick(index, view, (BaseQuickAdapter) adapter, (ContactsFragment) target); break;
            case 7: SearchMsgResultActivity.handleItemViewClick(index, view, (BaseQuickAdapter) adapter, (SearchMsgResultActivity) target); break;
            default: WalletActivity.handleItemViewClick(index, view, (BaseQuickAdapter) adapter, (WalletActivity) target); break;
        }
    }
}
