/*
 * Stand-in for com.github.drjacky.imagepicker.ImagePicker (a JitPack-only library):
 * with(activity).provider(...).createIntentFromDialog { intent -> } hands the caller an intent
 * that picks an image; its result carries the picked image's Uri as data. This stand-in shows no
 * dialog and offers no camera: the intent picks from the device's images.
 */
package com.github.drjacky.imagepicker

import android.app.Activity
import android.content.Intent
import com.github.drjacky.imagepicker.constant.ImageProvider

object ImagePicker {
    fun with(activity: Activity): Builder = Builder()

    class Builder internal constructor() {
        fun provider(provider: ImageProvider): Builder = this

        fun createIntentFromDialog(onResult: (Intent) -> Unit) {
            onResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE))
        }
    }
}
