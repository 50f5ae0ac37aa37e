/*
 * Wraps a CardView item holding a title, a content text and an image, each looked up by id.
 * inflate always builds the view detached, adds it to the parent if asked, and then passes it to
 * bind. bind checks the three children in order and throws on the first one missing.
 */
package com.evletix.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;

public final class StlLifeEventItemBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;
    @NonNull
    public final AppCompatTextView optionContent;
    @NonNull
    public final AppCompatImageView optionImage;
    @NonNull
    public final AppCompatTextView optionTitle;
    /**
     * Same object as rootView; both come from the view passed to bind.
     */
    @NonNull
    private final CardView root;

    private StlLifeEventItemBinding(@NonNull CardView root, @NonNull CardView rootView, @NonNull AppCompatTextView optionContent, @NonNull AppCompatImageView optionImage, @NonNull AppCompatTextView optionTitle) {
        this.root = root;
        this.rootView = rootView;
        this.optionContent = optionContent;
        this.optionImage = optionImage;
        this.optionTitle = optionTitle;
    }

    @NonNull
    public static StlLifeEventItemBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the return, and id still holds the child that
        // was not found, which the exception then names.
        missingId:
        {
            // Throws ClassCastException here if the root is not a CardView.
            CardView rootView1 = (CardView) rootView;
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

            return new StlLifeEventItemBinding((CardView) rootView, rootView1, optionContent, optionImage, optionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StlLifeEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets the inflater build layout parameters from
        // it, while the addView below does the attaching. With attachToParent true, a null parent
        // throws NullPointerException.
        View root = inflater.inflate(LayoutIds.stl_life_event_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child throws even though the view has already
        // been added to the parent.
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }
}
