/*
 * Rebuilds the list of creation paths from the saving folder, picks the entry at the "position"
 * extra and decodes it into img_full_screen.
 */
package com.fenvonor.motorcycle.activities

import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.fenvonor.motorcycle.R
import com.fenvonor.motorcycle.benkkstudios.BSManager

/** Shows the saved creation at extra "position" of the list BSManager.createCreationAdapter gives. */
class FullScreenImageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_image)
        val images = BSManager.getSavingPath(this).listFiles()?.let { BSManager.creationPaths(it) }
        // If the folder is missing, the list is empty or the position is out of range, this
        // returns early and leaves the image blank. A missing extra gives position 0.
        val path = images?.getOrNull(intent.getIntExtra("position", 0)) ?: return
        findViewById<ImageView>(R.id.img_full_screen)!!.setImageBitmap(BitmapFactory.decodeFile(path))
    }
}
