package com.zaltevo.engage.core.challenge;

/**
 * Why a challenge failed, after the ErrorWithStatus kinds, missing permissions or an invalid config.
 */
public enum EngageRegistrationError {
  HTTP_ERROR,
  REQUEST_TIMEOUT,
  UNKNOWN_STATUS,
  MISSING_PERMISSIONS,
  INVALID_CONFIG
}
