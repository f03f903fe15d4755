package usecase

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * Gives code without an activity (the repository) the application's resources.
 */
class ContextResources(val context: Context) {

    val resources: Resources
        get() = context.resources

    fun getString(@StringRes id: Int): String = context.getString(id)

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)
}
