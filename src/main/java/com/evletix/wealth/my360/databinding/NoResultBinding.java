/*
 * Binds a no-result layout rooted in a ConstraintLayout, exposing an icon, a try-again text view,
 * a title and a top guideline. bind treats the root itself as the container, then looks up the
 * four children by id in order. It stops at the first missing child and throws with that child's
 * resource name. The container field and getRoot both refer to the same root view.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.ViewIds;

public final class NoResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView noResultIcon;

    @NonNull
    public final TextView tryAgainButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final Guideline topGuideline;

    private NoResultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView noResultIcon, @NonNull TextView tryAgainButton,
            @NonNull TextView title, @NonNull Guideline topGuideline) {
        this.rootView = rootView;
        this.container = container;
        this.noResultIcon = noResultIcon;
        this.tryAgainButton = tryAgainButton;
        this.title = title;
        this.topGuideline = topGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoResultBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error names the first absent child. For example,
        // with no title present, id still holds the title id.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type throws
            // ClassCastException before any missing child is reported. The same object becomes
            // both container and rootView.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = ViewIds.no_result_icon;
            AppCompatImageView noResultIcon = ViewBindings.findChildViewById(rootView, id);
            if (noResultIcon == null) {
                break missingId;
            }

            // The view is stored as tryAgainButton but is looked up by this id and typed as a
            // plain TextView.
            id = ViewIds.stl_try_again;
            TextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainButton == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.top_guideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            return new NoResultBinding((ConstraintLayout) rootView, container, noResultIcon,
                    tryAgainButton, title, topGuideline);
        }
        // If the id has no resource entry, getResourceName throws Resources.NotFoundException
        // before the message can be built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
