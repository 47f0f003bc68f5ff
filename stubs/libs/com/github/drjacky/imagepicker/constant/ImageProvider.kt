/*
 * Stand-in for com.github.drjacky.imagepicker.constant.ImageProvider (a JitPack-only library):
 * the one source the app asks for.
 */
package com.github.drjacky.imagepicker.constant

enum class ImageProvider {
    BOTH
}
