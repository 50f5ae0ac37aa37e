// Stand-in for the Cloud Firestore SDK (firebase-firestore).
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
