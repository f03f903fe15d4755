package logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.Executor

/**
 * Logs every request and response through OkHttp's HttpLoggingInterceptor. Request lines go to
 * android.util.Log under [Builder.requestTag], response lines under [Builder.responseTag], at
 * [Builder.priority]. The lines are handed to [Builder.executor] when one is set, so logging does
 * not hold up the call; a single-thread executor keeps their order. Nothing is logged while
 * [Builder.enabled] is false.
 */
class HttpLogInterceptor(builder: Builder) : Interceptor {

    class Builder {
        /** Also print every line to standard output. */
        var verbose: Boolean = false

        /** 0 none, 1 basic (request and status lines), 2 headers, 3 headers and bodies. */
        var level: Int = 3

        /** An android.util.Log priority, e.g. 4 = Log.INFO. */
        var priority: Int = Log.INFO
        var requestTag: String = "API_REQ"
        var responseTag: String = "API_RES"
        var executor: Executor? = null
        var enabled: Boolean = true

        fun build(): HttpLogInterceptor = HttpLogInterceptor(this)
    }

    private val verbose = builder.verbose
    private val priority = builder.priority
    private val requestTag = builder.requestTag
    private val responseTag = builder.responseTag
    private val executor = builder.executor
    private val enabled = builder.enabled

    /** Tag of the block being logged on this thread: a "-->" line starts a request, a "<--" line a response. */
    private val currentTag = object : ThreadLocal<String>() {
        override fun initialValue(): String = requestTag
    }

    private val delegate = HttpLoggingInterceptor { message -> log(message) }.apply {
        level = when (builder.level) {
            0 -> HttpLoggingInterceptor.Level.NONE
            1 -> HttpLoggingInterceptor.Level.BASIC
            2 -> HttpLoggingInterceptor.Level.HEADERS
            else -> HttpLoggingInterceptor.Level.BODY
        }
        redactHeader("Authorization")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!enabled) return chain.proceed(chain.request())
        return delegate.intercept(chain)
    }

    private fun log(message: String) {
        val tag = synchronized(this) {
            if (message.startsWith("-->")) currentTag.set(requestTag)
            else if (message.startsWith("<--")) currentTag.set(responseTag)
            currentTag.get()
        }
        val write = Runnable {
            Log.println(priority, tag, message)
            if (verbose) println("$tag: $message")
        }
        val runner = executor
        if (runner != null) runner.execute(write) else write.run()
    }
}
