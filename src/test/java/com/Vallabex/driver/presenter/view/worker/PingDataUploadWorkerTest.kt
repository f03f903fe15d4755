package com.Vallabex.driver.presenter.view.worker

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.Vallabex.driver.ContractorApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
 * J91 the upload of the pings kept while offline, run by WorkManager through the component's
 * worker factory.
 */
@RunWith(RobolectricTestRunner::class)
class PingDataUploadWorkerTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as ContractorApp

    @Before
    fun setUp() {
        freshWorkManager()
        server = StandIn.start()
        StandIn.signIn()
        runBlocking {
            app.repository.logLocation(23.7806, 90.4163, 0.0, 1_765_000_000L)
            app.repository.logLocation(23.7810, 90.4170, 12.0, 1_765_000_005L)
        }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun runWorker(): WorkInfo {
        val request = OneTimeWorkRequestBuilder<PingDataUploadWorker>().build()
        val work = WorkManager.getInstance(app)
        work.enqueue(request)
        assertTrue(StandIn.idleUntil { work.getWorkInfoById(request.id).get()?.state?.isFinished == true })
        return work.getWorkInfoById(request.id).get()!!
    }

    private fun keptPings() = runBlocking { app.repository.fetchUnreadNotifications().first() }

    @Test
    fun keptPingsAreUploadedAndThenCleared() {
        assertEquals(2, keptPings().size)
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker().state)
        assertTrue(keptPings().isEmpty())
    }

    @Test
    fun pingsStayWhenTheServerCannotBeReached() {
        server.stop()
        runWorker()
        assertEquals(listOf("23.7806,90.4163,0.0,1765000000", "23.781,90.417,12.0,1765000005"), keptPings())
    }
}

/**
 * WorkManager keeps one instance per process, built on the first test's application; each test's
 * application gets its own, built on demand from its configuration (as after a restart of the app).
 */
internal fun freshWorkManager() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}
