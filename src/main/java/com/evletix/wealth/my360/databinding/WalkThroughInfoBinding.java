/*
 * Binds the walk-through info component, whose views are added straight into a caller-supplied
 * parent rather than under a root of their own. inflate attaches the layout to that parent, and
 * bind then searches the parent for the four images, the title and content texts, the container
 * and indicator layouts, and the previous, next and got-it buttons. All eleven views are required,
 * and the first missing one ends bind with a NullPointerException carrying its resource name.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

/**
 * Class containing the binding implementation for the walk through info component.
 * The component's layout is inflated directly into the given parent, which becomes the root.
 */
public final class WalkThroughInfoBinding implements ViewBinding {
    /**
     * Typed as a plain View because it is the caller's parent, not a view declared by this layout.
     */
    @NonNull
    private final View root;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView gotItButton;

    @NonNull
    public final RelativeLayout infoContainer;

    @NonNull
    public final TextView infoContent;

    @NonNull
    public final RelativeLayout infoIndicator;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView previousButton;

    private WalkThroughInfoBinding(@NonNull View root, @NonNull ImageView firstImage,
            @NonNull ImageView fourthImage, @NonNull ImageView secondImage,
            @NonNull ImageView thirdImage, @NonNull TextView gotItButton,
            @NonNull RelativeLayout infoContainer, @NonNull TextView infoContent,
            @NonNull RelativeLayout infoIndicator, @NonNull TextView infoTitle,
            @NonNull TextView nextButton, @NonNull TextView previousButton) {
        this.root = root;
        this.firstImage = firstImage;
        this.fourthImage = fourthImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.gotItButton = gotItButton;
        this.infoContainer = infoContainer;
        this.infoContent = infoContent;
        this.infoIndicator = infoIndicator;
        this.infoTitle = infoTitle;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WalkThroughInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Annotations are not checked at run time, so this test rejects a null parent with the
        // message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a parent and no attach flag attaches the new views to that parent, so the
        // parent already holds them when bind is called.
        inflater.inflate(LayoutIds.walk_through_info_component, parent);
        // Binding the parent, not the result of inflate, makes the parent the root this binding
        // reports.
        return bind(parent);
    }

    @NonNull
    public static WalkThroughInfoBinding bind(@NonNull View view) {
        int id;
        // Lookups run in a fixed order: the four images first, then the walk-through button,
        // layouts and texts. id is set before each lookup, so the thrown message names the first
        // view that was not found.
        missingId: {
            id = ViewIds.first_img;
            ImageView firstImage = ViewBindings.findChildViewById(view, id);
            if (firstImage == null) {
                break missingId;
            }

            id = ViewIds.fourth_img;
            ImageView fourthImage = ViewBindings.findChildViewById(view, id);
            if (fourthImage == null) {
                break missingId;
            }

            id = ViewIds.second_img;
            ImageView secondImage = ViewBindings.findChildViewById(view, id);
            if (secondImage == null) {
                break missingId;
            }

            id = ViewIds.third_img;
            ImageView thirdImage = ViewBindings.findChildViewById(view, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = ViewIds.walk_through_got_it;
            TextView gotItButton = ViewBindings.findChildViewById(view, id);
            if (gotItButton == null) {
                break missingId;
            }

            id = ViewIds.walk_through_info_container;
            RelativeLayout infoContainer = ViewBindings.findChildViewById(view, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = ViewIds.walk_through_info_content;
            TextView infoContent = ViewBindings.findChildViewById(view, id);
            if (infoContent == null) {
                break missingId;
            }

            id = ViewIds.walk_through_info_indicator;
            RelativeLayout infoIndicator = ViewBindings.findChildViewById(view, id);
            if (infoIndicator == null) {
                break missingId;
            }

            id = ViewIds.walk_through_info_title;
            TextView infoTitle = ViewBindings.findChildViewById(view, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = ViewIds.walk_through_next;
            TextView nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }

            id = ViewIds.walk_through_previous;
            TextView previousButton = ViewBindings.findChildViewById(view, id);
            if (previousButton == null) {
                break missingId;
            }

            // No cast is made on the root, so any view type is accepted as the root, including any
            // ViewGroup parent.
            return new WalkThroughInfoBinding(view, firstImage, fourthImage, secondImage,
                    thirdImage, gotItButton, infoContainer, infoContent, infoIndicator, infoTitle,
                    nextButton, previousButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
