/*
 * Declares the listener a host implements to hear SDK start, config load, stop and errors, the
 * three stages of a challenge, and to be switched on or off.
 */
package com.zaltevo.engage.core;

import com.zaltevo.engage.core.challenge.ChallengeCallback;
import com.zaltevo.engage.core.challenge.ChallengeResponse;

import java.util.Map;

public interface EngageCallbacks {
  void onStart();

  void onConfigLoaded(Map<String, Object> config);

  void onStop();

  void onError(String message);

  void onChallengeRequest(String challengeId, String challengeToken, EngageConfig type);

  /**
   * Hands the implementer a ChallengeCallback for this challenge id, through which success, cancel
   * or failure can be reported.
   */
  void onChallengeStarted(String challengeId, ChallengeCallback callback);

  void onChallengeResult(String message, ChallengeResponse challengeResult);

  void setEnabled(boolean enabled);
}
