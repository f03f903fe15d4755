package usecase

import android.content.Context
import domain.Repository
import utils.PreferenceHandler

/**
 * The application-wide holder of what the own-service (OS) driver screens and the location
 * service share: the repository, the preferences and the application context.
 */
class OsDriverRepository(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler,
    val context: Context
)
