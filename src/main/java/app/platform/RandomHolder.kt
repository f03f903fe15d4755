package app.platform

import app.exceptions.RandomSourceFactory
import java.io.Serializable

/**
 * Random number holder
 */
abstract class RandomHolder {

    /**
     * Serializable holder default implementation
     */
    class SerializableRandomHolder : RandomHolder(), Serializable {

        /**
         * Reads the shared companion source at call time, so every holder draws from the same
         * source.
         */
        override fun nextInt(): Int = activeSource.nextInt()
    }

    companion object {

        val DEFAULT = SerializableRandomHolder()

        val activeSource: RandomHolder = RandomSourceFactory.instance.defaultRandom()
    }

    /**
     * Return next int value
     */
    abstract fun nextInt(): Int


}
