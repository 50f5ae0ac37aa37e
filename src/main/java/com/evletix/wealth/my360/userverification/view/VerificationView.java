/*
 * View contract for verification: showing and hiding progress, errors, back navigation, showing
 * the result and deciding whether to prompt for linking.
 */
package com.evletix.wealth.my360.userverification.view;

import com.evletix.wealth.my360.userverification.IdNumberValidator;

public interface VerificationView {
    void hideProgress();

    void navigateBack();

    void showErrorMessage();

    void showProgress();

    void showResult(IdNumberValidator idNumberValidator);

    boolean shouldShowLinkPrompt();
}
