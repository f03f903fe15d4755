package app.network.json;

import cb.JsonAdapter;
import cb.JsonUtf8Reader;

import com.squareup.moshi.JsonDataException;

import ie.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import zd.BufferedSource;
import zd.ByteString;

/**
 * Converter for JSON to Object.
 */
public final class JsonResponseBodyConverter<T> implements Converter {
    public static final ByteString UTF8_BOM = ByteString.t.b("EFBBBF");
    public final JsonAdapter<T> adapter;

    public JsonResponseBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        // Assumes the input is a ResponseBody; any other type fails this cast before the try, so
        // nothing is closed.
        ResponseBody body = (ResponseBody) value;
        BufferedSource source = body.source();
        Object result;
        try {

            // Skip a leading byte order mark.
            if (source.rangeEquals(0L, UTF8_BOM)) {
                source.g(UTF8_BOM.r.length);
            }

            final JsonUtf8Reader reader = new JsonUtf8Reader(source);

            result = adapter.fromJson(reader);
            // The whole document has to be read.
            if (reader.n0() != 10) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
        } finally {
            // Closes the body on success, on parse failure and on trailing data alike.
            body.close();
        }
        return result;
    }
}
