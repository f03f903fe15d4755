/*
 * Builds the holder for one notification row by inflating its layout and checking each required
 * child view in turn. The private constructor takes a finished ActionPanelBinding, so outside code
 * creates holders only through the parent-taking constructor, which calls inflateBinding. The
 * three guidelines are only checked for presence, while the image and the three text views are
 * stored in the binding.
 */
package notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ActionPanelBinding
import com.Vallabex.driver.R

class NotificationViewHolder private constructor(val binding: ActionPanelBinding): RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0

        // Inflates the notification row and binds its views, naming the first required view that is missing
        private fun inflateBinding(parent: ViewGroup): ActionPanelBinding {
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // supplies only the layout parameters.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_item_profile_notification, parent, false)
            // id moves to each view just before its lookup, so whichever lookup fails, id still
            // names the missing view; for example it names tv_time when tv_message was found but
            // tv_time was not.
            var id = R.id.guideline10
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline10) != null) {
                id = R.id.guideline11
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline11) != null) {
                    id = R.id.guideline15
                    if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline15) != null) {
                        id = R.id.imageView4
                        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView4)
                        if (image != null) {
                            id = R.id.tv_message
                            val message = ViewBindings.findChildViewById<TextView>(view, R.id.tv_message)
                            if (message != null) {
                                id = R.id.tv_time
                                val time = ViewBindings.findChildViewById<TextView>(view, R.id.tv_time)
                                if (time != null) {
                                    id = R.id.tv_title_2
                                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_2)
                                    if (title != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws.
                                        return ActionPanelBinding(view as ConstraintLayout, image, message, time, title)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }

    constructor(parent: ViewGroup) : this(inflateBinding(parent))
}
