/*
 * Robolectric tests of the creations screen over PNG files written into BSManager.getSavingPath.
 * The grid lists them or toasts when empty, and a tap opens FullScreenImageActivity at the same
 * position. Delete asks, then removes the file or toasts on failure. Edit opens PaintActivity,
 * whose done action saves over the same file. Each picture is one flat colour, so its top-left
 * pixel identifies it.
 */
package com.fenvonor.motorcycle.activities

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.fenvonor.motorcycle.R
import com.fenvonor.motorcycle.benkkstudios.BSManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** Jobs 9-12: the creations grid, full-screen view, delete and edit, over files in getSavingPath. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreationActivityNewTest {
    private val folder: File get() = BSManager.getSavingPath(RuntimeEnvironment.getApplication())

    /**
     * Writes a 40 x 40 PNG filled with one colour and returns the File for later existence checks.
     */
    private fun save(name: String, color: Int) = File(folder, name).also { f ->
        val b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun grid(): CreationActivityNew =
        Robolectric.buildActivity(CreationActivityNew::class.java).setup().get().also { idle() }

    private fun cell(a: CreationActivityNew, pos: Int): View =
        a.findViewById<RecyclerView>(R.id.rec_my_creation)!!.findViewHolderForAdapterPosition(pos)!!.itemView

    private fun shown(v: View?) = ((v as ImageView).drawable as BitmapDrawable).bitmap.getPixel(0, 0)

    private fun pressYes() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun gridListsSavedPicturesOrToastsWhenNone() {
        // The folder is empty here, so the first grid toasts.
        grid()
        assertEquals("No creation found", ShadowToast.getTextOfLatestToast())
        save("a.png", Color.RED); save("b.png", Color.BLUE)
        val a = grid()
        assertEquals(2, a.findViewById<RecyclerView>(R.id.rec_my_creation)!!.adapter!!.itemCount)
        // Compared as a set, since the test does not fix the grid order of the two files.
        val colors = (0..1).map { shown(cell(a, it).findViewById<View>(R.id.img_creation)) }.toSet()
        assertEquals(setOf(Color.RED, Color.BLUE), colors)
    }

    @Test
    fun tapOpensThatPictureFullScreen() {
        save("a.png", Color.RED); save("b.png", Color.BLUE)
        val a = grid()
        cell(a, 0).performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(0, intent.getIntExtra("position", -1))
        val full = Robolectric.buildActivity(FullScreenImageActivity::class.java, intent).setup().get()
        // Cell 0 and the full-screen view must show the same picture, so both screens must list
        // files in the same order.
        assertEquals(shown(cell(a, 0).findViewById<View>(R.id.img_creation)), shown(full.findViewById<View>(R.id.img_full_screen)))
    }

    @Test
    fun deleteAsksThenYesRemovesTheFileAndReopensTheList() {
        val f = save("a.png", Color.RED)
        val a = grid()
        cell(a, 0).findViewById<View>(R.id.btn_delete)!!.performClick()
        // Delete only asks; the file stays until the positive button is pressed.
        assertTrue(f.exists())
        pressYes()
        assertFalse(f.exists())
        // After deleting, the screen starts CreationActivityNew again to show the new list.
        assertEquals(CreationActivityNew::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedDeleteToasts() {
        // A directory named stuck.png with a file inside: deleting a non-empty directory fails,
        // yet the grid still lists it.
        val stuck = File(folder, "stuck.png").apply { mkdirs(); File(this, "x").writeText("x") }
        val a = grid()
        cell(a, 0).findViewById<View>(R.id.btn_delete)!!.performClick()
        pressYes()
        assertTrue(stuck.exists())
        assertEquals("Failed to delete creation", ShadowToast.getTextOfLatestToast())
        // On failure there is only a toast, and the list is not reopened.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun editOpensPaintOnTheFileAndDoneSavesOverIt() {
        val f = save("a.png", Color.RED)
        val a = grid()
        cell(a, 0).findViewById<View>(R.id.btn_edit)!!.performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(f.absolutePath, intent.getStringExtra("imgPath"))
        val paint = Robolectric.buildActivity(PaintActivity::class.java, intent).setup().get()
        idle()
        shadowOf(paint).clickMenuItem(R.id.iv_done)
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        val saved = BitmapFactory.decodeFile(f.path)
        // The saved file has the drawing's width, its centre is still red, and no second file
        // appears, so done saves over the opened file.
        assertEquals(paint.imageDraw.width, saved.width)
        assertEquals(Color.RED, saved.getPixel(saved.width / 2, saved.height / 2))
        assertEquals(1, folder.listFiles()!!.size)
        assertEquals(CreationActivityNew::class.java.name, shadowOf(paint).nextStartedActivity.component!!.className)
    }
}
