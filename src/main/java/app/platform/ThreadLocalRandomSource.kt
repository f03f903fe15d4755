/*
 * Supplies its random property by reading from implStorage each time it is accessed.
 */
package app.platform

import java.util.Random

/**
 * Thread [java.util.Random] instance
 */
class ThreadLocalRandomSource : RandomProvider() {

    private val implStorage = ImplStorage()

    override val random: Random get() = implStorage.get()


}
