/*
 * Keeps the latest submitted list of AppItem rows and binds each row to a simple_list_item_1
 * TextView that shows the app name. submitItems replaces the whole list and redraws every row.
 */
package shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbelix.sdk.recycler.TerraRecyclerView
import shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager.SNCAppsManagerWorkBlack.AppItem

/** Adapter of the apps list: one text row per app, processed apps dimmed. */
class ListBuilder : RecyclerView.Adapter<ListBuilder.Holder>(), TerraRecyclerView.ItemsAdapter {

    private var items: List<AppItem> = emptyList()

    override fun submitItems(items: List<*>) {
        // Elements that are not AppItem, nulls included, are dropped, so the item count can be
        // smaller than the submitted list.
        this.items = items.filterIsInstance<AppItem>()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = item.app.appName
        // Fixed is the only status other than Idle, so each processed app shows at half alpha; the
        // else branch resets recycled rows to full alpha.
        holder.itemView.alpha = if (item.status == AppItem.Status.Fixed) 0.5f else 1f
    }

    override fun getItemCount(): Int = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        fun create(): ListBuilder = ListBuilder()
    }
}
