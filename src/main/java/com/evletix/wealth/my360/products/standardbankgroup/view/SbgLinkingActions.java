/*
 * Callbacks for the user's responses during account linking: accept, decline, retry and dismiss.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view;

public interface SbgLinkingActions {

    void onAccept();

    void onDecline();

    void onRetry();

    void onDismiss();
}
