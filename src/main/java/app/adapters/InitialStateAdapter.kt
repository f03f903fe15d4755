/*
 * Lists InitialStateItem rows through a hand-built TitleImageBinding of one title text and one
 * image. onCreateViewHolder looks up both child views and fails fast if either is absent.
 * onBindViewHolder only checks the item for null and resets both views, so no item data reaches
 * the row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.TitleImageBinding
import app.model.InitialStateItem
import com.Vallabex.driver.R
import java.util.Objects

class InitialStateAdapter(private val items: List<InitialStateItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.initial_state_row_item, parent, false)
        // missingId is advanced before each lookup, so the thrown message names the first view not
        // found, e.g. walkInImage when the title exists but the image does not.
        var missingId = R.id.titleTv
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.titleTv)
        if (title != null) {
            missingId = R.id.walkInImage
            val image = ViewBindings.findChildViewById<ImageView>(view, R.id.walkInImage)
            if (image != null) {
                // The cast assumes the inflated root is a ConstraintLayout; any other root throws
                // ClassCastException.
                val binding = TitleImageBinding(view as ConstraintLayout, title, image)
                return InitialStateViewHolder(binding)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as InitialStateViewHolder
        val item = items[position]
        h.binding.run {
            // Throws NullPointerException if the list holds a null at this position.
            Objects.requireNonNull(item)
            image.setImageResource(0)
            (title as TextView).text = null
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    class InitialStateViewHolder(val binding: TitleImageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
