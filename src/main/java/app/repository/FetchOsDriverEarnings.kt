/*
 * Fetches OS driver earnings from the backend API for a date range and page, packing the three
 * constructor values into one request body.
 */
package app.repository

import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings.OsDriverEarningsReqBody

// ======================== OS DRIVER USE CASES ========================

class FetchOsDriverEarnings(
    private val repository: RepositoryImpl,
    private val startDate: String,
    private val endDate: String,
    private val pageNumber: Int
) {
    suspend operator fun invoke() = repository.backendApi.getOsDriverEarnings(
        OsDriverEarningsReqBody(startDate, endDate, pageNumber)
    )
}
