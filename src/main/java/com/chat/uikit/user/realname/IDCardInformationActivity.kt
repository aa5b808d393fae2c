/*
 * Collects a name and ID card number and then, depending on the auth type extra, either submits
 * them for ID card authentication or passes them to FaceRecognizeActivity for person
 * authentication. The auth type is read lazily from the launching intent. It decides the title,
 * whether earlier ID data is fetched and locked into the fields, and which path the submit button
 * takes. The ID path closes the screen when the submit call succeeds. The person path closes it
 * when the face screen returns RESULT_OK.
 */
package com.chat.uikit.user.realname

import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.widget.TextView
import com.chat.base.base.WKBaseActivity
import com.chat.base.net.ApiCallback
import com.chat.base.net.entity.CommonResponse
import com.chat.base.utils.WKToastUtils
import com.chat.uikit.R
import com.chat.uikit.databinding.ActIdcardInfoLayoutBinding
import com.chat.uikit.user.realname.model.RealnameAuthModel
import entity.UserAuthInfo

class IDCardInformationActivity : WKBaseActivity<ActIdcardInfoLayoutBinding>() {
    
    companion object {
        /**
         * Checked in onActivityResult so that only a result from the face recognition screen can
         * close this one.
         */
        private const val REQUEST_CODE_FACE_RECOGNIZE = 1001
        private const val ERROR_NAME_EMPTY = "姓名不能为空"
        private const val ERROR_IDCARD_EMPTY = "身份证号码不能为空"
        const val EXTRA_PREFILL_NAME = "prefill_name"
        const val EXTRA_PREFILL_ID_CARD = "prefill_id_card"
        /**
         * The title and the prefill step check for AUTH_TYPE_PERSON, but the submit button checks
         * for AUTH_TYPE_IDCARD. An unknown value such as "x" therefore gets the realname title and
         * no prefill, yet still goes to face recognition on submit.
         */
        const val EXTRA_AUTH_TYPE = "auth_type"
        const val AUTH_TYPE_IDCARD = "idcard"
        const val AUTH_TYPE_PERSON = "person"

        /** 身份证号码只允许输入数字和 X/x */
        @JvmStatic
        fun filterInput(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            // Returning an empty string drops the whole inserted chunk if any character in it is
            // not a digit or X/x, and returning null keeps the input as typed. For example,
            // pasting "12a" inserts nothing, while "12X" is kept.
            for (i in start until end) {
                val c = source[i]
                if (!Character.isDigit(c) && c != 'X' && c != 'x') {
                    return ""
                }
            }
            return null
        }
    }
    
    private var prefillName: String? = null
    private var prefillIdCard: String? = null
    private var isPrefilled = false
    // Read from the extras when first used: the title is asked for before initView runs.
    private val authType: String by lazy { intent.getStringExtra(EXTRA_AUTH_TYPE) ?: AUTH_TYPE_IDCARD }

    override fun getViewBinding(): ActIdcardInfoLayoutBinding {
        return ActIdcardInfoLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupInputFields()
        if (authType == AUTH_TYPE_PERSON) {
            loadPrefillData()
        }
    }

    override fun setTitle(titleTv: TextView) {
        titleTv.text = if (authType == AUTH_TYPE_PERSON) {
            getString(R.string.person_auth)
        } else {
            getString(R.string.realname_auth)
        }
    }

    private fun loadPrefillData() {
        RealnameAuthModel.getInstance().getUserInfoReal(object : ApiCallback<UserAuthInfo> {
            override fun onSuccess(data: UserAuthInfo?) {
                // Prefill happens only when the ID card step is already authenticated and both
                // name and number are non-empty. The fields are then disabled and dimmed, so
                // person auth goes ahead with exactly those stored values.
                if (data?.real != null && data.real!!.isIdCardAuthenticated) {
                    data.identity?.let { identity ->
                        if (identity.name.isNotEmpty() && identity.identityCard.isNotEmpty()) {
                            prefillName = identity.name
                            prefillIdCard = identity.identityCard
                            isPrefilled = true
                            wkVBinding.nameEt.setText(prefillName)
                            wkVBinding.idCardEt.setText(prefillIdCard)
                            wkVBinding.nameEt.isEnabled = false
                            wkVBinding.idCardEt.isEnabled = false
                            wkVBinding.nameEt.alpha = 0.6f
                            wkVBinding.idCardEt.alpha = 0.6f
                        }
                    }
                }
            }

            override fun onFail(code: Int, msg: String?) {
                // 静默失败，不影响用户手动输入
            }
        })
    }

    private fun setupInputFields() {
        // 身份证号码只允许输入数字和 X/x
        val inputFilter = IdCardInputFilter()
        // Caps the number at 18 characters. The character filter comes first in the array, so it
        // sees each chunk before the length cap.
        wkVBinding.idCardEt.filters = arrayOf(inputFilter, InputFilter.LengthFilter(18))
    }

    override fun initListener() {
        wkVBinding.submitBtn.setOnClickListener {
            // Validation only checks that the trimmed name and number are non-empty. No format
            // check is made beyond what the input filters allowed while typing.
            if (!validateInput()) {
                return@setOnClickListener
            }
            
            if (authType == AUTH_TYPE_IDCARD) {
                submitIdCardAuth()
            } else {
                // 人物认证：跳转到人脸识别页面
                navigateToFaceRecognize()
            }
        }
    }

    private fun validateInput(): Boolean {
        val name = wkVBinding.nameEt.text.toString().trim()
        val idCard = wkVBinding.idCardEt.text.toString().trim()

        if (name.isEmpty()) {
            WKToastUtils.getInstance().showToastNormal(ERROR_NAME_EMPTY)
            return false
        }

        if (idCard.isEmpty()) {
            WKToastUtils.getInstance().showToastNormal(ERROR_IDCARD_EMPTY)
            return false
        }

        return true
    }

    private fun submitIdCardAuth() {
        val name = wkVBinding.nameEt.text.toString().trim()
        val idCard = wkVBinding.idCardEt.text.toString().trim()

        // The button stays disabled until the callback returns, so repeated taps cannot send a
        // second submission. It is re-enabled on both success and failure.
        wkVBinding.submitBtn.isEnabled = false
        RealnameAuthModel.getInstance().submitIdCardAuth(name, idCard, object : ApiCallback<CommonResponse> {
            override fun onSuccess(data: CommonResponse?) {
                wkVBinding.submitBtn.isEnabled = true
                finish()
            }

            override fun onFail(code: Int, msg: String?) {
                wkVBinding.submitBtn.isEnabled = true
                // Falls back to the generic network error text when the failure carries no
                // message.
                WKToastUtils.getInstance().showToastNormal(msg ?: getString(R.string.network_error_tips))
            }
        })
    }

    private fun navigateToFaceRecognize() {
        val name = wkVBinding.nameEt.text.toString().trim()
        val idCard = wkVBinding.idCardEt.text.toString().trim()

        // 跳转到人脸识别页面
        val intent = Intent(this, FaceRecognizeActivity::class.java).apply {
            // Passes the same trimmed values that validateInput accepted.
            putExtra("name", name)
            putExtra("id_card", idCard)
        }
        startActivityForResult(intent, REQUEST_CODE_FACE_RECOGNIZE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed face check leaves this screen open, with the entered or prefilled
        // values still in place.
        if (requestCode == REQUEST_CODE_FACE_RECOGNIZE && resultCode == RESULT_OK) {
            // 人脸识别完成，关闭当前页面
            finish()
        }
    }

}
