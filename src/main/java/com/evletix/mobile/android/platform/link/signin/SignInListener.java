/*
 * Callbacks the link-profile view models use to drive the sign-in screen: showProgress and
 * hideProgress around each call, then onError or onSuccess with the outcome.
 */
package com.evletix.mobile.android.platform.link.signin;

import com.evletix.mobile.android.platform.link.signin.viewmodel.LinkProfileViewModel;
import com.evletix.model.common.modelextended.SBGResponseExtended;

public interface SignInListener {
    void onViewModelReady(LinkProfileViewModel viewModel);
    void onError(SBGResponseExtended response);
    void hideProgress();
    void onSuccess();
    void showProgress();
}
