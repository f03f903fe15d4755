/*
 * Holds one search result row for LocSearchAdapter. The public constructor inflates the row layout
 * without attaching it and builds the binding from its child views. onBindViewHolder can then set
 * the name and address text.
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
import app.binding.LocSearchItemBinding

class LocSearchViewHolder private constructor(
    val adapter: LocSearchAdapter,
    val binding: LocSearchItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, adapter: LocSearchAdapter) : this(adapter, inflateBinding(parent))

    companion object {
        // Equals the view type 0 that the adapter gives result rows, though the adapter compares
        // against the literal.
        const val DEFAULT_TYPE = 0

        // Inflates the row and binds its views, failing on the first one that is missing
        private fun inflateBinding(parent: ViewGroup): LocSearchItemBinding {
            // With attachToRoot false, RecyclerView attaches the view itself, while the parent
            // still supplies layout params.
            val root = LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_item_location_search, parent, false)
            // id is reassigned before each lookup, so at the throw it names the first missing
            // view; for example, if imageView5 is absent, id still holds R.id.imageView5 and the
            // message names that resource.
            var id = R.id.guideline39
            val guideline39 = ViewBindings.findChildViewById<Guideline>(root, id)
            if (guideline39 != null) {
                id = R.id.guideline40
                val guideline40 = ViewBindings.findChildViewById<Guideline>(root, id)
                if (guideline40 != null) {
                    id = R.id.imageView5
                    val imageView5 = ViewBindings.findChildViewById<ImageView>(root, id)
                    if (imageView5 != null) {
                        id = R.id.tv_full_address
                        val tvFullAddress = ViewBindings.findChildViewById<TextView>(root, id)
                        if (tvFullAddress != null) {
                            id = R.id.tv_place_name
                            val tvPlaceName = ViewBindings.findChildViewById<TextView>(root, id)
                            if (tvPlaceName != null) {
                                id = R.id.view
                                val view = ViewBindings.findChildViewById<View>(root, id)
                                if (view != null) {
                                    // The cast requires the layout's top view to be a
                                    // ConstraintLayout; any other type throws ClassCastException.
                                    return LocSearchItemBinding(
                                        root as ConstraintLayout, guideline39, guideline40, imageView5,
                                        tvFullAddress, tvPlaceName, view
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the id in package:type/entry form for the message.
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
