/*
 * Binds a row layout whose one required child is a date text view, holding it together with the
 * LinearLayout root. Both inflate overloads pass the inflated view to bind. bind finds the child
 * by id and either returns the binding or throws with the id's resource name.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;

public final class ItemSearchChatImgDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  private ItemSearchChatImgDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchChatImgDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchChatImgDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens through addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.item_search_chat_img_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchChatImgDateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break jumps past the constructor call to the error path, where
    // id still holds the failed lookup's id.
    missingId: {
      id = AppResources.ViewIds.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      return new ItemSearchChatImgDateLayoutBinding((LinearLayout) rootView, dateTv);
    }
    // getResourceName turns the numeric id into a readable resource name. So a root with no dateTv
    // child produces "Missing required view with ID: " followed by that name, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
