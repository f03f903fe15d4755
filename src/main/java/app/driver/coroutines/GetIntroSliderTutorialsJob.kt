/*
 * Fetches intro slides and posts them to introSliderData. A null response, a success with no data,
 * a Failure or any thrown exception posts to errorMessage instead. The two nested function classes
 * supply the "Server error" message and exception used on those paths.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.callback.getOrLogNull
import app.callback.runOrLogNull
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.IntroSliderViewModel

class GetIntroSliderTutorialsJob {
    suspend fun getIntroSliderTutorials(viewModel: IntroSliderViewModel) {
        try {
            // A null response posts "Server error" through runOrLogNull and returns before the
            // result is inspected.
            val result = viewModel.repository.fetchIntroSlides() ?: run {
                runOrLogNull(IntroSliderServerErrorAction(viewModel))
                return
            }

            if (result is ApiResult.Success) {
                viewModel.introSliderData.postValue(result.data ?: run {
                    // Throwing here sends the empty-data case to the catch below, which logs it
                    // and posts its message.
                    throw getOrLogNull(ServerErrorExceptionFactory.INSTANCE)
                })
            } else if (result is ApiResult.Failure) {
                viewModel.errorMessage.postValue(result.exception.message)
            }

        } catch (e: Exception) {
            AppUtils.logError(e)
            viewModel.errorMessage.postValue(e.message)
        }
    }

    internal class IntroSliderServerErrorAction(
        private val viewModel: IntroSliderViewModel
    ) : () -> Unit {

        override fun invoke() {
            viewModel.errorMessage.postValue("Server error")
        }
    }

    internal class ServerErrorExceptionFactory : () -> Exception {

        override fun invoke(): Exception {
            return Exception("Server error")
        }

        companion object {
            val INSTANCE = ServerErrorExceptionFactory()
        }
    }
}
