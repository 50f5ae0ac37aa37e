/*
 * Binds the four child views of an account-linking layout whose root is a LinearLayout. The static
 * bind method looks up each child by id under the given root, in a fixed order, and builds the
 * binding only when all four are found. Otherwise it throws, naming the resource of the first id
 * it could not find. The binding keeps no other state, and getRoot returns the same root view it
 * was built from.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.ViewIds;

public final class AccountLinkingBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton continueButton;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final AppCompatButton supportButton;

    @NonNull
    public final AppCompatTextView supportText;

    private AccountLinkingBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton continueButton, @NonNull AppCompatTextView infoText,
            @NonNull AppCompatButton supportButton, @NonNull AppCompatTextView supportText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.infoText = infoText;
        this.supportButton = supportButton;
        this.supportText = supportText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountLinkingBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up, so after a break it names the view that was not
        // found. For example, if infoText is absent, id still holds the info-text id when the
        // exception is built.
        int id;
        missingId: {
            id = ViewIds.account_linking_continue_button;
            AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.account_linking_info_text;
            AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = ViewIds.account_linking_support_button;
            AppCompatButton supportButton = ViewBindings.findChildViewById(rootView, id);
            if (supportButton == null) {
                break missingId;
            }

            id = ViewIds.account_support_text;
            AppCompatTextView supportText = ViewBindings.findChildViewById(rootView, id);
            if (supportText == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
            // throws ClassCastException here and not earlier.
            return new AccountLinkingBinding((LinearLayout) rootView, continueButton, infoText,
                    supportButton, supportText);
        }
        // getResourceName throws Resources.NotFoundException for an id with no resource entry, and
        // that exception would then replace the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
