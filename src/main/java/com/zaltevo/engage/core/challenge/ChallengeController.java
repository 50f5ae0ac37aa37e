/*
 * Starts and cancels challenges by id and reports whether one is active; starting takes the
 * ChallengeCallback for its outcome.
 */
package com.zaltevo.engage.core.challenge;

public interface ChallengeController {
  void startChallenge(String challengeId, ChallengeCallback callback);

  void cancelChallenge(String challengeId);

  boolean isActive();
}
