package interceptors

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Normalises server answers before the converters read them: a successful JSON answer with an
 * empty body is given the body "{}", so the JSON converter yields an empty envelope instead of
 * failing at end of input.
 */
class ResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        if (!response.isSuccessful || response.code == 204 || response.code == 205) return response
        val type = body.contentType()
        val isJson = type == null || type.subtype.contains("json", ignoreCase = true)
        if (!isJson || body.contentLength() != 0L) return response
        body.close()
        val json = "application/json; charset=UTF-8".toMediaTypeOrNull()
        return response.newBuilder().body("{}".toResponseBody(json)).build()
    }
}
