package app.repository

import app.ui.secondarynumber.ApiResult

class FetchActiveDestinationData(private val repository: RepositoryImpl, private val destinationId:String) {
    /**
     * The result is returned even when it is null or a failure, so callers can inspect it after
     * the flow has been updated.
     */
    suspend operator fun invoke(): ApiResult<*>? {
        val result = repository.execApiCall(FetchActiveDestination(repository, destinationId)::invoke)
        // Publish the fetched destination, or clear it when the call did not succeed
        if (result != null && result is ApiResult.Success){
            repository.activeDestinationDao.emit(result.data)
        }else{
            repository.activeDestinationDao.emit(null)
        }
        return result
    }
}
