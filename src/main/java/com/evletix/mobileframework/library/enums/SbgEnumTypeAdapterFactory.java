package com.evletix.mobileframework.library.enums;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evletix.model.common.library.enums.OriginalValueHolder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Factory to create adapter for use with Gson.
 * Requires {@link OriginalValueHolder} for enum binding.
 * Gets the enum constant whose {@link Object#toString()} matches the 'string' value in json,
 * falling back to UNKNOWN_DEFAULT.
 *
 * <strong>Note: constants must implement {@link Enum} and {@link OriginalValueHolder}.</strong>
 */
@SuppressWarnings("SpellCheckingInspection")
public class SbgEnumTypeAdapterFactory implements TypeAdapterFactory {

    @Override @SuppressWarnings({"unchecked", "unused"})
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        // Returning null tells Gson this factory does not handle the type, so Gson asks the next
        // factory.
        if (!rawType.isEnum() || !OriginalValueHolder.class.isAssignableFrom(rawType)) {
            return null; // this factory only deals with enum types holding original values
        }

        // Constants are keyed by toString(), not name(), so JSON strings must match what toString
        // returns. The map is built once per create call.
        final Map<String, T> enumConstants = new HashMap<>();
        for (Object constant : rawType.getEnumConstants()) {
            enumConstants.put(constant.toString(), (T) constant);
        }

        return new TypeAdapter<T>() {

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                // JsonReader.nextString also accepts a number token and returns its text.
                String name = in.nextString();
                T t = enumConstants.get(name);
                // The enum needs a constant whose toString is UNKNOWN_DEFAULT; without one, t
                // stays null here.
                if (t == null) {
                    // fallback after unmapped string
                    t = enumConstants.get("UNKNOWN_DEFAULT");
                }

                // if the original value needs to be kept, assume OriginalValueHolder interface is defined
                if (t != null) {
                    ((OriginalValueHolder) t).setOriginalValue(name);
                }

                return t;
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    // if the original value was kept, assume OriginalValueHolder interface is implemented
                    OriginalValueHolder valueHolder = (OriginalValueHolder) value;
                    // This writes the kept raw string, so an unmapped value round-trips: reading
                    // "FOO" gives UNKNOWN_DEFAULT with original "FOO", and writing it gives "FOO"
                    // again.
                    if (valueHolder.getOriginalValue() != null) {
                        out.value(valueHolder.getOriginalValue());
                    } else {
                        out.value(value.toString());
                    }
                }
            }
        };
    }

}
