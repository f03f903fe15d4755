/*
 * Stand-in server: JSON in and out. Reads any JSON text into plain maps, lists, strings, doubles and
 * booleans and writes such values back, using Moshi's generic Object adapter (Moshi is on the app's
 * class path). Also small typed readers for values taken out of those maps.
 */
package stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;

final class Json {
    private static final JsonAdapter<Object> ANY = new Moshi.Builder().build().adapter(Object.class);

    private Json() {}

    /** Parses JSON text; a blank text gives null. Throws IllegalArgumentException on bad JSON. */
    static Object parse(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            JsonReader reader = JsonReader.of(new Buffer().writeUtf8(text));
            reader.setLenient(true);
            return ANY.fromJson(reader);
        } catch (IOException | RuntimeException e) {
            throw new IllegalArgumentException("bad JSON: " + e.getMessage(), e);
        }
    }

    /** Writes a value made of maps, lists, strings, numbers and booleans. Null map entries are left out. */
    static String write(Object value) {
        Buffer buffer = new Buffer();
        try (JsonWriter writer = JsonWriter.of(buffer)) {
            writer.setSerializeNulls(false);
            writer.setIndent("");
            ANY.toJson(writer, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return buffer.readUtf8();
    }

    /** An ordered map from key/value pairs: obj("a", 1, "b", "x"). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : Collections.emptyMap();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static String str(Object o) {
        if (o == null) return null;
        if (o instanceof Double) {
            double d = (Double) o;
            if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
        }
        return o.toString();
    }

    static Double dbl(Object o) {
        if (o == null) return null;
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Boolean) return (Boolean) o ? 1.0 : 0.0;
        try {
            String s = o.toString().trim();
            return s.isEmpty() ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Integer integer(Object o) {
        Double d = dbl(o);
        return d == null ? null : (int) Math.round(d);
    }

    static String str(Map<String, Object> m, String key, String def) {
        String s = str(m.get(key));
        return s == null ? def : s;
    }

    static double dbl(Map<String, Object> m, String key, double def) {
        Double d = dbl(m.get(key));
        return d == null ? def : d;
    }

    static int integer(Map<String, Object> m, String key, int def) {
        Integer i = integer(m.get(key));
        return i == null ? def : i;
    }

    /** Rounds money and distances to two decimals for answers. */
    static double r2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }
}
