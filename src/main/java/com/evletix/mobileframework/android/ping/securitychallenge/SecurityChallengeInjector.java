/*
 * Injection target for SecurityChallengeActivity, reached through the generated component in
 * Hilt_SecurityChallengeActivity.inject.
 */
package com.evletix.mobileframework.android.ping.securitychallenge;

public interface SecurityChallengeInjector {
    void inject(SecurityChallengeActivity activity);
}
