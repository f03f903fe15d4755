/*
 * Builds a custom bottom bar from a view and content callback that the caller supplies, with
 * SlideUpCallback providing its enter animation. showNoInternetMessage writes a fixed text into
 * the view's snackbar_text TextView and returns the same bar, so show() can be chained onto it.
 */
package app.callback

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import com.Vallabex.driver.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

class NoInternetSnackbar(
    context: ViewGroup,
    customView: View,
    contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<NoInternetSnackbar>(context.context, context, customView, contentViewCallback) {
    companion object

    /**
     * animateContentIn plays the slide-up enter animation; animateContentOut is empty, so no exit animation runs.
     */
    class SlideUpCallback(val view: View) : ContentViewCallback {
        /**
         * The delay and duration arguments are ignored; the timing comes from the slide_up_enter
         * animation resource.
         */
        override fun animateContentIn(delay: Int, duration: Int) {
            val slideUpAnimation: Animation =
                AnimationUtils.loadAnimation(view.context, R.anim.slide_up_enter)
            view.startAnimation(slideUpAnimation)
        }

        override fun animateContentOut(delay: Int, duration: Int) {}
    }
    /**
     * The cast throws if the custom view has no snackbar_text TextView.
     */
    fun showNoInternetMessage(): NoInternetSnackbar {
        (view.findViewById<View>(R.id.snackbar_text) as TextView).text = "No internet connection."
        return this
    }
}
