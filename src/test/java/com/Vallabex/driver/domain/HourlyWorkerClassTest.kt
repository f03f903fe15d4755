package com.Vallabex.driver.domain

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.worker.freshWorkManager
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

/**
 * J90 the hourly tracking report, run by WorkManager through the component's worker factory.
 */
@RunWith(RobolectricTestRunner::class)
class HourlyWorkerClassTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as ContractorApp

    @Before
    fun setUp() {
        freshWorkManager()
        server = StandIn.start()
        StandIn.prefs().putInt("DRIVER_ID", 1001)
    }

    @After
    fun tearDown() {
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
    fun theReportIsSent() {
        StandIn.signIn()
        assertEquals(WorkInfo.State.SUCCEEDED, runOnce().state)
    }

    @Test
    fun aRefusedReportIsTriedAgainLater() {
        StandIn.signIn("tok-unknown")
        assertEquals(WorkInfo.State.ENQUEUED, runOnce().state)
    }
}
