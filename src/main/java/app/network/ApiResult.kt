package app.network

/**
 * The repository's call results, under the name the login and error-log calls import.
 */
typealias ApiResult<T> = app.ui.secondarynumber.ApiResult<T>
