/*
 * Callback set for the link lifecycle: started, identifier linked, failed and done.
 */
package com.evletix.wealth.my360.userverification.view;

import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

public interface LinkStatusListener {
    void onDone();

    void onIdentifierLinked(SystemPrincipalIdentifier systemPrincipalIdentifier);

    void onLinkFailed();

    void onLinkStarted();
}
