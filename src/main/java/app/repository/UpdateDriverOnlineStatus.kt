/*
 * Stores the driver's online flag in the account DAO and makes no API call.
 */
package app.repository

class UpdateDriverOnlineStatus(private val repository: RepositoryImpl,val status:Boolean) {
    suspend operator fun invoke(){
        repository.accountDao.setOnline(status)
    }
}
