/*
 * Wraps a CardView list item with a title, content text and image, plus a delete text, a delete
 * image and a deleting-progress container, all found by id. inflate builds the card detached, adds
 * it to the parent if asked, and then binds it. bind checks six children in order and throws for
 * the first one missing. rootView and rootCard are the same card: getRoot serves the first, and
 * the second is a public field.
 */
package com.evletix.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;

public final class StlSavedReportItemBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;
    @NonNull
    public final AppCompatTextView optionContent;
    @NonNull
    public final AppCompatImageView optionImage;
    @NonNull
    public final AppCompatTextView optionTitle;
    @NonNull
    public final AppCompatTextView reportDeathDelete;
    @NonNull
    public final AppCompatImageView reportDeathDeleteImage;
    @NonNull
    public final RelativeLayout progressDeleting;
    /**
     * Same object as rootView, exposed as a public field.
     */
    @NonNull
    public final CardView rootCard;

    private StlSavedReportItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView optionContent, @NonNull AppCompatImageView optionImage, @NonNull AppCompatTextView optionTitle, @NonNull AppCompatTextView reportDeathDelete, @NonNull AppCompatImageView reportDeathDeleteImage, @NonNull RelativeLayout progressDeleting, @NonNull CardView rootCard) {
        this.rootView = rootView;
        this.optionContent = optionContent;
        this.optionImage = optionImage;
        this.optionTitle = optionTitle;
        this.reportDeathDelete = reportDeathDelete;
        this.reportDeathDeleteImage = reportDeathDeleteImage;
        this.progressDeleting = progressDeleting;
        this.rootCard = rootCard;
    }

    @NonNull
    public static StlSavedReportItemBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips construction, and id then tells which lookup
        // failed.
        missingId:
        {
            id = ViewIds.stl_option_content;
            AppCompatTextView optionContent = ViewBindings.findChildViewById(rootView, id);
            if (optionContent == null) {
                break missingId;
            }

            id = ViewIds.stl_option_image;
            AppCompatImageView optionImage = ViewBindings.findChildViewById(rootView, id);
            if (optionImage == null) {
                break missingId;
            }

            id = ViewIds.stl_option_title;
            AppCompatTextView optionTitle = ViewBindings.findChildViewById(rootView, id);
            if (optionTitle == null) {
                break missingId;
            }

            id = ViewIds.stl_report_death_delete;
            AppCompatTextView reportDeathDelete = ViewBindings.findChildViewById(rootView, id);
            if (reportDeathDelete == null) {
                break missingId;
            }

            id = ViewIds.stl_report_death_delete_image;
            AppCompatImageView reportDeathDeleteImage = ViewBindings.findChildViewById(rootView, id);
            if (reportDeathDeleteImage == null) {
                break missingId;
            }

            id = ViewIds.stl_report_death_progress_deleting;
            RelativeLayout progressDeleting = ViewBindings.findChildViewById(rootView, id);
            if (progressDeleting == null) {
                break missingId;
            }

            // This cast runs only after all six lookups succeed, so a root that is not a CardView
            // fails here with ClassCastException rather than a missing-view error.
            CardView rootCard = (CardView) rootView;

            return new StlSavedReportItemBinding((CardView) rootView, optionContent, optionImage,
                    optionTitle, reportDeathDelete, reportDeathDeleteImage, progressDeleting,
                    rootCard);
        }
        // Builds the message from the id's full resource name. An id with no name makes
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StlSavedReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the card itself rather than the parent, and the
        // parent still supplies layout parameters.
        View root = inflater.inflate(LayoutIds.stl_saved_report_item, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
