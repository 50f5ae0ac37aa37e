// Stand-in for the Firebase Remote Config SDK (firebase-config).
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
