/*
 * The layout manager is replaced at construction, so one set through XML attributes is overridden.
 * Rows reach the adapter only through ItemsAdapter.submitItems.
 */
package com.lanbelix.sdk.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list whose adapter takes its rows through setItems. */
class TerraRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * With no adapter, or one that does not implement ItemsAdapter, the items are ignored
     * silently.
     */
    fun setItems(items: List<*>) {
        (adapter as? ItemsAdapter)?.submitItems(items)
    }

    interface ItemsAdapter {
        fun submitItems(items: List<*>)
    }
}
