// Stand-in for the encoders library's JSON encoder context: writes values, collections, maps and encoded objects.
package t5;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import r5.ObjectEncoder;

public final class e {
    public final JsonWriter b;
    private final Map objectEncoders, valueEncoders;
    private final ObjectEncoder fallback;
    private final boolean ignoreNulls;

    public e(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallback, boolean ignoreNulls) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNulls = ignoreNulls;
    }

    // Writes one named field; a null is left out when nulls are ignored.
    public e a(String name, Object value) throws IOException {
        if (value != null || !this.ignoreNulls) {
            this.b.name(name);
            f(value);
        }
        return this;
    }

    public e f(Object value) throws IOException {
        if (value == null) {
            this.b.nullValue();
        } else if (value instanceof Number) {
            this.b.value((Number) value);
        } else if (value instanceof Boolean) {
            this.b.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            this.b.value(value.toString());
        } else if (value instanceof Collection) {
            this.b.beginArray();
            for (Object item : (Collection) value) {
                f(item);
            }
            this.b.endArray();
        } else if (value instanceof Map) {
            this.b.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                // Keys are turned into text with String.valueOf, where the encoders library
                // accepts only String map keys and throws an encoding exception for others.
                a(String.valueOf(((Map.Entry) entry).getKey()), ((Map.Entry) entry).getValue());
            }
            this.b.endObject();
        } else if (this.objectEncoders.containsKey(value.getClass())) {
            this.b.beginObject();
            ((ObjectEncoder) this.objectEncoders.get(value.getClass())).a(value, this);
            this.b.endObject();
        } else if (this.valueEncoders.containsKey(value.getClass())) {
            ((ObjectEncoder) this.valueEncoders.get(value.getClass())).a(value, this);
        } else if (this.fallback != null) {
            this.fallback.a(value, this);
        } else {
            throw new r5.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        return this;
    }

    public void h() throws IOException {
        this.b.flush();
    }
}
