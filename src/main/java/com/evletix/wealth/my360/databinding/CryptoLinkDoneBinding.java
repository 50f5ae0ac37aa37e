/*
 * Wraps an already-inflated done layout whose root is a RelativeLayout. It looks up the
 * link-another button, the end animation and the text view by id, and fails fast if any of them is
 * absent. It has no inflate method, so it is reached through bind, for example from the crypto
 * linking fragment binding on its included done layout.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evletix.wealth.my360.ViewIds;

/**
 * View binding for the layout shown when crypto linking is done.
 */
public final class CryptoLinkDoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppCompatTextView linkAnotherButton;

    @NonNull
    public final LottieAnimationView endAnimation;

    @NonNull
    public final AppCompatTextView textView;

    private CryptoLinkDoneBinding(@NonNull RelativeLayout root,
            @NonNull AppCompatTextView linkAnotherButton, @NonNull LottieAnimationView endAnimation,
            @NonNull AppCompatTextView textView) {
        this.root = root;
        this.linkAnotherButton = linkAnotherButton;
        this.endAnimation = endAnimation;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CryptoLinkDoneBinding bind(@NonNull View view) {
        int id;
        // Each lookup stores its id first, so breaking out of the labelled block leaves id naming
        // the first missing view for the error message.
        missingId: {
            id = ViewIds.crypto_link_another_btn;
            AppCompatTextView linkAnotherButton = ViewBindings.findChildViewById(view, id);
            if (linkAnotherButton == null) {
                break missingId;
            }

            id = ViewIds.end_animation;
            LottieAnimationView endAnimation = ViewBindings.findChildViewById(view, id);
            if (endAnimation == null) {
                break missingId;
            }

            id = ViewIds.text;
            AppCompatTextView textView = ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with a ClassCastException rather than
            // the missing-view error.
            return new CryptoLinkDoneBinding((RelativeLayout) view, linkAnotherButton,
                    endAnimation, textView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
