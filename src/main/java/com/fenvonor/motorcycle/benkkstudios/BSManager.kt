package com.fenvonor.motorcycle.benkkstudios

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.widget.Toast
import com.briratra.beeadmob.logging
import com.fenvonor.motorcycle.R
import com.fenvonor.motorcycle.activities.view.TouchImageView
import com.fenvonor.motorcycle.adapter.CreationAdapter
import java.io.File
import java.io.FileOutputStream

object BSManager {


    /**
     * path is the full target file path. Any earlier file there is replaced by a PNG of the view
     * as currently drawn. Returns false when the write fails.
     */
    fun saveCreationImage(activity: Activity, path: String, imageDraw: TouchImageView): Boolean {
        // Reset the zoom state of the TouchImageView object
        imageDraw.resetZoom()

        // Create a file object to store the saved image
        val file = File(path)

        // Delete the file if it already exists
        if (file.exists()) {
            // The delete result is ignored. FileOutputStream would truncate an existing file
            // anyway.
            file.delete()
        }

        // Get the bitmap from the TouchImageView object
        val bitmap = Bitmap.createBitmap(imageDraw.width, imageDraw.height, Bitmap.Config.ARGB_8888)
        // The bitmap matches the view size in pixels, at 4 bytes each. For example, 1080 × 1920 is
        // about 8.3 MB. A zero width or height throws from createBitmap, outside the try.
        val canvas = Canvas(bitmap)
        imageDraw.draw(canvas)

        // Save the bitmap as a PNG file locally
        logging("saving image to ${file.absolutePath}$imageDraw")

        // Write errors are logged and return false, so the caller can keep the picture on screen.
        try {
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
            }
        }catch (e :Exception){
            logging(e.message)
            return false
        }
        return true
    }

    /**
     * Same as saveCreationImage, but the file is named beeAssetImageName inside getSavingPath().
     */
    fun saveAssetImage(activity: Activity, beeAssetImageName :String, imageDraw: TouchImageView): Boolean {
        // Reset the zoom state of the TouchImageView object
        imageDraw.resetZoom()

        // Create a file object to store the saved image
        val file = File(getSavingPath(activity),beeAssetImageName)

        // Delete the file if it already exists
        if (file.exists()) {
            file.delete()
        }

        // Get the bitmap from the TouchImageView object
        val bitmap = Bitmap.createBitmap(imageDraw.width, imageDraw.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        imageDraw.draw(canvas)

        // Save the bitmap as a PNG file locally
        logging("saving image to ${file.absolutePath}$imageDraw")

        try {
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
            }
        }catch (e :Exception){
            logging(e.message)
            return false
        }
        return true
    }

    /**
     * API 30+ uses the public Pictures directory. Older versions use Pictures under the external
     * storage root. Both end in "<app_name>/Saved".
     */
    fun getSavingPath(context: Context): File {
        val savingFolder: File
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            savingFolder = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ), context.getString(R.string.app_name) + "/Saved"
            )
            if (!savingFolder.exists()) {
                // mkdir creates only the last level. mkdirs then creates missing parents. Neither
                // result is checked, so the returned folder may not exist.
                savingFolder.mkdir()
            }
            if (!savingFolder.exists()) savingFolder.mkdirs()
        } else {
            savingFolder = File(
                File(
                    Environment.getExternalStorageDirectory(),
                    Environment.DIRECTORY_PICTURES
                ), context.getString(R.string.app_name) + "/Saved"
            )
            if (!savingFolder.exists()) {
                savingFolder.mkdir()
            }
            if (!savingFolder.exists()) savingFolder.mkdirs()
        }
        return savingFolder
    }
    /**
     * A null path counts as not existing.
     */
    fun creationExist(path: String?): Boolean {
        path?.let {
            return File(path).exists()
        }
        return false
    }

    /** Absolute paths, newest first by modification time; FullScreenImageActivity's positions use this order too. */
    fun creationPaths(files: Array<File>): List<String> =
        files.sortedBy { it.lastModified() }.map { it.absolutePath }.asReversed()

    fun createCreationAdapter(context: Context): CreationAdapter {
        logging("createCreationAdapter")
        // listFiles() returns null when the folder is missing or unreadable. That gives an empty
        // adapter.
        val files = getSavingPath(context).listFiles()
        if (files != null) {
            files.forEach { logging(it) }
            // An empty folder still shows the toast, and an adapter over an empty list is built.
            if (files.isEmpty()) {
                Toast.makeText(
                    context,
                    "No creation found",
                    Toast.LENGTH_SHORT
                ).show()
            }

            val images =
                creationPaths(files)
            return CreationAdapter(context, images)
        } else {
            Toast.makeText(
                context,
                "No creation found",
                Toast.LENGTH_SHORT
            ).show()
        }

        return CreationAdapter(context, ArrayList())
    }

}
