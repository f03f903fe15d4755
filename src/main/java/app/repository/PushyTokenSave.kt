/*
 * Saves the Pushy token in the shared preferences under "pushy_token".
 */
package app.repository

fun pushyTokenSave(repository : RepositoryImpl, token: String) {
    // apply() updates memory at once but writes to disk in the background.
    repository.prefs.sharedPreferences.edit().putString("pushy_token", token).apply()
}
