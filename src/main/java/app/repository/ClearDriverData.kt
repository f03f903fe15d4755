/*
 * Invoking this use case clears the data held by the repository's account DAO.
 */
package app.repository

class ClearDriverData(private val repository: RepositoryImpl) {
    suspend operator fun invoke(){
        repository.accountDao.clear()

    }
}
