/*
 * Saves whether location updates are requested, writing the flag straight into the preferences.
 */
package app.repository

fun locationUpdatesSet(repository : RepositoryImpl, value: Boolean) {
    repository.prefs.setRequestingLocationUpdates(value)
}
