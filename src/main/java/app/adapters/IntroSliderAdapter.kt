/*
 * Pages through intro slides, one inflated row per IntroSliderData, and reports taps back through
 * OnSlideClickListener. Each holder builds its CardContentBinding in its initializer, so a layout
 * lacking a required child fails when the holder is created, not when it is bound. Binding writes
 * only the slide title into the binding's extra view and sets a click listener that carries the
 * bound position.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.CardContentBinding
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.IntroSliderData

class IntroSliderAdapter(
    private val context: Context,
    private val slides: List<IntroSliderData>,
    private val listener: OnSlideClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.row_intro_slider, parent, false)
        return IntroSliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as IntroSliderViewHolder
        val data = slides[position]
        h.binding.run {
            (extra as TextView).text = data.title
        }
        // The listener is replaced on every bind, so a recycled row reports the position it was
        // last bound to.
        h.itemView.setOnClickListener { listener.onSlideClick(position) }
    }

    override fun getItemCount(): Int {
        return slides.size
    }

    class IntroSliderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Binds the row views, failing on the first missing one
        val binding: CardContentBinding = run {
            // missingId tracks the view about to be looked up, so the exception names the first
            // absent one, checked in the order guideline25, guideline26, tv_youtube_title.
            var missingId = R.id.guideline25
            val guideline25 = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline25)
            if (guideline25 != null) {
                missingId = R.id.guideline26
                val guideline26 = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline26)
                if (guideline26 != null) {
                    missingId = R.id.tv_youtube_title
                    val youtubeTitle =
                        ViewBindings.findChildViewById<TextView>(view, R.id.tv_youtube_title)
                    if (youtubeTitle != null) {
                        // The tv_youtube_title view is passed after the two guidelines; the root
                        // must be a ConstraintLayout or the cast throws.
                        return@run CardContentBinding(
                            view as ConstraintLayout,
                            guideline25,
                            guideline26,
                            youtubeTitle,
                            3
                        )
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    interface OnSlideClickListener {
        /**
         * Receives the adapter position of the tapped slide.
         */
        fun onSlideClick(position: Int)
    }

}
