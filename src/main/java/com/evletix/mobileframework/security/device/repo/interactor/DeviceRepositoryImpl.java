package com.evletix.mobileframework.security.device.repo.interactor;

import com.evletix.mobileframework.security.device.DeviceIdentity;
import com.evletix.model.platform.security.device.requestresponse.DeviceType;
import com.evletix.model.framework.profile.enterprise.Device;

/**
 * Implements DeviceInteractor by delegating every call to the static DeviceIdentity, so all
 * instances share one process-wide cache. The subscriber id maps to the IMSI and the device id to
 * the IMEI.
 */
public final class DeviceRepositoryImpl implements DeviceInteractor {
   public String getSubscriberId() {
      return DeviceIdentity.getImsi();
   }

   public Device getDevice() {
      return DeviceIdentity.getDevice();
   }

   public String getDeviceId() {
      return DeviceIdentity.getImei();
   }

   public void resetDevice() {
      DeviceIdentity.resetDevice();
   }

   /**
    * Not part of the interface. It reads the type from the cached Device, building the Device
    * first if none exists yet.
    */
   public DeviceType getDeviceType() {
      return DeviceIdentity.getDevice().getDeviceType();
   }

   public String getUniqueIdentifier() {
      return DeviceIdentity.getUniqueIdentifier();
   }

}
