// Stand-in for the Cloud Firestore SDK (firebase-firestore).
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    public static final class Builder {
        /**
         * Ignores the flag; the real builder keeps it.
         */
        public Builder setPersistenceEnabled(boolean enabled) {
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
