/*
 * Binds the registration screen, whose root is a ScrollView, to typed public final fields. inflate
 * loads the layout resource and passes the root to bind, which looks up twenty-three children by
 * id in a fixed order inside a labeled block. The first lookup that returns null breaks out. The
 * id still held in the shared local is then named in a NullPointerException, and no binding is
 * returned. Unlike the login binding, mainView here is a LinearLayout found among the root's
 * children, not the root itself.
 */
package com.chat.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.CheckBox;
import com.chat.login.LoginResources;
import com.google.android.material.button.MaterialButton;

public final class ActRegisterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ScrollView before storing it here.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The project's CheckBox component, imported by its short name, unlike regPhoneCheckBox, which
   * is the platform widget.
   */
  @NonNull
  public final CheckBox authCheckBox;

  @NonNull
  public final LinearLayout chooseCodeTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final AppCompatEditText inviteCodeEt;

  @NonNull
  public final FrameLayout inviteCodeLay;

  @NonNull
  public final TextView loginTv;

  /**
   * Found by id below the ScrollView root, so it is a separate object from rootView.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final AppCompatEditText nameEt;

  @NonNull
  public final FrameLayout nameLay;

  @NonNull
  public final FrameLayout otherView;

  @NonNull
  public final TextView privacyPolicyTv;

  /**
   * Written with its package because the short name CheckBox already refers to the project
   * component.
   */
  @NonNull
  public final android.widget.CheckBox regPhoneCheckBox;

  @NonNull
  public final AppCompatEditText regPhoneCodeEt;

  @NonNull
  public final AppCompatEditText regPhoneEt;

  @NonNull
  public final MaterialButton regPhoneGetVCodeBtn;

  @NonNull
  public final AppCompatEditText regPhonePwdEt;

  @NonNull
  public final TextView registerAppTv;

  @NonNull
  public final AppCompatImageView registerBackIv;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final LinearLayout registerHeadLayout;

  @NonNull
  public final LinearLayout registerPhoneLay;

  @NonNull
  public final TextView userAgreementTv;

  /**
   * Private, so instances come only from bind, which calls it once every lookup has returned a
   * view.
   */
  private ActRegisterLayoutBinding(@NonNull ScrollView rootView, @NonNull CheckBox authCheckBox,
      @NonNull LinearLayout chooseCodeTv, @NonNull TextView codeTv,
      @NonNull AppCompatEditText inviteCodeEt, @NonNull FrameLayout inviteCodeLay,
      @NonNull TextView loginTv, @NonNull LinearLayout mainView, @NonNull TextView myTv,
      @NonNull AppCompatEditText nameEt, @NonNull FrameLayout nameLay,
      @NonNull FrameLayout otherView, @NonNull TextView privacyPolicyTv,
      @NonNull android.widget.CheckBox regPhoneCheckBox,
      @NonNull AppCompatEditText regPhoneCodeEt, @NonNull AppCompatEditText regPhoneEt,
      @NonNull MaterialButton regPhoneGetVCodeBtn, @NonNull AppCompatEditText regPhonePwdEt,
      @NonNull TextView registerAppTv, @NonNull AppCompatImageView registerBackIv,
      @NonNull MaterialButton registerBtn, @NonNull LinearLayout registerHeadLayout,
      @NonNull LinearLayout registerPhoneLay, @NonNull TextView userAgreementTv) {
    this.rootView = rootView;
    this.authCheckBox = authCheckBox;
    this.chooseCodeTv = chooseCodeTv;
    this.codeTv = codeTv;
    this.inviteCodeEt = inviteCodeEt;
    this.inviteCodeLay = inviteCodeLay;
    this.loginTv = loginTv;
    this.mainView = mainView;
    this.myTv = myTv;
    this.nameEt = nameEt;
    this.nameLay = nameLay;
    this.otherView = otherView;
    this.privacyPolicyTv = privacyPolicyTv;
    this.regPhoneCheckBox = regPhoneCheckBox;
    this.regPhoneCodeEt = regPhoneCodeEt;
    this.regPhoneEt = regPhoneEt;
    this.regPhoneGetVCodeBtn = regPhoneGetVCodeBtn;
    this.regPhonePwdEt = regPhonePwdEt;
    this.registerAppTv = registerAppTv;
    this.registerBackIv = registerBackIv;
    this.registerBtn = registerBtn;
    this.registerHeadLayout = registerHeadLayout;
    this.registerPhoneLay = registerPhoneLay;
    this.userAgreementTv = userAgreementTv;
  }

  /**
   * Covariant override: callers get the ScrollView type without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment so it happens only through the explicit addView below, while
    // a given parent still shapes the root's layout parameters.
    View root = inflater.inflate(LoginResources.layout.act_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is the ScrollView root of
   * act_register_layout; a layout missing any listed id throws instead of returning.
   */
  @NonNull
  public static ActRegisterLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a break it names the view that was absent.
    int id;
    // Order matters for error reporting: with both inviteCodeEt and registerBtn absent, the break
    // happens at inviteCodeEt and only that id is reported.
    missingId: {
      id = LoginResources.id.authCheckBox;
      CheckBox authCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (authCheckBox == null) {
        break missingId;
      }

      id = LoginResources.id.chooseCodeTv;
      LinearLayout chooseCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseCodeTv == null) {
        break missingId;
      }

      id = LoginResources.id.codeTv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = LoginResources.id.inviteCodeEt;
      AppCompatEditText inviteCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeEt == null) {
        break missingId;
      }

      id = LoginResources.id.inviteCodeLay;
      FrameLayout inviteCodeLay = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeLay == null) {
        break missingId;
      }

      id = LoginResources.id.loginTv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      // Unlike the login layout, this mainView is looked up as a child, so a layout without this
      // id fails here.
      id = LoginResources.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = LoginResources.id.myTv;
      TextView myTv = ViewBindings.findChildViewById(rootView, id);
      if (myTv == null) {
        break missingId;
      }

      id = LoginResources.id.nameEt;
      AppCompatEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = LoginResources.id.nameLay;
      FrameLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      id = LoginResources.id.otherView;
      FrameLayout otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      id = LoginResources.id.privacyPolicyTv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = LoginResources.id.regPhoneCheckBox;
      android.widget.CheckBox regPhoneCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (regPhoneCheckBox == null) {
        break missingId;
      }

      id = LoginResources.id.regPhoneCodeEt;
      AppCompatEditText regPhoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (regPhoneCodeEt == null) {
        break missingId;
      }

      id = LoginResources.id.regPhoneEt;
      AppCompatEditText regPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (regPhoneEt == null) {
        break missingId;
      }

      id = LoginResources.id.regPhoneGetVCodeBtn;
      MaterialButton regPhoneGetVCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (regPhoneGetVCodeBtn == null) {
        break missingId;
      }

      id = LoginResources.id.regPhonePwdEt;
      AppCompatEditText regPhonePwdEt = ViewBindings.findChildViewById(rootView, id);
      if (regPhonePwdEt == null) {
        break missingId;
      }

      id = LoginResources.id.registerAppTv;
      TextView registerAppTv = ViewBindings.findChildViewById(rootView, id);
      if (registerAppTv == null) {
        break missingId;
      }

      id = LoginResources.id.registerBackIv;
      AppCompatImageView registerBackIv = ViewBindings.findChildViewById(rootView, id);
      if (registerBackIv == null) {
        break missingId;
      }

      id = LoginResources.id.registerBtn;
      MaterialButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = LoginResources.id.registerHeadLayout;
      LinearLayout registerHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerHeadLayout == null) {
        break missingId;
      }

      id = LoginResources.id.registerPhoneLay;
      LinearLayout registerPhoneLay = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneLay == null) {
        break missingId;
      }

      id = LoginResources.id.userAgreementTv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the ScrollView cast throws
      // ClassCastException if the root is another type.
      return new ActRegisterLayoutBinding((ScrollView) rootView, authCheckBox, chooseCodeTv, codeTv,
          inviteCodeEt, inviteCodeLay, loginTv, mainView, myTv, nameEt, nameLay, otherView,
          privacyPolicyTv, regPhoneCheckBox, regPhoneCodeEt, regPhoneEt, regPhoneGetVCodeBtn,
          regPhonePwdEt, registerAppTv, registerBackIv, registerBtn, registerHeadLayout,
          registerPhoneLay, userAgreementTv);
    }
    // Runs only after a break, with id holding the failing lookup's id; getResourceName expands it
    // to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding with this exception rather than leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
