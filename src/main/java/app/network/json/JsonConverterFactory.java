/*
 * Retrofit converter factory that builds Moshi adapters for request and response bodies. It passes
 * along any JSON-qualifier annotations so that qualified adapters are selected.
 */
package app.network.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.ResponseBody;

public final class JsonConverterFactory extends Converter.Factory {
    /**
     * Despite its name, this holds the Moshi instance that builds every adapter.
     */
    public final Moshi retrofit;

    public JsonConverterFactory(Moshi moshi) {
        this.retrofit = moshi;
    }

    @Override
    public Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofitInstance) {
        JsonAdapter<Object> adapter = retrofit.adapter(type, qualifierAnnotations(parameterAnnotations), null);
        return new JsonRequestBodyConverter<>(adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] parameterAnnotations, Retrofit retrofit) {
        // Here Retrofit passes the method's annotations, so qualifiers on the service method
        // choose the response adapter.
        JsonAdapter<Object> adapter = this.retrofit.adapter(type, qualifierAnnotations(parameterAnnotations), null);
        return new JsonResponseBodyConverter<>(adapter);
    }

    public static Set<? extends Annotation> qualifierAnnotations(Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) {
                    result = new LinkedHashSet<>();
                }
                result.add(annotation);
            }
        }
        return result != null
                ? Collections.unmodifiableSet(result)
                : Collections.<Annotation>emptySet();
    }
}
