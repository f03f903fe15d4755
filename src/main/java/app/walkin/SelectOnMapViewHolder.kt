/*
 * Holds the trailing select-on-map row of LocSearchAdapter. Its constructor inflates the row
 * without attaching it, binds the needed child views and sets one click listener in init. This is
 * needed because the adapter's onBindViewHolder never binds this row.
 */
package app.walkin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.Vallabex.driver.R
import app.binding.SelectOnMapItemBinding

class SelectOnMapViewHolder private constructor(
    val adapter: LocSearchAdapter,
    val binding: SelectOnMapItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, adapter: LocSearchAdapter) : this(adapter, inflateBinding(parent))

    init {
        // The listener is set once per holder here, so recycled holders keep it without any
        // rebinding.
        binding.root.setOnClickListener(app.callback.ClickDispatcher(this, 29))
    }

    companion object {
        const val DEFAULT_TYPE = 0

        // Inflates the row and binds its views, failing on the first one that is missing
        private fun inflateBinding(parent: ViewGroup): SelectOnMapItemBinding {
            val root = LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_item_select_on_map, parent, false)
            // id tracks the current lookup, so the exception names the first missing view, for
            // example R.id.tv_place_name if that text view is absent.
            var id = R.id.guideline39
            // guideline39 must exist but is only checked; the binding takes guideline40,
            // imageView5, tvPlaceName and view.
            if (ViewBindings.findChildViewById<Guideline>(root, id) != null) {
                id = R.id.guideline40
                val guideline40 = ViewBindings.findChildViewById<Guideline>(root, id)
                if (guideline40 != null) {
                    id = R.id.imageView5
                    val imageView5 = ViewBindings.findChildViewById<ImageView>(root, id)
                    if (imageView5 != null) {
                        id = R.id.tv_place_name
                        val tvPlaceName = ViewBindings.findChildViewById<TextView>(root, id)
                        if (tvPlaceName != null) {
                            id = R.id.view
                            val view = ViewBindings.findChildViewById<View>(root, id)
                            if (view != null) {
                                // The root must be a ConstraintLayout, or the cast throws
                                // ClassCastException.
                                return SelectOnMapItemBinding(
                                    root as ConstraintLayout, guideline40, imageView5, tvPlaceName, view
                                )
                            }
                        }
                    }
                }
            }
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
