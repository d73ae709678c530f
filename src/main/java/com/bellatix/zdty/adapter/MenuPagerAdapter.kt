/*
 * Splits the menu labels into pages of rows × cols entries and shows one page per item, for
 * example inside a pager, each page being a nested grid RecyclerView backed by its own
 * DataTabAdapter. With 10 labels, rows 2 and cols 4, the page size is 8, giving pages of 8 and 2
 * labels and an item count of 2. Both rows and cols must be positive, because chunked rejects a
 * size of zero or less.
 */
package com.bellatix.zdty.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.home.DataTabAdapter
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class MenuPagerAdapter(
    private val context: FragmentActivity,
    private val allMenus: List<String>,
    private val rows: Int,
    private val cols: Int
) : RecyclerView.Adapter<MenuPagerAdapter.PageViewHolder>() {

    private val pageSize: Int = rows * cols
    /**
     * Computed once at construction, so later changes to the source list are not reflected in the
     * pages.
     */
    private val pages: List<List<String>> = allMenus.chunked(pageSize)
    inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycle_menu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_page, parent, false)
        return PageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val pageItems = pages[position]
        // A fresh adapter with its own mutable copy of the page is built on every bind, so
        // recycled holders never keep the previous page's labels.
        val dataTabAdapter = DataTabAdapter(pageItems.toMutableList())
        dataTabAdapter.c = context
        val recyclerView = holder.recyclerView
        // The nested view's context is cast to Activity, so the inflating parent must live in an
        // Activity; the grid gets the full page size and cols as its column count.
        RecyclerViewTool.setGridLayoutManager(recyclerView, recyclerView.context as Activity, pageSize, cols)
        recyclerView.adapter = dataTabAdapter
    }

    override fun getItemCount(): Int = pages.size


}
