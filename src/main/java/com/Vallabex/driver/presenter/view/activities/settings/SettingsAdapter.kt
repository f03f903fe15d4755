package com.Vallabex.driver.presenter.view.activities.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Vallabex.driver.R

/** The rows of a settings or help list; the list is filled by SettingsBuilderActivity.loadItems. */
class SettingsAdapter(private val items: List<SettingsItem>) : RecyclerView.Adapter<SettingsAdapter.ItemViewHolder>() {

    class ItemViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_settings_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.title
        holder.text.setOnClickListener(item.listener)
    }

    override fun getItemCount(): Int = items.size
}
