package injection

import app.base.BaseActivity
import domain.Repository

/**
 * Members injector for the field every activity inherits from BaseActivity.
 */
object ActivityInjection {

    @JvmStatic
    fun injectRepository(activity: BaseActivity, repository: Repository) {
        activity.repository = repository
    }
}
