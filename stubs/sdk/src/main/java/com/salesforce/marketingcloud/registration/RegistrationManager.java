// Stand-in for the Salesforce Marketing Cloud SDK (RegistrationManager, not served): an editor's changes apply on commit.
package com.salesforce.marketingcloud.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class RegistrationManager {
    private final String deviceId = UUID.randomUUID().toString();
    private final Map<String, String> attributes = new HashMap<>();
    private String contactKey;

    public Editor edit() {
        return new Editor();
    }

    public String getContactKey() {
        return contactKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public final class Editor {
        private final Map<String, String> changes = new HashMap<>();
        private String newContactKey = contactKey;

        public Editor setAttribute(String key, String value) {
            changes.put(key, value);
            return this;
        }

        public Editor setContactKey(String key) {
            newContactKey = key;
            return this;
        }

        /**
         * Keeps changes in memory only; the real commit also persists them and syncs them with
         * Marketing Cloud.
         */
        public boolean commit() {
            attributes.putAll(changes);
            contactKey = newContactKey;
            return true;
        }
    }
}
