/*
 * Re-exposes raw resource ids as static fields: the account_location file, the generic and timeout
 * error files, the registration phone numbers, and a set of contact-us files. The fields are not
 * final, so callers read the current value rather than a compiled-in constant.
 */
package com.evletix.mobileframework.android;

public abstract class AppResources {
    public static int account_location = R.raw.account_location;
    public static int error_generic = R.raw.error_generic;
    public static int error_timeout = R.raw.error_timeout;
    public static int whitelabel_registration_phone_numbers = R.raw.whitelabel_registration_phone_numbers;
    /**
     * Each contact-us field has the name of the raw file it points to, so adding one needs both
     * that file and a field here.
     */
    public static int whitelabel_sbsa_contact_us = R.raw.whitelabel_sbsa_contact_us;
    public static int sbog_contact_us = R.raw.sbog_contact_us;
    public static int sbnam_contact_us = R.raw.sbnam_contact_us;
    public static int sbbwa_contact_us = R.raw.sbbwa_contact_us;
    public static int sbuga_contact_us = R.raw.sbuga_contact_us;
    public static int sbgha_contact_us = R.raw.sbgha_contact_us;
    public static int sbswz_contact_us = R.raw.sbswz_contact_us;
    public static int sbtza_contact_us = R.raw.sbtza_contact_us;
    public static int sbzmb_contact_us = R.raw.sbzmb_contact_us;
    public static int sbzwe_contact_us = R.raw.sbzwe_contact_us;
    public static int sblso_contact_us = R.raw.sblso_contact_us;
    public static int sbmwi_contact_us = R.raw.sbmwi_contact_us;
}
