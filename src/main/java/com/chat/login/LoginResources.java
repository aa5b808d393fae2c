package com.chat.login;

import com.vallelia.cloud.R;

/** The resource ids of R under the names this module reads them by. */
public final class LoginResources {
    private LoginResources() {
    }

    public static final class LayoutIds {
        public static final int act_agreepolicy_dialog = R.layout.act_agreepolicy_dialog;
        public static final int act_choose_area_code_layout = R.layout.act_choose_area_code_layout;
        public static final int act_code_login_layout = R.layout.act_code_login_layout;
        public static final int act_enterprise_set_layout = R.layout.act_enterprise_set_layout;
        public static final int act_enterprises_list_layout = R.layout.act_enterprises_list_layout;
        public static final int act_input_login_auth_verify_code = R.layout.act_input_login_auth_verify_code;
        public static final int act_login_auth_layout = R.layout.act_login_auth_layout;
        public static final int act_reset_login_pwd_layout = R.layout.act_reset_login_pwd_layout;
        public static final int act_reset_teen_pwd_layout = R.layout.act_reset_teen_pwd_layout;
        public static final int act_web_login_auth_layout = R.layout.act_web_login_auth_layout;
        public static final int act_web_login_layout = R.layout.act_web_login_layout;
        public static final int frag_login_phone_layout = R.layout.frag_login_phone_layout;
        public static final int frag_login_pwd_layout = R.layout.frag_login_pwd_layout;
        public static final int item_choose_country_code_layout = R.layout.item_choose_country_code_layout;
        public static final int item_enterprise_layout = R.layout.item_enterprise_layout;
        public static final int item_langt_set_layout = R.layout.item_langt_set_layout;
        public static final int login_tab_txt = R.layout.login_tab_txt;
        public static final int other_device_login_dialog = R.layout.other_device_login_dialog;
        public static final int pc_login_view_layout = R.layout.pc_login_view_layout;
    }

    public static final class ViewIds {
        public static final int addBtn = R.id.addBtn;
        public static final int agreeTv = R.id.agreeTv;
        public static final int backIv = R.id.backIv;
        public static final int btnEnterpriseSwitch = R.id.btnEnterpriseSwitch;
        public static final int btn_scan_join = R.id.btn_scan_join;
        public static final int cardEnterpriseItem = R.id.cardEnterpriseItem;
        public static final int cbxEmailConfirmPwd = R.id.cbxEmailConfirmPwd;
        public static final int cbxEmailNewPwd = R.id.cbxEmailNewPwd;
        public static final int cbxPhoneConfirmPwd = R.id.cbxPhoneConfirmPwd;
        public static final int cbxPhoneNewPwd = R.id.cbxPhoneNewPwd;
        public static final int checkBox = R.id.checkBox;
        public static final int checkbox = R.id.checkbox;
        public static final int chooseCodeTv = R.id.chooseCodeTv;
        public static final int closeIv = R.id.closeIv;
        public static final int closeTv = R.id.closeTv;
        public static final int codeTv = R.id.codeTv;
        public static final int contentTv = R.id.contentTv;
        public static final int copyIv = R.id.copyIv;
        public static final int domainEt = R.id.domainEt;
        public static final int edtPhone = R.id.edtPhone;
        public static final int edtVerifyCode = R.id.edtVerifyCode;
        public static final int enterpriseIdEt = R.id.enterpriseIdEt;
        public static final int exitBtn = R.id.exitBtn;
        public static final int fileLayout = R.id.fileLayout;
        public static final int forgetPwdTv = R.id.forgetPwdTv;
        public static final int getVCodeBtn = R.id.getVCodeBtn;
        public static final int getVerCodeBtn = R.id.getVerCodeBtn;
        public static final int getVerifyCodeBtn = R.id.getVerifyCodeBtn;
        public static final int ivArrow = R.id.ivArrow;
        public static final int ivEnterpriseLogo = R.id.ivEnterpriseLogo;
        public static final int ivSelected = R.id.ivSelected;
        public static final int joinBtn = R.id.joinBtn;
        public static final int llyHelp = R.id.llyHelp;
        public static final int llyLang = R.id.llyLang;
        public static final int llyLoginContent = R.id.llyLoginContent;
        public static final int llyLoginPhoneCode = R.id.llyLoginPhoneCode;
        public static final int llyResetEmailPwd = R.id.llyResetEmailPwd;
        public static final int llyResetPhonePwd = R.id.llyResetPhonePwd;
        public static final int llySetDomain = R.id.llySetDomain;
        public static final int llySetEnterpriseID = R.id.llySetEnterpriseID;
        public static final int llyThirdLoginTitle = R.id.llyThirdLoginTitle;
        public static final int lockIv = R.id.lockIv;
        public static final int lockLayout = R.id.lockLayout;
        public static final int loginAuthBtn = R.id.loginAuthBtn;
        public static final int loginAuthDescTv = R.id.loginAuthDescTv;
        public static final int loginBtn = R.id.loginBtn;
        public static final int loginTitleTv = R.id.loginTitleTv;
        public static final int muteIv = R.id.muteIv;
        public static final int myTv = R.id.myTv;
        public static final int nameEt = R.id.nameEt;
        public static final int nameTv = R.id.nameTv;
        public static final int noticeTv = R.id.noticeTv;
        public static final int otherView = R.id.otherView;
        public static final int pcLoginIV = R.id.pcLoginIV;
        public static final int pcLoginTv = R.id.pcLoginTv;
        public static final int phoneCodeEt = R.id.phoneCodeEt;
        public static final int phoneEt = R.id.phoneEt;
        public static final int phoneMuteBtn = R.id.phoneMuteBtn;
        public static final int phoneNumTv = R.id.phoneNumTv;
        public static final int privacyPolicyTv = R.id.privacyPolicyTv;
        public static final int pwdEt = R.id.pwdEt;
        public static final int pwdLoginTv = R.id.pwdLoginTv;
        public static final int pyTv = R.id.pyTv;
        public static final int quickSideBarTipsView = R.id.quickSideBarTipsView;
        public static final int quickSideBarView = R.id.quickSideBarView;
        public static final int recyclerView = R.id.recyclerView;
        public static final int registerAppTv = R.id.registerAppTv;
        public static final int registerTv = R.id.registerTv;
        public static final int rejectTv = R.id.rejectTv;
        public static final int resetEmailEt = R.id.resetEmailEt;
        public static final int resetEmailGetCodeBtn = R.id.resetEmailGetCodeBtn;
        public static final int resetEmailPwdConfirmEt = R.id.resetEmailPwdConfirmEt;
        public static final int resetEmailPwdEt = R.id.resetEmailPwdEt;
        public static final int resetEmailVerifyEdt = R.id.resetEmailVerifyEdt;
        public static final int resetPhoneEt = R.id.resetPhoneEt;
        public static final int resetPhoneGetCodeBtn = R.id.resetPhoneGetCodeBtn;
        public static final int resetPhonePwdConfirmEt = R.id.resetPhonePwdConfirmEt;
        public static final int resetPhonePwdEt = R.id.resetPhonePwdEt;
        public static final int resetPhoneVerifyEdt = R.id.resetPhoneVerifyEdt;
        public static final int scanLayout = R.id.scanLayout;
        public static final int searchEt = R.id.searchEt;
        public static final int setHintTv = R.id.setHintTv;
        public static final int setTitleTv = R.id.setTitleTv;
        public static final int sureBtn = R.id.sureBtn;
        public static final int sureTv = R.id.sureTv;
        public static final int tabLayout = R.id.tabLayout;
        public static final int toH5Layout = R.id.toH5Layout;
        public static final int topLockIv = R.id.topLockIv;
        public static final int tvID = R.id.tvID;
        public static final int tvLang = R.id.tvLang;
        public static final int tvName = R.id.tvName;
        public static final int tvSendCodeHint = R.id.tvSendCodeHint;
        public static final int tvVersion = R.id.tvVersion;
        public static final int urlTv = R.id.urlTv;
        public static final int userAgreementTv = R.id.userAgreementTv;
        public static final int verfiEt = R.id.verfiEt;
        public static final int webLoginDescTv = R.id.webLoginDescTv;
    }

    public static final class layout {
        public static final int act_login_layout = R.layout.act_login_layout;
        public static final int act_perfect_user_info_layout = R.layout.act_perfect_user_info_layout;
        public static final int act_register_layout = R.layout.act_register_layout;
    }

    public static final class id {
        public static final int authCheckBox = R.id.authCheckBox;
        public static final int avatarView = R.id.avatarView;
        public static final int btnEnterpriseSwitch = R.id.btnEnterpriseSwitch;
        public static final int checkbox = R.id.checkbox;
        public static final int chooseCodeTv = R.id.chooseCodeTv;
        public static final int codeLoginTv = R.id.codeLoginTv;
        public static final int codeTv = R.id.codeTv;
        public static final int coverIv = R.id.coverIv;
        public static final int forgetPwdTv = R.id.forgetPwdTv;
        public static final int inviteCodeEt = R.id.inviteCodeEt;
        public static final int inviteCodeLay = R.id.inviteCodeLay;
        public static final int llyLoginContent = R.id.llyLoginContent;
        public static final int llyLoginPhoneCode = R.id.llyLoginPhoneCode;
        public static final int loginBtn = R.id.loginBtn;
        public static final int loginTitleTv = R.id.loginTitleTv;
        public static final int loginTv = R.id.loginTv;
        public static final int mainView = R.id.mainView;
        public static final int myTv = R.id.myTv;
        public static final int nameEt = R.id.nameEt;
        public static final int nameLay = R.id.nameLay;
        public static final int otherView = R.id.otherView;
        public static final int phoneEt = R.id.phoneEt;
        public static final int privacyPolicyTv = R.id.privacyPolicyTv;
        public static final int regPhoneCheckBox = R.id.regPhoneCheckBox;
        public static final int regPhoneCodeEt = R.id.regPhoneCodeEt;
        public static final int regPhoneEt = R.id.regPhoneEt;
        public static final int regPhoneGetVCodeBtn = R.id.regPhoneGetVCodeBtn;
        public static final int regPhonePwdEt = R.id.regPhonePwdEt;
        public static final int registerAppTv = R.id.registerAppTv;
        public static final int registerBackIv = R.id.registerBackIv;
        public static final int registerBtn = R.id.registerBtn;
        public static final int registerHeadLayout = R.id.registerHeadLayout;
        public static final int registerPhoneLay = R.id.registerPhoneLay;
        public static final int registerTv = R.id.registerTv;
        public static final int sureBtn = R.id.sureBtn;
        public static final int toH5Layout = R.id.toH5Layout;
        public static final int userAgreementTv = R.id.userAgreementTv;
        public static final int userNamePwdCheckBox = R.id.userNamePwdCheckBox;
        public static final int userPwdEdt = R.id.userPwdEdt;
    }

    public static final class LoginStrings {
        public static final int copied = R.string.copied;
        public static final int enterprise_info_invalid = R.string.enterprise_info_invalid;
        public static final int network_error_retry = R.string.network_error_retry;
        public static final int pc_client_title = R.string.pc_client_title;
        public static final int web_scan_login_desc = R.string.web_scan_login_desc;
        public static final int web_side = R.string.web_side;
    }

    public static final class ArrayIds {
        public static final int set_modal = R.array.set_modal;
    }

    public static final class StyleIds {
        public static final int TabLayoutTextSelected = R.style.TabLayoutTextSelected;
        public static final int TabLayoutTextUnSelected = R.style.TabLayoutTextUnSelected;
    }

    public static final class ColorIds {
        public static final int blue = R.color.blue;
        public static final int color999 = R.color.color999;
        public static final int colorDark = R.color.colorDark;
        public static final int white = R.color.white;
    }

    public static final class AnimIds {
        public static final int fade_in = R.anim.fade_in;
        public static final int fade_out = R.anim.fade_out;
    }

    public static final class StringIds {
        public static final int hint_name = R.string.hint_name;
        public static final int hint_verify_code = R.string.hint_verify_code;
        public static final int logging_in = R.string.logging_in;
        public static final int login_title = R.string.login_title;
        public static final int phone_error = R.string.phone_error;
    }

    public static final class DrawableIds {
        public static final int round_check2 = R.drawable.round_check2;
    }
}
