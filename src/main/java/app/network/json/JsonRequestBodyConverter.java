/*
 * Serialises a request object to JSON with a Moshi adapter and wraps the bytes as a UTF-8 JSON
 * request body.
 */
package app.network.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public final class JsonRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public final JsonAdapter<T> adapter;

    public JsonRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();

        JsonWriter jsonWriter =
                JsonWriter.of(buffer);

        // Unchecked cast: a value of another type only fails inside the adapter.
        adapter.toJson(jsonWriter, (T) value);

        // Reads the whole buffer out as one immutable byte string.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
