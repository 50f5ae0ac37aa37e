// Stand-in for the Cloud Firestore SDK (firebase-firestore).
package com.google.firebase.firestore;

import java.time.Instant;
import java.util.Date;
import java.util.Map;

public final class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Double getDouble(String field) {
        Object value = get(field);
        return value == null ? null : ((Number) value).doubleValue();
    }

    public Date getDate(String field) {
        Object value = get(field);
        // Parses an ISO-8601 string here; the real getDate reads a stored Firestore timestamp.
        return value == null ? null : Date.from(Instant.parse((String) value));
    }
}
