package com.evletix.mobileframework.security.device.repo.interactor;

import com.evletix.model.framework.profile.enterprise.Device;

/**
 * Declares access to a subscriber id, a device record, a device id and a unique identifier, plus a
 * reset of the device.
 */
public interface DeviceInteractor {
   public String getSubscriberId();

   public Device getDevice();

   public String getDeviceId();

   public void resetDevice();

   String getUniqueIdentifier();
}
