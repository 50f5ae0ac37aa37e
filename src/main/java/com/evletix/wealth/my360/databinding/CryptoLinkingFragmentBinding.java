/*
 * Binds the crypto linking screen: inflate builds the view tree, and bind finds the content
 * container, two input fields and three included sub-layouts by id. Each sub-layout is wrapped by
 * its own binding's bind, so a view missing inside the done, progress or navigation layout fails
 * in that nested call with its own message. The resulting object only holds view and sub-binding
 * references and keeps no other state.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.components.inputfield.InputField;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

/**
 * View binding for the crypto linking fragment layout, including its done, progress and
 * navigation sub-layouts.
 */
public final class CryptoLinkingFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
    public final LinearLayoutCompat linkingContent;

    @NonNull
    public final CryptoLinkDoneBinding doneLayout;

    @NonNull
    public final ProgressBarBinding progressLayout;

    @NonNull
    public final InputField cryptoTypeField;

    @NonNull
    public final DefaultNavigationBarBinding navigationLayout;

    @NonNull
    public final InputField addressDescriptionField;

    private CryptoLinkingFragmentBinding(@NonNull LinearLayoutCompat root,
            @NonNull LinearLayoutCompat linkingContent, @NonNull CryptoLinkDoneBinding doneLayout,
            @NonNull ProgressBarBinding progressLayout, @NonNull InputField cryptoTypeField,
            @NonNull DefaultNavigationBarBinding navigationLayout,
            @NonNull InputField addressDescriptionField) {
        this.root = root;
        this.linkingContent = linkingContent;
        this.doneLayout = doneLayout;
        this.progressLayout = progressLayout;
        this.cryptoTypeField = cryptoTypeField;
        this.navigationLayout = navigationLayout;
        this.addressDescriptionField = addressDescriptionField;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static CryptoLinkingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is the view bind needs; attaching is then done by hand. With attachToParent true,
        // parent must not be null or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.crypto_linking_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CryptoLinkingFragmentBinding bind(@NonNull View view) {
        int id;
        // Views are checked in a fixed order, and the first missing one stops the scan. At that
        // point id still holds the missing view's id for the error below.
        missingId: {
            id = ViewIds.crypto_linking_content;
            LinearLayoutCompat linkingContent = ViewBindings.findChildViewById(view, id);
            if (linkingContent == null) {
                break missingId;
            }

            // Included layouts are fetched as plain views and null-checked here, and only then
            // passed to the nested bind.
            id = ViewIds.crypto_linking_done;
            View doneLayout = ViewBindings.findChildViewById(view, id);
            if (doneLayout == null) {
                break missingId;
            }
            // Throws from inside CryptoLinkDoneBinding.bind if the included layout lacks one of
            // its own required views, before any later view in this method is checked.
            CryptoLinkDoneBinding binding_doneLayout = CryptoLinkDoneBinding.bind(doneLayout);

            id = ViewIds.crypto_linking_progress;
            View progressLayout = ViewBindings.findChildViewById(view, id);
            if (progressLayout == null) {
                break missingId;
            }
            ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

            id = ViewIds.crypto_type;
            InputField cryptoTypeField = ViewBindings.findChildViewById(view, id);
            if (cryptoTypeField == null) {
                break missingId;
            }

            id = ViewIds.navigation;
            View navigationLayout = ViewBindings.findChildViewById(view, id);
            if (navigationLayout == null) {
                break missingId;
            }
            DefaultNavigationBarBinding binding_navigationLayout = DefaultNavigationBarBinding.bind(navigationLayout);

            id = ViewIds.text_input_crypto_address_description;
            InputField addressDescriptionField = ViewBindings.findChildViewById(view, id);
            if (addressDescriptionField == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; any other type fails the cast with a
            // ClassCastException.
            return new CryptoLinkingFragmentBinding((LinearLayoutCompat) view, linkingContent,
                    binding_doneLayout, binding_progressLayout, cryptoTypeField,
                    binding_navigationLayout, addressDescriptionField);
        }
        // getResourceName turns the failing int id into its full resource name, so the exception
        // says which view is missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
