/*
 * Wraps a ConstraintLayout that holds an icon, two texts and a guideline, each found by id under
 * the given root. bind checks the required children one by one and stops at the first one absent,
 * throwing with that view's resource name. On success, rootView and getRoot both return the view
 * that was passed in.
 */
package com.evletix.wealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.ViewIds;

public final class NoResultBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView noResultIcon;
    @NonNull
    public final TextView tryAgainText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Guideline topGuideline;
    /**
     * Same object as rootView, exposed through getRoot as the ViewBinding contract requires.
     */
    @NonNull
    private final ConstraintLayout root;

    private NoResultBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView noResultIcon, @NonNull TextView tryAgainText, @NonNull TextView titleText, @NonNull Guideline topGuideline) {
        this.root = root;
        this.rootView = rootView;
        this.noResultIcon = noResultIcon;
        this.tryAgainText = tryAgainText;
        this.titleText = titleText;
        this.topGuideline = topGuideline;
    }

    @NonNull
    public static NoResultBinding bind(@NonNull View rootView) {
        // Holds the id of the child being looked up, so after a break it names exactly the view
        // that was missing.
        int id;
        // A break out of this labeled block skips the return and falls through to the exception
        // below.
        missingId:
        {
            // Throws ClassCastException before any child is checked if the root is not a
            // ConstraintLayout.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;
            id = ViewIds.no_result_icon;
            AppCompatImageView noResultIcon = ViewBindings.findChildViewById(rootView, id);
            if (noResultIcon == null) {
                break missingId;
            }

            id = ViewIds.stl_try_again;
            TextView tryAgainText = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainText == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.top_guideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            return new NoResultBinding((ConstraintLayout) rootView, rootView1, noResultIcon, tryAgainText, titleText, topGuideline);
        }
        // getResourceName returns the full package:type/name form of the id and throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
