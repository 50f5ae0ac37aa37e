package com.evletix.mobileframework.zaltevo.domain.service;

import com.zaltevo.engage.core.challenge.ChallengeCallback;

/**
 * General interface for the ZalteVo service regarding challenge
 */
public interface ChallengeService {

  /**
   * Inits the challenge services
   */
  void init();

  /**
   * Submit the challenge through the use of the ZalteVo SDK
   *
   * @param deviceToken  the device token registered at startup
   * @param challengeCallback The callback from SDK
   */
  void submitChallenge(String deviceToken, ChallengeCallback challengeCallback);

  /**
   * Reports readiness of the service; the conditions that make it ready are set by each
   * implementation.
   */
  boolean isReady();
}
