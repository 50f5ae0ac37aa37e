package com.evletix.mobileframework.security.device;

/**
 * Holds three fixed flags about a device, whether it is linked and whether strong authentication
 * is supported and enabled. The class is final, so only another DeviceCheckResult can be equal to
 * it. Equality compares the three flags in order and stops at the first mismatch, and null fails
 * the instanceof check. hashCode folds the flags with 31, using Boolean.hashCode, where true is
 * 1231 and false is 1237. For example, (true, false, true) gives 1231*31+1237 = 39398, then
 * 39398*31+1231 = 1222569.
 */
public final class DeviceCheckResult {
   private final boolean deviceLinked;
   private final boolean strongAuthenticationSupported;
   private final boolean strongAuthenticationEnabled;

   public DeviceCheckResult(boolean isDeviceLinked, boolean strongAuthenticationSupported, boolean strongAuthenticationEnabled) {
      this.deviceLinked = isDeviceLinked;
      this.strongAuthenticationSupported = strongAuthenticationSupported;
      this.strongAuthenticationEnabled = strongAuthenticationEnabled;
   }

   public final boolean isStrongAuthenticationEnabled() {
      return this.strongAuthenticationEnabled;
   }

   public final boolean isStrongAuthenticationSupported() {
      return this.strongAuthenticationSupported;
   }

   public final boolean isDeviceLinked() {
      return this.deviceLinked;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceCheckResult)) {
         return false;
      } else {
         DeviceCheckResult result = (DeviceCheckResult)other;
         if (this.deviceLinked != result.deviceLinked) {
            return false;
         } else if (this.strongAuthenticationSupported != result.strongAuthenticationSupported) {
            return false;
         } else {
            return this.strongAuthenticationEnabled == result.strongAuthenticationEnabled;
         }
      }
   }

   public int hashCode() {
      int hash;
      hash = Boolean.hashCode(this.deviceLinked);
      hash = hash * 31 + Boolean.hashCode(this.strongAuthenticationSupported);
      return hash * 31 + Boolean.hashCode(this.strongAuthenticationEnabled);
   }

   public String toString() {
      return "CheckDeviceResult(isDeviceLinked=" + this.deviceLinked + ", strongAuthenticationSupported=" + this.strongAuthenticationSupported + ", strongAuthenticationEnabled=" + this.strongAuthenticationEnabled + ")";
   }
}
