/*
 * Binds a terms-and-conditions dialog layout rooted in a RelativeLayout. It exposes accept and
 * decline text views, the dialog body, a progress indicator, the action row, the scrolling terms
 * area, the heading and an update alert text. The inflate overloads inflate the layout and pass
 * the new root to bind, which looks up all eight children by id in a fixed order. The first
 * missing child stops the lookup, and bind throws with that child's resource name; otherwise it
 * builds one binding holding every view.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public final class TermsDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView acceptButton;

    @NonNull
    public final AppCompatTextView declineButton;

    @NonNull
    public final RelativeLayout dialogView;

    @NonNull
    public final View progressIndicator;

    @NonNull
    public final LinearLayoutCompat termsActionContainer;

    @NonNull
    public final ScrollView termsContainer;

    @NonNull
    public final AppCompatTextView termsHeading;

    @NonNull
    public final AppCompatTextView termsUpdateAlertText;

    private TermsDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView acceptButton, @NonNull AppCompatTextView declineButton,
            @NonNull RelativeLayout dialogView, @NonNull View progressIndicator,
            @NonNull LinearLayoutCompat termsActionContainer, @NonNull ScrollView termsContainer,
            @NonNull AppCompatTextView termsHeading,
            @NonNull AppCompatTextView termsUpdateAlertText) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.dialogView = dialogView;
        this.progressIndicator = progressIndicator;
        this.termsActionContainer = termsActionContainer;
        this.termsContainer = termsContainer;
        this.termsHeading = termsHeading;
        this.termsUpdateAlertText = termsUpdateAlertText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters from XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, because inflating with attach true returns the parent and
        // not the new root, while bind needs the new root.
        View root = inflater.inflate(LayoutIds.dialog_terms_and_conditions, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermsDialogBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched for, so after a break the message names the first
        // view that was not found.
        int id;
        missingId: {
            id = ViewIds.btn_accept;
            AppCompatTextView acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = ViewIds.btn_decline;
            AppCompatTextView declineButton = ViewBindings.findChildViewById(rootView, id);
            if (declineButton == null) {
                break missingId;
            }

            id = ViewIds.dialog_view;
            RelativeLayout dialogView = ViewBindings.findChildViewById(rootView, id);
            if (dialogView == null) {
                break missingId;
            }

            id = ViewIds.progress_indicator;
            // Looked up as a plain View, so a view of any type with this id is accepted.
            View progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = ViewIds.terms_action_container;
            LinearLayoutCompat termsActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (termsActionContainer == null) {
                break missingId;
            }

            id = ViewIds.terms_container;
            ScrollView termsContainer = ViewBindings.findChildViewById(rootView, id);
            if (termsContainer == null) {
                break missingId;
            }

            id = ViewIds.terms_heading;
            AppCompatTextView termsHeading = ViewBindings.findChildViewById(rootView, id);
            if (termsHeading == null) {
                break missingId;
            }

            id = ViewIds.terms_update_alert_text_view;
            AppCompatTextView termsUpdateAlertText = ViewBindings.findChildViewById(rootView, id);
            if (termsUpdateAlertText == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes last, after all eight lookups pass. A root of
            // another type throws ClassCastException here.
            return new TermsDialogBinding((RelativeLayout) rootView, acceptButton, declineButton,
                    dialogView, progressIndicator, termsActionContainer, termsContainer,
                    termsHeading, termsUpdateAlertText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
