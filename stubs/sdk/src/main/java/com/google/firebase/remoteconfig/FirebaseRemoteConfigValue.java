// Stand-in for the Firebase Remote Config SDK (firebase-config).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    boolean asBoolean();

    long asLong();

    int getSource();
}
