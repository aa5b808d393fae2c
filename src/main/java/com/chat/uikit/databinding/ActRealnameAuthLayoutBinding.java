/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes eleven of its descendant views
 * as typed final fields. Both inflate overloads build the view tree, optionally add it to a
 * parent, and pass the root to bind. bind looks up each child by id and, if any is absent, throws
 * a NullPointerException naming the first absent one. Because the constructor is private, every
 * instance has passed bind's checks, so callers can use the fields without further lookups or null
 * tests.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

/**
 * View binding for the {@code act_realname_auth_layout} layout.
 */
public final class ActRealnameAuthLayoutBinding implements ViewBinding {

    /**
     * Filled in bind by casting the view it was given, and exposed only through getRoot, whose
     * LinearLayout return type narrows the View that ViewBinding declares.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView idCardAuthCard;
    @NonNull
    public final ImageView idCardCheckIv;
    @NonNull
    public final TextView idCardDescTv;
    @NonNull
    public final ImageView idCardIconIv;
    @NonNull
    public final TextView idCardTitleTv;
    @NonNull
    public final TextView noticeTv;
    @NonNull
    public final CardView personAuthCard;
    @NonNull
    public final ImageView personCheckIv;
    @NonNull
    public final TextView personDescTv;
    @NonNull
    public final ImageView personIconIv;
    @NonNull
    public final TextView personTitleTv;

    private ActRealnameAuthLayoutBinding(@NonNull LinearLayout rootView,
                                         @NonNull CardView idCardAuthCard,
                                         @NonNull ImageView idCardCheckIv,
                                         @NonNull TextView idCardDescTv,
                                         @NonNull ImageView idCardIconIv,
                                         @NonNull TextView idCardTitleTv,
                                         @NonNull TextView noticeTv,
                                         @NonNull CardView personAuthCard,
                                         @NonNull ImageView personCheckIv,
                                         @NonNull TextView personDescTv,
                                         @NonNull ImageView personIconIv,
                                         @NonNull TextView personTitleTv) {
        this.rootView = rootView;
        this.idCardAuthCard = idCardAuthCard;
        this.idCardCheckIv = idCardCheckIv;
        this.idCardDescTv = idCardDescTv;
        this.idCardIconIv = idCardIconIv;
        this.idCardTitleTv = idCardTitleTv;
        this.noticeTv = noticeTv;
        this.personAuthCard = personAuthCard;
        this.personCheckIv = personCheckIv;
        this.personDescTv = personDescTv;
        this.personIconIv = personIconIv;
        this.personTitleTv = personTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRealnameAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup from which to build layout params for the
        // root, so layout_ attributes on the root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRealnameAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, while the
        // false flag keeps the root detached. Attaching happens on the next line with addView, so
        // attachToParent may be true only when parent is non-null.
        View root = inflater.inflate(AppResources.LayoutRes2.act_realname_auth_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRealnameAuthLayoutBinding bind(@NonNull View rootView) {
        // findChildViewById searches rootView's descendants and returns null if the id is absent
        // or rootView is not a ViewGroup. The generic result is cast to the declared type here, so
        // an id placed on a view of another class throws ClassCastException at this assignment.
        CardView idCardAuthCard = ViewBindings.findChildViewById(rootView, AppResources.IdRes.idCardAuthCard);
        ImageView idCardCheckIv = ViewBindings.findChildViewById(rootView, AppResources.IdRes.idCardCheckIv);
        TextView idCardDescTv = ViewBindings.findChildViewById(rootView, AppResources.IdRes.idCardDescTv);
        ImageView idCardIconIv = ViewBindings.findChildViewById(rootView, AppResources.IdRes.idCardIconIv);
        TextView idCardTitleTv = ViewBindings.findChildViewById(rootView, AppResources.IdRes.idCardTitleTv);
        TextView noticeTv = ViewBindings.findChildViewById(rootView, AppResources.IdRes.noticeTv);
        CardView personAuthCard = ViewBindings.findChildViewById(rootView, AppResources.IdRes.personAuthCard);
        ImageView personCheckIv = ViewBindings.findChildViewById(rootView, AppResources.IdRes.personCheckIv);
        TextView personDescTv = ViewBindings.findChildViewById(rootView, AppResources.IdRes.personDescTv);
        ImageView personIconIv = ViewBindings.findChildViewById(rootView, AppResources.IdRes.personIconIv);
        TextView personTitleTv = ViewBindings.findChildViewById(rootView, AppResources.IdRes.personTitleTv);

        // Every required view must be present; report the first one that is
        // missing so layout/id mismatches fail loudly at bind time.
        if (idCardAuthCard == null || idCardCheckIv == null || idCardDescTv == null
                || idCardIconIv == null || idCardTitleTv == null || noticeTv == null
                || personAuthCard == null || personCheckIv == null || personDescTv == null
                || personIconIv == null || personTitleTv == null) {
            // The tests run in the same order as the lookups above, so the earliest absent view
            // wins. If noticeTv and personTitleTv are both absent, noticeTv is reported. The final
            // else needs no test, because reaching it means the other ten were found.
            int firstMissing;
            if (idCardAuthCard == null) {
                firstMissing = AppResources.IdRes.idCardAuthCard;
            } else if (idCardCheckIv == null) {
                firstMissing = AppResources.IdRes.idCardCheckIv;
            } else if (idCardDescTv == null) {
                firstMissing = AppResources.IdRes.idCardDescTv;
            } else if (idCardIconIv == null) {
                firstMissing = AppResources.IdRes.idCardIconIv;
            } else if (idCardTitleTv == null) {
                firstMissing = AppResources.IdRes.idCardTitleTv;
            } else if (noticeTv == null) {
                firstMissing = AppResources.IdRes.noticeTv;
            } else if (personAuthCard == null) {
                firstMissing = AppResources.IdRes.personAuthCard;
            } else if (personCheckIv == null) {
                firstMissing = AppResources.IdRes.personCheckIv;
            } else if (personDescTv == null) {
                firstMissing = AppResources.IdRes.personDescTv;
            } else if (personIconIv == null) {
                firstMissing = AppResources.IdRes.personIconIv;
            } else {
                firstMissing = AppResources.IdRes.personTitleTv;
            }
            // getResourceName gives the id's full name in the form package:type/entry, which makes
            // the message name the exact layout id. If the id is unknown to these resources, it
            // throws Resources.NotFoundException instead.
            String resName = rootView.getResources().getResourceName(firstMissing);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The cast to LinearLayout comes only after every child has been found, so if the root is
        // of another type, the ClassCastException is raised only once no view is missing.
        return new ActRealnameAuthLayoutBinding(
                (LinearLayout) rootView,
                idCardAuthCard,
                idCardCheckIv,
                idCardDescTv,
                idCardIconIv,
                idCardTitleTv,
                noticeTv,
                personAuthCard,
                personCheckIv,
                personDescTv,
                personIconIv,
                personTitleTv);
    }
}
