/*
 * Invoking this use case clears the contents of the repository's popup store.
 */
package app.repository

class ClearPingData(private val repository: RepositoryImpl) {
    suspend operator fun invoke(){
        repository.popupStore.clear()
    }
}
