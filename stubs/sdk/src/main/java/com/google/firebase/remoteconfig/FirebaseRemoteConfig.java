// Stand-in for the Firebase Remote Config SDK (firebase-config): answers from the defaults the app sets, over which
// the project's remote values stand: the toggles the system property stubs.toggles names (key,key) are on, and a
// key given a value (key=false) has that value, active from the app's start as after an earlier session's fetch.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new ConcurrentHashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String remoteValue = null;
        for (String toggle : System.getProperty("stubs.toggles", "").split(",")) {
            String[] pair = toggle.split("=", 2);
            if (pair[0].equals(key)) remoteValue = pair.length > 1 ? pair[1] : "true";
        }
        boolean remote = remoteValue != null;
        Object value = remote ? remoteValue : defaults.get(key);
        return new FirebaseRemoteConfigValue() {
            @Override
            public boolean asBoolean() {
                String s = String.valueOf(value).toLowerCase();
                if (s.matches("1|true|t|yes|y|on")) return true;
                if (value == null || s.matches("0|false|f|no|n|off|")) return false;
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
            }

            @Override
            public long asLong() {
                return value == null ? 0L : Long.parseLong(String.valueOf(value));
            }

            @Override
            public int getSource() {
                return remote ? VALUE_SOURCE_REMOTE : value == null ? VALUE_SOURCE_STATIC : VALUE_SOURCE_DEFAULT;
            }
        };
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
    }
}
