/*
 * Feeds a RecyclerView with notification rows, or with one placeholder row when there are none.
 * getItemCount and getItemViewType both read the mutable items list. A null or empty list yields
 * one row of type 0, which onCreateViewHolder builds as an EmptyViewHolder with the
 * no-notification strings. Any other list uses type 1 rows, which onBindViewHolder fills.
 */
package notifications

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ClickDispatcher
import app.model.Notification2
import app.ui.dialog.EmptyViewHolder
import com.Vallabex.driver.R
import java.text.SimpleDateFormat
import java.util.Date

class NotificationAdapter(
    collapsed: Boolean = true,
    maxItems: Int = 3
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Notification2>? = null
    val collapsed: Boolean
    val maxItems: Int
    val itemViewType = 1
    /**
     * With 5 items and maxItems 3, a collapsed adapter shows 3 rows and an expanded one shows 5;
     * with 2 items it shows 2 either way.
     */
    override fun getItemCount(): Int = this.items?.let { list ->
        if (list.isEmpty()) 1 else if (if (list.size < this.maxItems) false else this.collapsed) this.maxItems else list.size
    } ?: 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? NotificationViewHolder)?.let { holder ->
            this.items?.let { list ->
                if (list.size > position) (list[position]).let { item ->
                    (holder.binding.subtitle as TextView).text = item.title
                    (holder.binding.label as TextView).text = item.message
                    (holder.binding.title as TextView).text =
                        SimpleDateFormat("MMM dd").format(Date(item.time))
                    // Each row's click hands its own notification to ClickDispatcher.
                    holder.binding.root.setOnClickListener(ClickDispatcher(item, 20))
                }
            }
        }
    }

    init {
        this.collapsed = collapsed
        this.maxItems = maxItems
    }

    constructor() : this(true, 3)

    override fun getItemViewType(position: Int): Int =
        if (this.items?.isEmpty() != false) 0 else this.itemViewType

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = if (viewType == 0) EmptyViewHolder(
        parent,
        parent.context.getString(R.string.no_notification),
        parent.context.getString(R.string.no_new_notifications_available)
    ) else NotificationViewHolder(parent)
}
