/*
 * Notifies the owner once a device unlink has finished.
 */
package com.evletix.wealth.settings.device;

public interface DeviceSettingsListener {
  void onUnlinkComplete();
}
