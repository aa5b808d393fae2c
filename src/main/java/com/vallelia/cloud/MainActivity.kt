/*
 * Serves as the launch screen: it either resumes an active picture-in-picture call or hides the
 * system bars and routes the user onward. initView shows the privacy dialog when the
 * show_agreement_dialog flag is set. Otherwise it publishes a company config through the
 * "company_config" endpoint and then calls gotoApp. gotoApp picks the next screen from the login
 * token, the stored company code, the user's name, the IM RSA key, teen mode and a per-uid init
 * flag. The companion functions handle the dialog choice and the company list result, and the list
 * result also ends in gotoApp.
 */
package com.vallelia.cloud

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.chat.base.act.WKWebViewActivity
import com.chat.base.config.UserConfigManager
import com.chat.base.config.WKSharedPreferencesUtil
import com.chat.base.db.InitStatusDao
import com.chat.base.endpoint.EndpointManager
import com.chat.base.ui.components.NormalClickableContent
import com.chat.base.ui.components.OnAvatarClickListener
import com.chat.base.utils.WKCommonUtils
import com.chat.base.utils.WKDialogUtils
import com.chat.vallelia.video.AppLifecycleHandler
import com.chat.vallelia.video.CallStateManager
import com.chat.vallelia.video.LiveKitManagerV2
import com.chat.vallelia.video.LiveVideoCallingActivity
import com.chat.vallelia.video.LiveVideoReceivingActivity
import com.chat.login.service.CompanyService
import com.chat.login.ui.EnterPriseSettingActivity
import com.chat.login.ui.PerfectUserInfoActivity
import com.chat.login.ui.WKLoginActivity
import com.chat.uikit.LoadingActivity
import com.chat.uikit.SplashActivity
import com.chat.uikit.TabActivity
import com.chat.uikit.setting.teen.TeenViewedActivity
import com.xinbida.wukongim.WKIM
import app.cache.CompanyCache
import com.chat.base.entity.CompanyConfig

class MainActivity : Activity() {
    /**
     * Passes on the "from" extra this activity was started with (0 if absent) and finishes, so
     * Back from login does not return here.
     */
    private fun go2Login() {
        val intent = Intent(this, WKLoginActivity::class.java)
        intent.putExtra("from", getIntent().getIntExtra("from", 0))
        startActivity(intent)
        finish()
    }

    private fun gotoApp() {
        // An empty token means no login session, so only the cached default company decides
        // between enterprise setup and login.
        if (TextUtils.isEmpty(UserConfigManager.getInstance().token)) {
            val companyCache = CompanyCache(this.applicationContext)
            var configs = companyCache.queryDefault()
            // A missing default config, or one with an empty companyCode, sends the user to
            // enterprise setup with from set to 0.
            if (configs == null || TextUtils.isEmpty(configs.companyCode)) {
                val intent = Intent(this, EnterPriseSettingActivity::class.java)
                intent.putExtra("from", 0)
                startActivity(intent)
                finish()
            } else {
                go2Login()
            }
        } else {
            if (TextUtils.isEmpty(UserConfigManager.getInstance().userInfo.name)) {
                startActivity(Intent(this, PerfectUserInfoActivity::class.java))
            } else {
                // An empty RSA public key in the IM command manager is treated like a missing
                // session and sends the user back to login.
                val pKey = WKIM.getInstance().cmdManager.rsaPublicKey
                if (TextUtils.isEmpty(pKey)) {
                    go2Login()
                } else {
                    // 青少年模式判断
                    var isTeen = false
                    // A null or non-Boolean result makes the cast throw; the exception is caught
                    // and isTeen stays false, so the normal path runs.
                    try {
                        isTeen = EndpointManager.getInstance().invoke("is_teen_mode_on", null) as Boolean
                    } catch (e: Exception) {}
                    if (isTeen) {
                        startActivity(Intent(this, TeenViewedActivity::class.java))
                    } else {
                        // The login_success endpoint is invoked before the loading or tab screen
                        // is chosen.
                        EndpointManager.getInstance().invoke("login_success", null)
                        val uid = UserConfigManager.getInstance().uid
                        Log.d("MainActivity", "检查初始化状态 uid=$uid")
                        // The flag is stored per uid, so an account that is not yet initialized
                        // goes through LoadingActivity before reaching the tabs.
                        val isInitialized = InitStatusDao.getInstance().isInitialized(uid)
                        Log.d("MainActivity", "初始化状态: isInitialized=$isInitialized")
                        if (!isInitialized) {
                            Log.d("MainActivity", "跳转到LoadingActivity")
                            startActivity(Intent(this, LoadingActivity::class.java))
                        } else {
                            Log.d("MainActivity", "跳转到TabActivity")
                            startActivity(Intent(this, TabActivity::class.java))
                            // The splash ad lies over the home tabs until it is done.
                            startActivity(Intent(this, SplashActivity::class.java))
                        }
                    }
                    // This runs for both the teen path and the normal path; the empty-key path has
                    // already finished inside go2Login.
                    finish()
                }
            }
        }
    }

    /**
     * Uses the AndroidX compat controller to hide the status and navigation bars, which come back
     * briefly on a swipe; if the controller is null, nothing happens.
     */
    private fun hideSystemBars() {
        val controller = this.window.decorView
        val insetsController =
            androidx.core.view.ViewCompat.getWindowInsetsController(controller)
        insetsController?.let {
            it.hide(WindowInsetsCompat.Type.systemBars())
            it.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Sets the legacy flag-based immersive mode alongside hideSystemBars; any exception is
     * swallowed so startup continues.
     */
    private fun hideSystemUI() {
        try {
            this.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        } catch (ignore: Exception) {
        }
    }

    /**
     * Makes every occurrence of the agreement phrase and the policy phrase in the dialog text
     * clickable, and each opens its own page in the web view.
     */
    private fun showDialog() {
        val message = getString(R.string.dialog_content)
        val content = SpannableStringBuilder(message)
        val user_agreement = getString(R.string.main_user_agreement)
        // findAllIndices gives start offsets, and each span ends at index plus the phrase length;
        // for example, the phrase "Terms" found at 5 covers characters 5 to 10.
        val user_agreementIndices = WKCommonUtils.findAllIndices(message,
            user_agreement
        )
        for (index in user_agreementIndices) {
            val clickSpan = OnAvatarClickListener(
                false, ContextCompat.getColor(this, R.color.blue),
                NormalClickableContent(NormalClickableContent.NormalClickableTypes.URL,
                    user_agreement), object : OnAvatarClickListener.OnAvatarClickCallback {
                    override fun onClick(view: View) {
                        showWebView("https://im1.chatapp.example/web/user_agreement.html")
                    }
                })
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted right at either edge of a span is not
            // added to the link.
            content.setSpan(clickSpan, index, index + user_agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val privacyPolicy = getString(R.string.main_privacy_policy)
        val privacyPolicyIndices = WKCommonUtils.findAllIndices(message,
            privacyPolicy
        )
        for (index in privacyPolicyIndices) {
            val clickSpan = OnAvatarClickListener(false, ContextCompat.getColor(this, R.color.blue),
                NormalClickableContent(NormalClickableContent.NormalClickableTypes.Other,
                    privacyPolicy), object : OnAvatarClickListener.OnAvatarClickCallback {
                    override fun onClick(view: View) {
                        showWebView("https://im1.chatapp.example/web/privacy_policy.html")
                    }
                })
            content.setSpan(clickSpan, index, index + privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The disagree and agree labels are passed in that order, and the choice is handed to
        // MainActivityCallback for this activity.
        WKDialogUtils.getInstance().showPrivacyDialog(this,
            getString(R.string.dialog_title),
            content, getString(R.string.disagree),
            getString(R.string.agree), MainActivityCallback(this)
        )
    }

    companion object {
        @JvmStatic
        fun onAgreementDialogChoice(activity: MainActivity, choose: Int) {
            if (choose == 1) {
                WKSharedPreferencesUtil.getInstance()
                    .putBoolean("show_agreement_dialog", false)
                CompanyService.getInstance().getCompanyList(MainActivityCallback(activity))
            } else {
                activity.finish()
            }
        }

        @JvmStatic
        fun onCompanyListLoaded(activity: MainActivity, code: Short, msg: String?, data: List<*>?) {
            if (200 == code.toInt()) {
                if (data!!.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val list = data as List<CompanyConfig>
                    val companyCache = CompanyCache(activity.applicationContext)
                    companyCache.insert(list)
                    val configs = companyCache.mapDefault(list)
                    //通知 上层 company 修改
                    if (configs != null) {
                        EndpointManager.getInstance().invoke("company_config", configs)
                    }
                }
            }
            activity.gotoApp()
        }
    }

    /**
     * Returns true when it has relaunched a call screen and finished; onCreate then stops without
     * inflating a layout.
     */
    private fun tryRestorePiPCall(): Boolean {
        if (!AppLifecycleHandler.getInstance().hasActivePiPCall()) return false

        android.util.Log.d("MainActivity", "检测到活跃 PiP 通话，恢复通话界面")

        // A non-null acceptConfig means this side answered the call, so the receiving screen is
        // used; otherwise the calling screen is used.
        val intent = if (LiveKitManagerV2.getInstance().acceptConfig != null) {
            Intent(this, LiveVideoReceivingActivity::class.java)
        } else {
            Intent(this, LiveVideoCallingActivity::class.java)
        }
        // The call details are copied from CallStateManager, and roomName is added only when it is
        // non-null.
        intent.putExtra("channelId", CallStateManager.channelId)
        intent.putExtra("channelName", CallStateManager.channelName)
        intent.putExtra("channelType", CallStateManager.channelType)
        intent.putExtra("callType", CallStateManager.callType)
        CallStateManager.roomName?.let { intent.putExtra("roomName", it) }
        // REORDER_TO_FRONT brings an existing call activity forward instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
        finish()
        return true
    }

    /**
     * Publishing a company config comes before gotoApp on both branches, so screens further on see
     * an up-to-date config.
     */
    fun initView() {
        if (WKSharedPreferencesUtil.getInstance()
                .getBoolean("show_agreement_dialog")
        ) {
            showDialog()
        } else {
            val companyCache = CompanyCache(applicationContext)
            val configs = companyCache.querySelected()
            if (configs != null) {
                // gotoApp runs inside the callback, so routing waits for the server reply. On
                // failure, the cached selected config is published instead.
                CompanyService.getInstance()
                    .getCompany(configs.companyCode) { code, msg, data ->
                        if (200 == code && data != null) {
                            EndpointManager.getInstance().invoke("company_config", data)
                        } else {
                            EndpointManager.getInstance().invoke("company_config", configs)
                        }
                        gotoApp()
                    }
            } else {
                // With no selected company, the default is published if one exists, and gotoApp
                // runs either way.
                val config = companyCache.queryDefault()
                if (config != null) {
                    EndpointManager.getInstance().invoke("company_config", config)
                }
                gotoApp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The call check comes first, so no layout or system-bar change is applied when a call
        // screen is restored.
        if (tryRestorePiPCall()) {
            return
        }
        setContentView(R.layout.activity_main)
        hideSystemUI()
        hideSystemBars()
        initView()
    }

    /**
     * The url may be null and is passed unchanged as the "url" extra.
     */
    fun showWebView(url: String?) {
        val webView = Intent(this, WKWebViewActivity::class.java)
        webView.putExtra("url", url)
        startActivity(webView)
    }
}
