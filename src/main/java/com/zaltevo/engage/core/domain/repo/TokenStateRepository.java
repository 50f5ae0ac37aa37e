package com.zaltevo.engage.core.domain.repo;

public interface TokenStateRepository {
  /** True when the SDK registers the push token, false when the host app gave it a custom token. */
  boolean usesRefreshToken();
}
