/*
 * Supplies the sign-in terms text and opens the terms page. showTermsText builds a clickable span
 * from the sign-in terms strings and hands it to the view; openTermsAndConditions packs the terms
 * URL into a Bundle and pairs it with the TERMS_AND_CONDITIONS route in a NavigationRequest for
 * the view to act on. The two calls are independent and can come in either order.
 */
package com.evletix.mobileframework.android.login.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.android.login.navigation.LoginNavigationAction;
import com.evletix.mobileframework.android.login.view.TermsAndConditionsView;
import com.evletix.mobileframework.android.navigation.NavigationRequest;
import com.evletix.mobileframework.android.navigation.NavigationRoute;
import com.evletix.mobileframework.util.TextFormatUtil;

public class SignInTermsViewModel extends ViewModelBase {
    private final TermsAndConditionsView view;
    private final Context context;
    /**
     * Attached to the link part of the terms text by buildTermsText.
     */
    private final View.OnClickListener linkListener;

    public SignInTermsViewModel(TermsAndConditionsView view, Context context, View.OnClickListener clickListener) {
        this.view = view;
        this.context = context;
        this.linkListener = clickListener;
    }

    private NavigationRequest createTermsNavigation() {
        Bundle startBundle = createTermsBundle();
        NavigationRoute actionFactory = createTermsAction();
        return new NavigationRequest(actionFactory, startBundle);
    }

    private Spannable buildTermsText() {
        // Uses the secondary colour, where GetStartedViewModel's registration text uses white.
        return TextFormatUtil.createClickableSpannableFromResources(
                context,
                StringResources.sign_in_terms,
                StringResources.sign_in_terms_linktext,
                Colors.white_label_secondary_color,
                true,
                linkListener);
    }

    Bundle createTermsBundle() {
        Bundle startBundle = new Bundle();
        // Stored under "url", the key TermsAndConditionsActivity reads from its nested extras.
        startBundle.putString("url", getStringResource(StringResources.register_digital_id_terms_and_conditions_url));

        return startBundle;
    }

    NavigationRoute createTermsAction() {
        return new NavigationRoute(LoginNavigationAction.TERMS_AND_CONDITIONS);
    }

    public void openTermsAndConditions() {
        // A new request and bundle are built on every call.
        NavigationRequest navigationRequest = createTermsNavigation();
        view.openTermsAndConditions(navigationRequest);
    }

    public void showTermsText() {
        Spannable spannable = buildTermsText();
        view.setTermsAndConditionText(spannable);
    }
}
