package com.Vallabex.driver.domain.network

import android.content.Context
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * Points requests at the base URL saved by the base-URL setting (Repository.saveBaseUrl, key
 * [KEY_BASE_URL] in the "OB_CONTRACTOR_PREFS" preferences). Scheme, host and port of each request
 * are replaced by those of the saved URL, and the saved URL's path is put in front of the request
 * path. Nothing is saved, or the saved text is not an http(s) URL: the request keeps the host the
 * component gave its service.
 */
object BaseUrlRewriter {
    const val PREFS_NAME = "OB_CONTRACTOR_PREFS"
    const val KEY_BASE_URL = "BASE_URL"

    fun savedBaseUrl(context: Context): HttpUrl? {
        val saved = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(KEY_BASE_URL, null)
        if (saved.isNullOrBlank()) return null
        return saved.trim().toHttpUrlOrNull()
    }

    fun rewrite(request: Request, base: HttpUrl?): Request {
        if (base == null) return request
        val url = request.url
        val prefix = base.encodedPath.trimEnd('/')
        val newUrl = url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .encodedPath(prefix + url.encodedPath)
            .build()
        if (newUrl == url) return request
        return request.newBuilder().url(newUrl).build()
    }
}
