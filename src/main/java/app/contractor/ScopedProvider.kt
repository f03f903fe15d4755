package app.contractor

import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Singleton providers of the application component: the SwitchingProvider for an id wrapped in
 * DoubleCheck, so that id is built at most once per component.
 */
object ScopedProvider {
    @JvmStatic
    fun <T> create(componentImpl: ApplicationComponentImpl, id: Int): Provider<T> =
        DoubleCheck.provider(ApplicationComponentImpl.SwitchingProvider<T>(componentImpl, id))
}
