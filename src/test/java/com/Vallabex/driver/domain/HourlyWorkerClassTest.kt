package com.Vallabex.driver.domain

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.callback.RideState
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.services.LocationUpdatesServiceTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import testsupport.StandIn
import java.net.URL

/**
 * The hourly tracking report, scheduled when the driver goes online on Main and run by WorkManager through
 * the component's worker factory.
 */
@RunWith(RobolectricTestRunner::class)
class HourlyWorkerClassTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as ContractorApp

    @Before
    fun setUp() {
        server = LocationUpdatesServiceTest.start()
        LocationUpdatesServiceTest.goOnline()
    }

    @After
    fun tearDown() {
        RideState.timeout = 0
        server.stop()
    }

    private fun runOnce(): WorkInfo {
        val request = OneTimeWorkRequestBuilder<HourlyWorkerClass>().build()
        val work = WorkManager.getInstance(app)
        work.enqueue(request)
        assertTrue(StandIn.idleUntil { work.getWorkInfoById(request.id).get()?.runAttemptCount == 1 &&
            work.getWorkInfoById(request.id).get()?.state != WorkInfo.State.RUNNING })
        return work.getWorkInfoById(request.id).get()!!
    }

    @Test
    fun goingOnlineSendsTheReport() {
        assertTrue(StandIn.idleUntil { URL(server.baseUrl() + "_stub/log").readText().contains("hourly driver 1001 ") })
    }

    @Test
    fun aRefusedReportIsTriedAgainLater() {
        LocationUpdatesServiceTest.loginElsewhere(server)
        assertEquals(WorkInfo.State.ENQUEUED, runOnce().state)
    }
}
