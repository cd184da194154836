// Stand-in for the ImageSlider library, which no registry serves: shows the listed images one
// after another, with only the members the app calls.
package com.denzcoskun.imageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.constants.AnimationTypes
import com.denzcoskun.imageslider.models.SlideModel

/**
 * Slide titles are never shown and there are no indicator dots or swipe paging, unlike the
 * library's slider, which shows both and lets the user swipe between images.
 */
class ImageSlider(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val image = ImageView(context)
    private val handler = Handler(Looper.getMainLooper())
    private var slides: List<SlideModel> = emptyList()
    private var animation: AnimationTypes? = null
    private var currentSlide = 0

    init {
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setImageList(imageList: List<SlideModel>) {
        slides = imageList
        showSlide(0)
    }

    fun setSlideAnimation(animationType: AnimationTypes) {
        animation = animationType
    }

    /**
     * Moves to the next image every period milliseconds, back to the first after the last.
     */
    fun startSliding(period: Long) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (slides.isNotEmpty()) showSlide((currentSlide + 1) % slides.size)
                handler.postDelayed(this, period)
            }
        }, period)
    }

    private fun showSlide(index: Int) {
        currentSlide = index
        if (index >= slides.size) return
        if (animation == AnimationTypes.FLIP_HORIZONTAL) {
            image.rotationY = 90f
            image.animate().rotationY(0f).start()
        }
        Glide.with(context).load(slides[index].imageUrl).into(image)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
