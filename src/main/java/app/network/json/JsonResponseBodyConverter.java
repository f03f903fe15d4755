/*
 * Parses a Retrofit response body into an object with a Moshi adapter, skipping a leading byte
 * order mark and closing the body on every path.
 */
package app.network.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonDataException;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ByteString;

/**
 * Converter for JSON to Object.
 */
public final class JsonResponseBodyConverter<T> implements Converter {
    public static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");
    public final JsonAdapter<T> adapter;

    public JsonResponseBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        BufferedSource source = body.source();
        Object result;
        try {

            // Skip a leading byte order mark.
            if (source.rangeEquals(0L, UTF8_BOM)) {
                // Reached only when the mark is present. rangeEquals only peeks, so otherwise
                // parsing starts at the first byte.
                source.skip(UTF8_BOM.size());
            }

            final JsonReader reader = JsonReader.of(source);

            result = adapter.fromJson(reader);
            // The whole document has to be read.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
        } finally {
            // Runs on success and on any parse failure, so the body is released either way.
            body.close();
        }
        return result;
    }
}
