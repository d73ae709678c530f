/*
 * Opens a single image in a full-screen viewer by tapping its own image view as soon as the screen
 * is set up. The tap hands the "url" extra to PhotoViewer, which loads the picture through the
 * supplied Glide callback. When the viewer is destroyed, this activity finishes, so the user goes
 * straight back to the previous screen.
 */
package com.bellatix.zdty.activity.intel

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.wanglu.photoviewerlibrary.PhotoViewer
import com.bellatix.zdty.R
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityImageScaleBinding
import com.bellatix.zdty.tools.glide.GlideUtil

class ImageScaleActivity : BaseActivity<ActivityImageScaleBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        val vb = viewBind ?: return
        // A missing extra becomes the text "null" rather than a null value.
        val url = intent.getStringExtra("url").toString()

        vb.imageScale.setOnClickListener {
            vb.imageScale.let { imageView ->
                PhotoViewer.setClickSingleImg(url, imageView)
                    .setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
                        override fun show(iv: ImageView, url: String) {
                            GlideUtil.loadImage(url, iv, R.color.transparent, Int.MIN_VALUE, Int.MIN_VALUE)
                        }
                    })
                    .start(activity as AppCompatActivity)
            }
        }

        // Registered before the tap below so that closing the viewer always ends this screen.
        PhotoViewer.setOnPhotoViewerDestroyListener {
            finish()
        }

        // Opens the viewer right away without waiting for a user tap.
        vb.imageScale.performClick()
    }
}
