/*
 * Builds the sign-in Intent and handles its result as a Kotlin suspend call that takes a principal
 * identifier and a value and completes with a ServiceResponse.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.oauth;

import android.content.Intent;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

import kotlin.coroutines.Continuation;

public interface DiscoverySignInHandler {
    Object handleSignInResult(Intent intent, SystemPrincipalIdentifier principalIdentifier, String value, Continuation<? super ServiceResponse<?>> $completion);

    Intent getSignInIntent();
}
