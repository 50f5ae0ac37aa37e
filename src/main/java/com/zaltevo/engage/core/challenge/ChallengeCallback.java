/*
 * Reports how a challenge ended, keyed by its id: success, cancel, or failure with an
 * EngageRegistrationError.
 */
package com.zaltevo.engage.core.challenge;

public interface ChallengeCallback {
  void onFailure(String challengeId, EngageRegistrationError engageRegistrationError);

  void onCancel(String challengeId);

  void onSuccess(String challengeId);
}
