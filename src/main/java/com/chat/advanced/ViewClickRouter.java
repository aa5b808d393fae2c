/*
 * One click listener class serves many screens: routeIndex, fixed at construction, picks which
 * static handler receives the clicked view. Indices 0 and 1 go to AdvancedModule. Indices 2 to 17
 * go to handlers in the image search, message item, image editing, login, registration,
 * forwarding, text selection, friend search, account and about screens, and every other value goes
 * to WKAboutActivity.onAboutItemClick. The listener keeps no state beyond the index, so one
 * instance per index can be shared between views.
 */
package com.chat.advanced;

import android.view.View;

import com.chat.advanced.ui.search.ChatImgActivity;
import com.chat.base.msgitem.WKChatBaseProvider$ClickHandler;
import com.chat.imgeditor.IMGEditActivity;
import com.chat.login.ui.EnterPriseSettingActivity;
import com.chat.login.ui.WKCodeLoginActivity;
import com.chat.login.ui.WKLoginActivity;
import com.chat.login.ui.WKRegisterActivity;
import com.chat.uikit.chat.adapter.ChatMultiForwardDetailAdapter$ItemHolder;
import com.chat.uikit.chat.provider.WKImageProvider$showImages$popupView$1;
import com.chat.uikit.chat.provider.WKTextProvider$selectText$builder$2;
import com.chat.uikit.search.AddFriendsActivity;
import com.chat.uikit.setting.ChangeAccountActivity;
import com.chat.uikit.setting.WKAboutActivity;

public final class ViewClickRouter implements View.OnClickListener {

    /**
     * Must match the index the handler was registered under; a wrong value sends the click to an
     * unrelated screen without any error.
     */
    public final int routeIndex;

    public ViewClickRouter(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    @Override
    public void onClick(View view) {
        switch (routeIndex) {
            case 0:
                AdvancedModule.onPrimaryViewClick(view);
                return;
            case 1:
                AdvancedModule.onSecondaryViewClick(view);
                return;
            case 2:
                ChatImgActivity.onImageViewClick(view);
                return;
            case 3:
                WKChatBaseProvider$ClickHandler.onMsgViewClick(view);
                return;
            case 4:
                IMGEditActivity.onEditViewClick(view);
                return;
            case 5:
                EnterPriseSettingActivity.onChangeLanguageClick(view);
                return;
            case 6:
                // Indices 6 and 7 are the two link clicks on the code-login screen, policy and
                // agreement respectively.
                WKCodeLoginActivity.openPolicy(view);
                return;
            case 7:
                WKCodeLoginActivity.openAgreement(view);
                return;
            case 8:
                WKLoginActivity.onLoginViewClick(view);
                return;
            case 9:
                WKLoginActivity.onLoginOptionClick(view);
                return;
            case 10:
                WKRegisterActivity.onRegisterViewClick(view);
                return;
            case 11:
                WKRegisterActivity.onRegisterOptionClick(view);
                return;
            case 12:
                ChatMultiForwardDetailAdapter$ItemHolder.onForwardItemClick(view);
                return;
            case 13:
                WKImageProvider$showImages$popupView$1.onPopupViewClick(view);
                return;
            case 14:
                WKTextProvider$selectText$builder$2.onSelectTextClick(view);
                return;
            case 15:
                AddFriendsActivity.onAddFriendClick(view);
                return;
            case 16:
                ChangeAccountActivity.onAddAccountClick(view);
                return;
            case 17:
                WKAboutActivity.onAboutViewClick(view);
                return;
            // Reached for 18 and above as well as for negative indices, so an out-of-range index
            // still triggers the about-item handler.
            default:
                WKAboutActivity.onAboutItemClick(view);
        }
    }
}
