package app.domain.ride

import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.ContractorApp
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import testsupport.StandIn

/**
 * Location search and preferred destination (J63, J65, J66) through the started app's
 * repository: a prediction resolved to its coordinate, the destination switched off and removed.
 */
@RunWith(RobolectricTestRunner::class)
class LocationAndPrefDestTest {
    private lateinit var server: StubServer

    private val repository get() = (RuntimeEnvironment.getApplication() as ContractorApp).repository

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun placeSearchThenDetailsGiveTheCoordinate() = runBlocking {
        val geo = GeoLocationUseCase(repository)
        val predictions = geo.getPlacesSuggestion("Gulshan", 23.78, 90.41).filterNotNull()
        assertTrue(predictions.isNotEmpty())
        val first = predictions.first()
        val place = geo.getPlaceDetails(first.placeId!!, first.sessionToken ?: "s1")
        assertNotNull(place?.latLng)
    }

    @Test
    fun preferredDestinationIsSetSwitchedAndRemoved() = runBlocking {
        val prefDest = PrefDestUseCase(repository, GeoLocationUseCase(repository))
        val set = repository.setDestination(null, 23.8433, 90.3978)
        assertTrue("set: $set", set is ApiResult.Success)
        repository.fetchActiveDestination(null)
        assertNotNull(repository.observeActiveDestination().firstOrNull()?.destination)
        assertTrue(prefDest.updateActiveDestStatus(false))
        assertTrue(prefDest.removeActivePrefDest())
        repository.fetchActiveDestination(null)
        assertNull(repository.observeActiveDestination().firstOrNull()?.destination)
    }
}
