// Stand-in for the ImageSlider library, which no registry serves: one slide, an image address and
// its title.
package com.denzcoskun.imageslider.models

class SlideModel(val imageUrl: String? = null, val title: String? = null)
