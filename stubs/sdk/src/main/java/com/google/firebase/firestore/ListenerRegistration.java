// Stand-in for the Cloud Firestore SDK (firebase-firestore).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
