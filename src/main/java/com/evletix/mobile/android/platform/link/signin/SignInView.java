/*
 * View contract that SignInPresenter drives: it reports readiness, supplies the request code and
 * profile name, and shows help numbers, prompts and errors, which by default are routed to
 * showResponse.
 */
package com.evletix.mobile.android.platform.link.signin;

import com.evletix.mobile.android.platform.link.LinkMessageView;
import com.evletix.mobileframework.android.core.view.ResponseView;
import com.evletix.model.common.modelextended.SBGResponseExtended;

public interface SignInView extends LinkMessageView, ResponseView {
    boolean isReady();

    void showHelpNumber(String helpNumer);

    void showPrompt(String msg);

    @Override
    void hideProgress();

    @Override
    default void showError(SBGResponseExtended error) {
        showResponse(error);
    }

    String getProfileName();

    Integer getRequestCode();
}
