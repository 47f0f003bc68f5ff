package ro.elsalin.kopilot.presentation.ride_details.util

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Copies the content behind uri into a new file in the app's cache directory, named from
 * fileName, so it can be sent as a file part. Null when the content cannot be read.
 */
fun createTmpFileFromUri(context: Context, uri: Uri, fileName: String): File? {
    return try {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File.createTempFile(fileName, null, context.cacheDir)
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        file
    } catch (e: IOException) {
        null
    }
}

/**
 * Formats an epoch time in seconds as a local date and time, for example "01.01.2026 10:00".
 */
fun epochToTime(epochSeconds: Int): String {
    return SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date(epochSeconds * 1000L))
}
