/*
 * Shows which of two verification steps, ID card and person, the account has completed, and opens
 * IDCardInformationActivity with the matching auth type. Status is fetched in initView and again
 * in every onResume, so the check marks are refreshed when the user comes back from the form. The
 * two boolean fields hold the last fetched status, and the companion click handlers read them to
 * decide whether to open the form.
 */
package com.chat.uikit.user.realname

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chat.base.base.WKBaseActivity
import com.chat.base.net.ApiCallback
import com.chat.base.utils.WKToastUtils
import com.chat.uikit.R
import com.chat.uikit.databinding.ActRealnameAuthLayoutBinding
import com.chat.uikit.user.realname.model.RealnameAuthModel
import entity.RealAuthStatus

class RealnameAuthActivity : WKBaseActivity<ActRealnameAuthLayoutBinding>() {

    /**
     * Both flags start false and change only on a successful status response with a body.
     */
    private var isIdCardAuthenticated = false
    private var isPersonAuthenticated = false

    override fun getViewBinding(): ActRealnameAuthLayoutBinding {
        return ActRealnameAuthLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadAuthStatus()
    }

    override fun onResume() {
        super.onResume()
        // Fetches again whenever the screen comes back to the foreground, which picks up a step
        // completed on the form, since that form finishes itself after success.
        loadAuthStatus()
    }

    override fun setTitle(titleTv: TextView) {
        titleTv.text = getString(R.string.realname_auth)
    }

    private fun loadAuthStatus() {
        RealnameAuthModel.getInstance().getAuthStatus(object : ApiCallback<RealAuthStatus> {
            override fun onSuccess(data: RealAuthStatus?) {
                // A null body leaves the flags and check marks as they were.
                if (data != null) {
                    isIdCardAuthenticated = data.isIdCardAuthenticated
                    isPersonAuthenticated = data.isPersonAuthenticated
                    updateCardStatus()
                }
            }

            override fun onFail(code: Int, msg: String?) {
                WKToastUtils.getInstance().showToastNormal(msg ?: getString(R.string.network_error_tips))
            }
        })
    }

    private fun updateCardStatus() {
        // GONE also removes the check mark's space from the layout, not only its image.
        wkVBinding.idCardCheckIv.visibility = if (isIdCardAuthenticated) View.VISIBLE else View.GONE
        wkVBinding.personCheckIv.visibility = if (isPersonAuthenticated) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        wkVBinding.idCardAuthCard.setOnClickListener(RealnameAuthClick(this, 0))
        wkVBinding.personAuthCard.setOnClickListener(RealnameAuthClick(this, 1))
    }

    companion object {
        @JvmStatic
        fun onIdCardCardClick(activity: RealnameAuthActivity, view: View) {
            // A step already marked authenticated is not reopened. Before the first successful
            // response the flag is still false, so a tap opens the form even if that step is in
            // fact done.
            if (!activity.isIdCardAuthenticated) {
                activity.navigateToIdCardAuth()
            }
        }

        @JvmStatic
        fun onPersonCardClick(activity: RealnameAuthActivity, view: View) {
            if (!activity.isPersonAuthenticated) {
                activity.navigateToPersonAuth()
            }
        }
    }

    private fun navigateToIdCardAuth() {
        val intent = Intent(this, IDCardInformationActivity::class.java).apply {
            // Both steps use the same form, and only this extra changes its title, its prefill and
            // its submit path.
            putExtra(IDCardInformationActivity.EXTRA_AUTH_TYPE, IDCardInformationActivity.AUTH_TYPE_IDCARD)
        }
        startActivity(intent)
    }

    private fun navigateToPersonAuth() {
        val intent = Intent(this, IDCardInformationActivity::class.java).apply {
            putExtra(IDCardInformationActivity.EXTRA_AUTH_TYPE, IDCardInformationActivity.AUTH_TYPE_PERSON)
        }
        startActivity(intent)
    }

}
