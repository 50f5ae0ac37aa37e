/*
 * Static provider that returns PingModule's SecurityChallengeMapper and throws if that mapper is
 * null, so callers never receive a null handler.
 */
package com.evletix.mobileframework.android.ping;

import com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SecurityChallengeProvider implements Factory {
   public static SecurityChallengeMapper provideSecurityChallenge() {
      return Preconditions.checkNotNullFromProvides(PingModule.Companion.provideSecurityChallengeHandler());
   }
}
