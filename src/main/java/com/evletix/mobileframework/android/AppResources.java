package com.evletix.mobileframework.android;

public abstract class AppResources {
    public static int account_location = R.raw.account_location;
}
