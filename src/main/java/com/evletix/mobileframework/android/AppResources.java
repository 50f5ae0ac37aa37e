package com.evletix.mobileframework.android;

public abstract class AppResources {
    public static int account_location = R.raw.account_location;
    public static int error_generic = R.raw.error_generic;
    public static int error_timeout = R.raw.error_timeout;
    public static int whitelabel_registration_phone_numbers = R.raw.whitelabel_registration_phone_numbers;
}
