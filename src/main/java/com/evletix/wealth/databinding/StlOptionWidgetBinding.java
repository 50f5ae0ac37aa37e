/*
 * Wraps a merge-style layout whose children sit directly inside a caller-supplied parent instead
 * of under a root of their own. inflate adds the layout's children to that parent and binds
 * against it, so getRoot returns the parent itself. bind checks four required children in order
 * and throws with the name of the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;

public final class StlOptionWidgetBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatTextView optionContent;
    @NonNull
    public final AppCompatImageView optionImage;
    @NonNull
    public final AppCompatTextView optionTitle;
    @NonNull
    public final RelativeLayout walkThroughInfoContainer;

    private StlOptionWidgetBinding(@NonNull View rootView, @NonNull AppCompatTextView optionContent, @NonNull AppCompatImageView optionImage, @NonNull AppCompatTextView optionTitle, @NonNull RelativeLayout walkThroughInfoContainer) {
        this.rootView = rootView;
        this.optionContent = optionContent;
        this.optionImage = optionImage;
        this.optionTitle = optionTitle;
        this.walkThroughInfoContainer = walkThroughInfoContainer;
    }

    @NonNull
    public static StlOptionWidgetBinding bind(@NonNull View rootView) {
        // Id of the child currently being sought; after a break it names the missing view.
        int id;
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

            id = ViewIds.walk_through_info_container;
            RelativeLayout walkThroughInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (walkThroughInfoContainer == null) {
                break missingId;
            }

            return new StlOptionWidgetBinding(rootView, optionContent, optionImage, optionTitle, walkThroughInfoContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StlOptionWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        if (parent == null) {
            // A merge layout needs a parent to receive its children, so a null parent is rejected
            // up front with the message "parent".
            throw new NullPointerException("parent");
        }
        // the merged layout is attached to the parent, which then serves as the root
        inflater.inflate(LayoutIds.stl_option_widget, parent);
        // bind(parent) can find the new views because the merged children are now descendants of
        // parent.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
