/*
 * Adds a bearer Authorization header to each outgoing OkHttp request when
 * AnalyticsParams.authToken is set, and otherwise sends the request on unchanged. One shared
 * instance is exposed as INSTANCE.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public static final AuthInterceptor INSTANCE;

    static {
        AuthInterceptor interceptor = new AuthInterceptor();
        INSTANCE = interceptor;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // OkHttp requests are immutable, so the header is added to a builder copy that is then
        // rebuilt and passed down the chain.
        Request.Builder requestBuilder = chain.request().newBuilder();
        AnalyticsParams params = AnalyticsParams.INSTANCE;
        // The bearer header is only added when a token is stored
        if (AnalyticsParams.authToken == null) {
            return chain.proceed(requestBuilder.build());
        } else {
            // For example, a stored token abc yields the header value "Bearer abc".
            StringBuilder header = new StringBuilder("Bearer ");
            header.append(AnalyticsParams.authToken);
            requestBuilder.addHeader("Authorization", header.toString());
            return chain.proceed(requestBuilder.build());
        }
    }
}
