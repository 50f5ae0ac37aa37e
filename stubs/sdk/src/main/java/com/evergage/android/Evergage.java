// Stand-in for the Evergage (Marketing Cloud Personalization) SDK: sends nothing.
package com.evergage.android;

public class Evergage {
    private static final Evergage INSTANCE = new Evergage();

    public static Evergage getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
    }
}
