// Stand-in for PhotoViewer (com.wanglu.photoviewerlibrary): a full-screen pager of the given image urls over the activity, opened at the current page.
package com.wanglu.photoviewerlibrary

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object PhotoViewer {

    /** Loads one url into one page's ImageView (the caller picks the image loader). */
    interface ShowImageViewInterface {
        fun show(iv: ImageView, url: String)
    }

    private var urls: List<String> = emptyList()
    private var currentPage = 0
    private var container: ViewGroup? = null
    private var clickedView: View? = null
    private var showImage: ShowImageViewInterface? = null
    private var onDestroy: (() -> Unit)? = null

    /** One image, opened from the view that shows it. */
    fun setClickSingleImg(url: String, view: View): PhotoViewer {
        urls = listOf(url)
        currentPage = 0
        clickedView = view
        container = null
        return this
    }

    fun setData(data: List<String>): PhotoViewer {
        urls = ArrayList(data)
        clickedView = null
        return this
    }

    fun setCurrentPage(page: Int): PhotoViewer {
        currentPage = page
        return this
    }

    /** The list that shows the thumbnails; the viewer opens from the current page's thumbnail. */
    fun setImgContainer(view: ViewGroup): PhotoViewer {
        container = view
        return this
    }

    fun setShowImageViewInterface(i: ShowImageViewInterface): PhotoViewer {
        showImage = i
        return this
    }

    /** Called once the viewer has closed. */
    fun setOnPhotoViewerDestroyListener(listener: () -> Unit): PhotoViewer {
        onDestroy = listener
        return this
    }

    fun start(activity: AppCompatActivity) {
        val content: ViewGroup = activity.findViewById(android.R.id.content) ?: return
        val images = urls
        val loader = showImage
        val overlay = FrameLayout(activity).apply {
            setBackgroundColor(Color.BLACK)
            isClickable = true
        }
        val counter = TextView(activity).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
        }
        val back = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close(content, overlay, this)
            }
        }
        val pager = ViewPager2(activity)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // This is a plain ImageView, so pages here cannot be pinch-zoomed as they can in
                // the library's viewer.
                val iv = ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { close(content, overlay, back) }
                }
                return object : RecyclerView.ViewHolder(iv) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                loader?.show(holder.itemView as ImageView, images[position])
            }

            override fun getItemCount() = images.size
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                counter.text = "${position + 1}/${images.size}"
                counter.visibility = if (images.size > 1) View.VISIBLE else View.GONE
            }
        })
        overlay.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay.addView(counter, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = (40 * activity.resources.displayMetrics.density).toInt() })
        pager.setCurrentItem(currentPage.coerceIn(0, (images.size - 1).coerceAtLeast(0)), false)
        content.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        activity.onBackPressedDispatcher.addCallback(activity, back)
        zoomFrom(sourceView(), overlay)
    }

    /** The thumbnail the viewer opens from. */
    private fun sourceView(): View? {
        val list = container
        if (list is RecyclerView) return list.layoutManager?.findViewByPosition(currentPage)
        if (list != null) return list.getChildAt(currentPage)
        return clickedView
    }

    private fun zoomFrom(source: View?, overlay: View) {
        if (source == null || source.width == 0) return
        overlay.post {
            if (overlay.width == 0 || overlay.height == 0) return@post
            val from = IntArray(2).also { source.getLocationInWindow(it) }
            val to = IntArray(2).also { overlay.getLocationInWindow(it) }
            overlay.pivotX = (from[0] - to[0] + source.width / 2f)
            overlay.pivotY = (from[1] - to[1] + source.height / 2f)
            overlay.scaleX = source.width.toFloat() / overlay.width
            overlay.scaleY = source.height.toFloat() / overlay.height
            overlay.alpha = 0f
            overlay.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start()
        }
    }

    private fun close(content: ViewGroup, overlay: View, back: OnBackPressedCallback) {
        if (overlay.parent == null) return
        back.remove()
        content.removeView(overlay)
        val listener = onDestroy
        urls = emptyList()
        currentPage = 0
        container = null
        clickedView = null
        showImage = null
        onDestroy = null
        listener?.invoke()
    }
}
