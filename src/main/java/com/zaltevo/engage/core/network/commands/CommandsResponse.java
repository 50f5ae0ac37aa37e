/*
 * Gson model for a response holding a commands array; getCommands returns the stored array itself,
 * not a copy.
 */
package com.zaltevo.engage.core.network.commands;

import com.google.gson.annotations.SerializedName;

public final class CommandsResponse {
  @SerializedName("commands")
  private String[] commands;

  public final String[] getCommands() {
    return this.commands;
  }

}
