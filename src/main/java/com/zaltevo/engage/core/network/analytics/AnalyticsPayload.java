/*
 * Gson model with one private string field serialized as additionalProperties and no accessors.
 */
package com.zaltevo.engage.core.network.analytics;

import com.google.gson.annotations.SerializedName;

public final class AnalyticsPayload {

  @SerializedName("additionalProperties")
  private String additionalProperties;
}
