/*
 * Exposes a single public static int that is not final, so any code can reassign it.
 */
package com.zaltevo.engage.core;

public abstract class RemoteConfigDefaults {
  public static int engage_sdk_remote_config_defaults = 2132213763;
}
