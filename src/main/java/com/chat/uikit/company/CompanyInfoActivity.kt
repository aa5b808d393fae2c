/*
 * Shows the current user's company profile. initView turns on pull-to-refresh and the loading
 * overlay, then loadCompanyInfo fetches the data through CompanyApi and fills the name, short
 * name, code, address, notice and license views. A successful load stores the license URL in
 * businessLicenseUrl, which showBusinessLicenseImage reads to open the image viewer, so the viewer
 * does nothing until a load has returned a license. Companion functions take the activity as a
 * parameter and forward refresh, license and copy actions to its private methods, and copyText
 * puts a field's text on the clipboard under a label.
 */
package com.chat.uikit.company

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chat.base.base.WKBaseActivity
import com.chat.base.config.ImageUrlConfig
import com.chat.base.entity.CompanyInfoEntity
import com.chat.base.glide.ImageLoader
import com.chat.base.net.ApiCallback
import com.chat.base.net.CompanyApi
import com.chat.base.utils.WKDialogUtils
import com.chat.base.utils.WKToastUtils
import com.chat.uikit.R
import com.chat.uikit.databinding.ActCompanyInfoLayoutBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 企业信息页面
 */
class CompanyInfoActivity : WKBaseActivity<ActCompanyInfoLayoutBinding>() {

    /**
     * Null until a successful load returns a non-empty license, and replaced on each later such
     * load.
     */
    private var businessLicenseUrl: String? = null

    override fun setTitle(titleTv: TextView) {
        titleTv.text = getString(R.string.company_info)
    }

    override fun getViewBinding(): ActCompanyInfoLayoutBinding {
        return ActCompanyInfoLayoutBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        // Each pull reruns the same fetch as the first screen load.
        wkVBinding.refreshLayout.setOnRefreshListener { onRefreshLayout(this, it) }

        // Every listener gets this activity plus a distinct index from 0 to 6.
        wkVBinding.businessLicenseIv.setOnClickListener(CompanyInfoClickListener(this, 0))
        wkVBinding.viewLicenseTv.setOnClickListener(CompanyInfoClickListener(this, 1))
        wkVBinding.viewLicenseLayout.setOnClickListener(CompanyInfoClickListener(this, 2))
        wkVBinding.companyNameLayout.setOnClickListener(CompanyInfoClickListener(this, 3))
        wkVBinding.appNameLayout.setOnClickListener(CompanyInfoClickListener(this, 4))
        wkVBinding.companyCodeLayout.setOnClickListener(CompanyInfoClickListener(this, 5))
        wkVBinding.companyAddressLayout.setOnClickListener(CompanyInfoClickListener(this, 6))
    }

    companion object {
        @JvmStatic
        fun onRefreshLayout(activity: CompanyInfoActivity, layout: RefreshLayout) {
            activity.loadCompanyInfo()
        }

        @JvmStatic
        fun onLicenseImageClick(activity: CompanyInfoActivity, view: View) {
            activity.showBusinessLicenseImage()
        }

        @JvmStatic
        fun onViewLicenseClick(activity: CompanyInfoActivity, view: View) {
            activity.showBusinessLicenseImage()
        }

        @JvmStatic
        fun onLicenseLayoutClick(activity: CompanyInfoActivity, view: View) {
            activity.showBusinessLicenseImage()
        }

        @JvmStatic
        fun copyCompanyName(activity: CompanyInfoActivity, view: View) {
            activity.copyText(activity.wkVBinding.companyNameTv.text.toString(), "企业全称")
        }

        @JvmStatic
        fun copyAppName(activity: CompanyInfoActivity, view: View) {
            activity.copyText(activity.wkVBinding.appNameTv.text.toString(), "企业简称")
        }

        @JvmStatic
        fun copyCompanyCode(activity: CompanyInfoActivity, view: View) {
            activity.copyText(activity.wkVBinding.companyCodeTv.text.toString(), "企业号")
        }

        @JvmStatic
        fun copyCompanyAddress(activity: CompanyInfoActivity, view: View) {
            activity.copyText(activity.wkVBinding.companyAddressTv.text.toString(), "企业地址")
        }
    }

    override fun initView() {
        wkVBinding.refreshLayout.setEnableRefresh(true)
        wkVBinding.refreshLayout.setEnableLoadMore(false)
        // The overlay stays visible until the first fetch reports success or failure.
        wkVBinding.loadingLayout.visibility = View.VISIBLE
        loadCompanyInfo()
    }

    private fun loadCompanyInfo() {
        CompanyApi.getInstance().getCompanyInfo(object : ApiCallback<CompanyInfoEntity> {
            override fun onFail(code: Int, msg: String?) {
                // Both callbacks hide the overlay and end the refresh animation, so a failed pull
                // does not leave the spinner running.
                wkVBinding.loadingLayout.visibility = View.GONE
                wkVBinding.refreshLayout.finishRefresh()
                // A null server message falls back to the generic network-error text.
                WKToastUtils.getInstance().showToastNormal(msg ?: getString(R.string.network_error_tips))
            }

            override fun onSuccess(entity: CompanyInfoEntity?) {
                wkVBinding.loadingLayout.visibility = View.GONE
                wkVBinding.refreshLayout.finishRefresh()
                // A null entity leaves the previously shown fields unchanged.
                entity?.let { info ->
                    wkVBinding.companyNameTv.text = info.companyName
                    wkVBinding.appNameTv.text = info.appName
                    wkVBinding.companyCodeTv.text = info.companyCode
                    wkVBinding.companyAddressTv.text = info.companyAddress
                    wkVBinding.noticeTv.text = "须知：示例办公是一款与钉钉、飞书同类型的企业协作平台。${info.companyName}已开通示例办公服务，您作为该企业员工/客户可使用平台的各项功能。"

                    // 营业执照
                    if (info.businessLicense.isNotEmpty()) {
                        // An empty license string skips this step, keeping any earlier URL and
                        // image.
                        businessLicenseUrl = ImageUrlConfig.getAttachmentShowUrl(info.businessLicense, 0L)
                        ImageLoader.getInstance().showImg(this@CompanyInfoActivity, businessLicenseUrl, wkVBinding.businessLicenseIv)
                    }
                }
            }
        })
    }

    private fun showBusinessLicenseImage() {
        val url = businessLicenseUrl
        // A null or empty URL means no license is loaded yet, so the tap is ignored.
        if (!url.isNullOrEmpty()) {
            val imgViews = arrayListOf<ImageView>()
            imgViews.add(wkVBinding.businessLicenseIv)
            val imgUrls = arrayListOf<Any>()
            imgUrls.add(url)
            // The viewer gets one URL and one source view and opens at index 0, the only entry.
            WKDialogUtils.getInstance().showImagePopup(
                this, imgUrls, imgViews, wkVBinding.businessLicenseIv, 0,
                arrayListOf(), null, null
            )
        }
    }

    private fun copyText(text: String, label: String) {
        // Empty text writes nothing to the clipboard and shows no toast.
        if (!text.isEmpty()) {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The label names the field and is stored with the clip, while the copied value is the
            // text itself.
            val clipData = ClipData.newPlainText(label, text)
            clipboardManager.setPrimaryClip(clipData)
            WKToastUtils.getInstance().showToastNormal(getString(R.string.copyed))
        }
    }
}
