package app.startup

import android.content.Context
import androidx.startup.Initializer
import androidx.startup.StartupException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {
    @Test
    fun sharedDependencyIsCreatedOnceAndBeforeItsDependents() {
        created.clear()
        val initializer = AppInitializer(RuntimeEnvironment.getApplication())
        val top: String = initializer.doInitialize(Top::class.java, HashSet())
        assertEquals(listOf("Shared", "Left", "Right", "Top"), created)
        assertEquals("Top", top)
        assertSame(initializer.initialized[Shared::class.java], initializer.doInitialize<String>(Shared::class.java, HashSet()))
        assertEquals(4, created.size)
    }

    @Test
    fun cycleIsRefused() {
        try {
            AppInitializer(RuntimeEnvironment.getApplication()).doInitialize<Any>(CycleA::class.java, HashSet())
            fail("a dependency cycle must not initialize")
        } catch (e: StartupException) {
            var cause: Throwable? = e
            while (cause != null && cause !is IllegalStateException) cause = cause.cause
            assertTrue(cause?.message!!.contains("Cycle detected"))
        }
    }

    abstract class Named(private val deps: List<Class<out Initializer<*>>>) : Initializer<String> {
        override fun create(context: Context): String = javaClass.simpleName.also { created += it }
        override fun dependencies(): List<Class<out Initializer<*>>> = deps
    }
    class Shared : Named(emptyList())
    class Left : Named(listOf(Shared::class.java))
    class Right : Named(listOf(Shared::class.java))
    class Top : Named(listOf(Left::class.java, Right::class.java))
    class CycleA : Named(listOf(CycleB::class.java))
    class CycleB : Named(listOf(CycleA::class.java))

    companion object {
        val created = mutableListOf<String>()
    }
}
