package com.evletix.mobileframework.security.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.evletix.mobileframework.library.config.ConfigRepositoryFactory;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.model.framework.profile.enterprise.Device;
import com.evletix.model.framework.profile.enterprise.DeviceMetadata;
import com.evletix.model.framework.profile.enterprise.DeviceMetadataKey;
import com.evletix.model.framework.profile.enterprise.OperatingSystem;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * Computes the device's identifiers and record once per process and keeps them in static fields
 * behind synchronized class-level getters. IMEI and IMSI come from TelephonyManager. If permission
 * is refused, a placeholder string is cached in their place. The unique identifier is an uppercase
 * MD5 hex digest of the IMEI, several Build fields, ANDROID_ID and fixed suffixes. With
 * DEVICE_ID_CACHING on, it is kept in SharedPreferences so it survives restarts. createDevice
 * assembles a Device from metadata, a display name, the configured device type, the OS and that
 * identifier. resetDevice rebuilds only the Device, so the cached identifiers carry over into the
 * new record.
 */
public abstract class DeviceIdentity {
    private static Device device;
    private static String imsi;
    private static String imei;
    private static String uniqueIdentifier;

    /**
     * The order of concatenation decides the digest, so reordering or adding a part yields a
     * different identifier for the same device.
     */
    private static String computeUniqueIdentifier() {
        String rawId = DeviceIdentity.getImei();
        rawId += "AND"+ Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE +
                Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;
        rawId += Settings.Secure.getString(AppUtil.getAppContext2().getContentResolver(), Settings.Secure.ANDROID_ID);
        rawId += "SBG-MOBILE";

        // In case of passive app we will generate a separate device id
        if (FeatureToggler.isEnabled(FrameworkFeature.PASSIVE_APP)) {
            // The extra suffix gives the passive variant an identifier different from the regular
            // app's on the same hardware.
            rawId += "Passive";
        }

        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        }
        catch(NoSuchAlgorithmException ex) {
            Log.error("NO MD5", ex);
        }
        digest.update(rawId.getBytes(),0, rawId.length());

        // MD5 gives 16 bytes, which the loop turns into 32 hex characters.
        byte[] resultByte = digest.digest();

        StringBuilder sb = new StringBuilder();

        for(byte b : resultByte ) {
            // Masking turns the signed byte into the range 0..255, so byte -1 becomes 255 and
            // prints as "ff".
            int value = b & 0xFF;
            if( value <= 0x0F) sb.append("0"); //if less than 16 then its hex will be single digit, so add single "0"

            sb.append( Integer.toHexString(value)  );//Converts byte to hexadecimal string
        }
        // For example, bytes 0x0A and 0xFF become "0aff" in the loop, then "0AFF".
        return sb.toString().toUpperCase();
    }

    /**
     * Synchronized on the class together with the other getters. createDevice re-enters
     * getUniqueIdentifier under the same lock, which is reentrant.
     */
    public static synchronized Device getDevice(){
        if (DeviceIdentity.device == null){
            DeviceIdentity.device = DeviceIdentity.createDevice();
        }
        return DeviceIdentity.device;
    }

    /**
     * Produces exactly two entries. OS_VERSION holds the API level as a string, for example "33",
     * and ROOTED is set to the string "false".
     */
    private static ArrayList buildMetadata() {
        DeviceMetadata metadata = null;
        ArrayList deviceMetadataList = new ArrayList<DeviceMetadata>();
        metadata = new DeviceMetadata();
        metadata.setDeviceMetadataKey(DeviceMetadataKey.OS_VERSION);
        metadata.setValue(String.valueOf(Build.VERSION.SDK_INT));
        deviceMetadataList.add(metadata);

        metadata = new DeviceMetadata();
        metadata.setDeviceMetadataKey(DeviceMetadataKey.ROOTED);
        metadata.setValue(String.valueOf(false));
        deviceMetadataList.add(metadata);
        return deviceMetadataList;
    }

    public static synchronized String getImei() {
        // A null from getDeviceId leaves the field null, so the lookup is retried on the next
        // call. The "IMEI" placeholder, once set, is kept for the rest of the process.
        if (DeviceIdentity.imei == null) {
            try {
                DeviceIdentity.imei = (String)(((TelephonyManager)AppUtil.getAppContext2().getSystemService("phone")).getDeviceId());
            } catch (SecurityException exception) {
                Log.error("Error getting IMEI", exception);
                DeviceIdentity.imei = "IMEI";
            }
        }
        return DeviceIdentity.imei;
    }

    public static synchronized String getImsi() {
        // Same caching as getImei: a null result is retried, while the "IMSI" placeholder stays
        // cached after a SecurityException.
        if (DeviceIdentity.imsi == null) {
            try {
                DeviceIdentity.imsi = (String)(((TelephonyManager)AppUtil.getAppContext2().getSystemService("phone")).getSubscriberId());
            } catch (SecurityException exception) {
                Log.error("Error getting IMSI", exception);
                DeviceIdentity.imsi = "IMSI";
            }
        }
        return DeviceIdentity.imsi;
    }

    public static synchronized String getUniqueIdentifier() {
        if (DeviceIdentity.uniqueIdentifier == null) {
          // The toggle is checked only while no identifier is cached, so flipping it later in the
          // process has no effect.
          if(FeatureToggler.isEnabled(FrameworkFeature.DEVICE_ID_CACHING)) {
            SharedPreferences sharedPreferences = AppUtil.getAppContext2().getSharedPreferences("device_info", Context.MODE_PRIVATE);
            String deviceId = sharedPreferences.getString("device_id", null);
            // A stored id takes priority over recomputation, so the identifier stays the same
            // across restarts even if the Build values or ANDROID_ID change.
            if(deviceId != null) {
              DeviceIdentity.uniqueIdentifier = deviceId;
            }
            else {
              DeviceIdentity.uniqueIdentifier = DeviceIdentity.computeUniqueIdentifier();
              // persist the id
              sharedPreferences.edit().putString("device_id", DeviceIdentity.uniqueIdentifier).apply();
            }
          } else {
            DeviceIdentity.uniqueIdentifier = DeviceIdentity.computeUniqueIdentifier();
          }
        }
        return DeviceIdentity.uniqueIdentifier;
    }

    private static Device createDevice() {
        Device device = new Device();
        device.setDeviceMetadata(DeviceIdentity.buildMetadata());
        device.setName("My Android (" + Build.MANUFACTURER + " " + Build.MODEL + ")");
        device.setDeviceType(ConfigRepositoryFactory.getRepository().getDeviceType());
        device.setOperatingSystem(OperatingSystem.ANDROID);
        device.setUniqueIdentifier(DeviceIdentity.getUniqueIdentifier());
        return device;
    }

    /**
     * The unique identifier is not recomputed here, because the cached value is reused by
     * createDevice.
     */
    public static void resetDevice() {
        device = createDevice();
    }
}
