/*
 * Binds a selection screen made of six rows. Each row pairs a LinearLayout with an
 * AppCompatImageView check mark, so callers can register a tap on each row and show or hide its
 * check mark. inflate loads the layout resource and delegates to bind. bind resolves all twelve
 * views in a fixed order: row one's check image, then row one's layout, then the same for rows two
 * to six. If any lookup fails, bind stops there and throws a NullPointerException naming that id.
 * The binding is built only once all twelve views are found, and every field is final, so each
 * instance refers to a single complete tree.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActForbiddenTimeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in numbered pairs, a check image and a row layout with the same number. The number
   * is all that links an image to its row; the binding itself records no selection state.
   */
  @NonNull
  public final AppCompatImageView time1CheckIv;

  @NonNull
  public final LinearLayout time1Layout;

  @NonNull
  public final AppCompatImageView time2CheckIv;

  @NonNull
  public final LinearLayout time2Layout;

  @NonNull
  public final AppCompatImageView time3CheckIv;

  @NonNull
  public final LinearLayout time3Layout;

  @NonNull
  public final AppCompatImageView time4CheckIv;

  @NonNull
  public final LinearLayout time4Layout;

  @NonNull
  public final AppCompatImageView time5CheckIv;

  @NonNull
  public final LinearLayout time5Layout;

  @NonNull
  public final AppCompatImageView time6CheckIv;

  @NonNull
  public final LinearLayout time6Layout;

  /**
   * Private, and called only from bind after all twelve arguments have been checked for null, in
   * the same order as the parameters.
   */
  private ActForbiddenTimeSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView time1CheckIv, @NonNull LinearLayout time1Layout,
      @NonNull AppCompatImageView time2CheckIv, @NonNull LinearLayout time2Layout,
      @NonNull AppCompatImageView time3CheckIv, @NonNull LinearLayout time3Layout,
      @NonNull AppCompatImageView time4CheckIv, @NonNull LinearLayout time4Layout,
      @NonNull AppCompatImageView time5CheckIv, @NonNull LinearLayout time5Layout,
      @NonNull AppCompatImageView time6CheckIv, @NonNull LinearLayout time6Layout) {
    this.rootView = rootView;
    this.time1CheckIv = time1CheckIv;
    this.time1Layout = time1Layout;
    this.time2CheckIv = time2CheckIv;
    this.time2Layout = time2Layout;
    this.time3CheckIv = time3CheckIv;
    this.time3Layout = time3Layout;
    this.time4CheckIv = time4CheckIv;
    this.time4Layout = time4Layout;
    this.time5CheckIv = time5CheckIv;
    this.time5Layout = time5Layout;
    this.time6CheckIv = time6CheckIv;
    this.time6Layout = time6Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForbiddenTimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params stay unset until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForbiddenTimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Because attach is false, the returned view is
    // the layout root, and bind searches from that root.
    View root = inflater.inflate(AppResources.LayoutRes2.act_forbidden_time_select_layout, parent, false);
    // Whenever attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActForbiddenTimeSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups break out of this labelled block at the first failure, leaving id set to the
    // view that could not be found. For example, if rows one and two are complete but time3Layout
    // is missing, the first five lookups succeed, the sixth breaks, and the message names
    // time3Layout. The later rows are never searched.
    missingId: {
      id = AppResources.IdRes.time1CheckIv;
      AppCompatImageView time1CheckIv = ViewBindings.findChildViewById(rootView, id);
      if (time1CheckIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.time1Layout;
      LinearLayout time1Layout = ViewBindings.findChildViewById(rootView, id);
      if (time1Layout == null) {
        break missingId;
      }

      id = AppResources.IdRes.time2CheckIv;
      AppCompatImageView time2CheckIv = ViewBindings.findChildViewById(rootView, id);
      if (time2CheckIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.time2Layout;
      LinearLayout time2Layout = ViewBindings.findChildViewById(rootView, id);
      if (time2Layout == null) {
        break missingId;
      }

      id = AppResources.IdRes.time3CheckIv;
      AppCompatImageView time3CheckIv = ViewBindings.findChildViewById(rootView, id);
      if (time3CheckIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.time3Layout;
      LinearLayout time3Layout = ViewBindings.findChildViewById(rootView, id);
      if (time3Layout == null) {
        break missingId;
      }

      id = AppResources.IdRes.time4CheckIv;
      AppCompatImageView time4CheckIv = ViewBindings.findChildViewById(rootView, id);
      if (time4CheckIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.time4Layout;
      LinearLayout time4Layout = ViewBindings.findChildViewById(rootView, id);
      if (time4Layout == null) {
        break missingId;
      }

      id = AppResources.IdRes.time5CheckIv;
      AppCompatImageView time5CheckIv = ViewBindings.findChildViewById(rootView, id);
      if (time5CheckIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.time5Layout;
      LinearLayout time5Layout = ViewBindings.findChildViewById(rootView, id);
      if (time5Layout == null) {
        break missingId;
      }

      id = AppResources.IdRes.time6CheckIv;
      AppCompatImageView time6CheckIv = ViewBindings.findChildViewById(rootView, id);
      if (time6CheckIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.time6Layout;
      LinearLayout time6Layout = ViewBindings.findChildViewById(rootView, id);
      if (time6Layout == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's own pair order. The cast requires the layout
      // root to be a LinearLayout.
      return new ActForbiddenTimeSelectLayoutBinding((LinearLayout) rootView, time1CheckIv,
          time1Layout, time2CheckIv, time2Layout, time3CheckIv, time3Layout, time4CheckIv,
          time4Layout, time5CheckIv, time5Layout, time6CheckIv, time6Layout);
    }
    // Resolves the id left over from the failed step to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
