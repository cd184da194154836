// Stand-in for the ImageSlider library, which no registry serves: the slide change animations the
// app asks for.
package com.denzcoskun.imageslider.constants

enum class AnimationTypes {
    FLIP_HORIZONTAL
}
