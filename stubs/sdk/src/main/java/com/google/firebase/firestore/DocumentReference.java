// Stand-in for the Cloud Firestore SDK (firebase-firestore): one read per listener, delivered on the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    @SuppressWarnings("unchecked")
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        AtomicBoolean removed = new AtomicBoolean();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("stubs.server.url") + "firestore/" + path).openConnection();
                Map<String, Object> data = null;
                // Any reply but 200, even a server error, yields a snapshot that does not exist;
                // the real SDK passes read failures to the listener as an error.
                if (connection.getResponseCode() == 200) {
                    try (InputStream in = connection.getInputStream()) {
                        data = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
                    }
                }
                DocumentSnapshot snapshot = new DocumentSnapshot(data);
                main.post(() -> { if (!removed.get()) listener.onEvent(snapshot, null); });
            } catch (Exception e) {
                main.post(() -> { if (!removed.get()) listener.onEvent(null, new FirebaseFirestoreException(e.toString())); });
            }
        }).start();
        return () -> removed.set(true);
    }
}
