package app.contractor

import com.Vallabex.driver.ContractorApp
import domain.Repository

/**
 * Started by the component once the application is injected: follows the session's online flag
 * for the whole life of the process.
 */
class AppStartupTask(
    private val repository: Repository,
    private val app: ContractorApp
) {

    suspend fun run() {
        injectDependencies(repository, app)
    }
}
