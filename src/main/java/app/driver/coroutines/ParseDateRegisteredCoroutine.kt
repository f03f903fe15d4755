/*
 * Emits the registration date as a two-digit day, a short month name and a four-digit year, or an
 * empty string when the profile has none.
 */
package app.driver.coroutines

import androidx.lifecycle.LiveDataScope
import com.Vallabex.driver.data.networkPojo.DriverProfileV2Body
import java.text.SimpleDateFormat

suspend fun DriverProfileV2Body.parseDateRegistered(
    emitter: LiveDataScope<String>
) {
    this.registrationDate?.let {date->
        val dateFormat = SimpleDateFormat("dd MMM yyyy")
        dateFormat.format(date).also {
            emitter.emit(it)
        }
    }?: run {
        // no registration date
        emitter.emit("")
    }
}
