/*
 * Teen mode entry screen with a blank title. Its info text ends in a tappable link to a web page,
 * and its button opens TeenPwdSetActivity. The button passes a mode that depends on whether a
 * saved password value already exists.
 */
package com.chat.uikit.setting.teen;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chat.base.act.WKWebViewActivity;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.uikit.AppResources;
import com.chat.uikit.databinding.ActTeenModeLayoutBinding;

public class TeenModeActivity extends WKBaseActivity<ActTeenModeLayoutBinding> {

    @Override
    public ActTeenModeLayoutBinding getViewBinding() {
        return ActTeenModeLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView textView) {
        // The title is blanked, so the toolbar shows no text.
        textView.setText("");
    }

    @Override
    public void initListener() {
        SingleClickUtil.onSingleClick(wkVBinding.teenModeBtn, v -> {
            Intent intent = new Intent(this, TeenPwdSetActivity.class);
            // Reads the stored password value; an empty or missing value means no password has
            // been set yet.
            String pwd = WKSharedPreferencesUtil.getInstance().getSP("teen_mode_pwd_save_key");
            WKSharedPreferencesUtil.getInstance().getBoolean("teen_mode_status_key");
            intent.putExtra("from", 0);
            // The mode is 0 when nothing is stored and 2 otherwise, while "from" is always 0.
            if (TextUtils.isEmpty(pwd)) {
                intent.putExtra("type", 0);
            } else {
                intent.putExtra("type", 2);
            }
            startActivity(intent);
        });
    }

    @Override
    public void initView() {
        SpannableString spannableString = new SpannableString(wkVBinding.tvTeenInfo.getText());
        // The link covers the text from index 7 to the end, so the layout text must be at least 7
        // characters long or setSpan throws. For example, a 20-character text links characters 7
        // to 19.
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View view) {
                                        // Fires the go2_teen_mode endpoint with no argument before
                                        // the web page is opened.
                                        EndpointManager.getInstance().invoke("go2_teen_mode", null);
                                        Intent intent = new Intent(TeenModeActivity.this, WKWebViewActivity.class);
                                        intent.putExtra("url", "http://im.example/web/teenager.html");
                                        startActivity(intent);
                                    }
                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        super.updateDrawState(ds);
                                        // Draws the link in the app's blue with no underline
                                        // instead of the default link style.
                                        ds.setColor(getColor(AppResources.ColorRes.blue));
                                        ds.setUnderlineText(false);
                                    }
                                },7, spannableString.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wkVBinding.tvTeenInfo.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        wkVBinding.tvTeenInfo.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
