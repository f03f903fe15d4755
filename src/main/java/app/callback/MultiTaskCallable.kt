package app.callback

import android.net.NetworkInfo
import com.google.android.gms.tasks.TaskCompletionSource
import logging.CrashLogger
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable

/**
 * The type of payload depends on taskType. A mismatched payload throws ClassCastException from
 * call().
 */
class MultiTaskCallable(val payload: Any?, val taskType: Int, val publicIpUrl: String = DEFAULT_PUBLIC_IP_URL) : Callable<Any?> {
    override fun call(): Any? {
        return when (taskType) {
            0 -> {
                // Type 0 returns the public IP as text. It returns null with no usable network or
                // on an exception, and "" for a non-200 response.
                val infoObj: NetworkInfo? = payload as NetworkInfo?
                var ip: String? = null
                if (infoObj != null && infoObj.isAvailable && infoObj.isConnected) {
                    var isConnected: HttpURLConnection? = null
                    val builder: StringBuilder = StringBuilder()
                    try {
                        // The look-up address is a setting (PUBLIC_IP_URL), so a stand-in can answer it.
                        val url = URL(publicIpUrl)
                        isConnected = url.openConnection() as HttpURLConnection
                        isConnected.setRequestProperty("User-Agent", "Android-device")
                        // 15 s connect plus 15 s read, so a stalled server can block this callable
                        // for about 30 s.
                        isConnected.setReadTimeout(15000)
                        isConnected.setConnectTimeout(15000)
                        isConnected.setRequestMethod("GET")
                        isConnected.setRequestProperty("Content-type", "application/json")
                        isConnected.connect()

                        val isStream: InputStream?
                        val responseCode = isConnected.responseCode
                        if (responseCode==200) {
                            isStream = BufferedInputStream(isConnected.inputStream)
                            var br = BufferedReader(InputStreamReader(isStream))
                            // Lines are appended without separators, so a multi-line body comes
                            // back as one string.
                            br.use {
                                while (true) {
                                    val line = br.readLine()
                                    if (line == null) {
                                        break
                                    }
                                    builder.append(line)
                                }
                            }
                        }
                        ip = builder.toString()
                    } catch (e: java.lang.Exception) {
                        CrashLogger.logException(e)
                    } finally {
                        isConnected?.disconnect()
                    }
                }
                ip
            }
            // Type 1 completes the task with a null result.
            1 -> {
                val taskCompletionSource = payload as TaskCompletionSource<Any?>
                taskCompletionSource.setResult(null)
                null
            }
            // Any other type was a Firebase Remote Config look-up; no caller in the app uses it and that
            // library is not in the build.
            else -> null
        }
    }

    companion object {
        /** Setting (in "OB_CONTRACTOR_PREFS") that names the public-IP look-up address. */
        const val KEY_PUBLIC_IP_URL = "PUBLIC_IP_URL"
        const val DEFAULT_PUBLIC_IP_URL = "https://checkip.amazonaws.com/"
    }

}
