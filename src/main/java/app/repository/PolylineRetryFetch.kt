/*
 * Requests a route polyline from the account API, like polylineFetch, but takes origin and
 * destination as ready-made strings.
 */
package app.repository

import app.callback.AppUtils
import app.callback.stringOrEmpty
import okhttp3.ResponseBody

/**
 * The origin and destination strings are sent untouched. The token and URL come from the same
 * empty-if-missing access token.
 */
suspend fun polylineRetryFetch(
    repository : RepositoryImpl,
    originString: String,
    destinationString: String,
    mapKey: String,
): ResponseBody =
    repository.accountApi.getPolyline(
        origin = originString,
        destination = destinationString,
        token = repository.prefs.accessToken.stringOrEmpty(),
        url = AppUtils.helpers.buildApiUrl(repository.prefs.accessToken.stringOrEmpty(), mapKey).stringOrEmpty(),
    )
