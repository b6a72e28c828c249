/*
 * Shows the saved creations in a two-column grid and lets the user open, edit or delete each one.
 * Storage permission is checked first. Without it, the permission is requested and no adapter is
 * attached. With it, BSManager builds the adapter from the saving folder's files, newest first.
 * The adapter calls back into this activity through RecClickInterface. Each item action starts
 * another activity or opens the delete dialog.
 */
package com.fenvonor.motorcycle.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvonor.motorcycle.R
import com.fenvonor.motorcycle.adapter.CreationAdapter
import com.fenvonor.motorcycle.benkkstudios.BSManager
import com.briratra.beeadmob.logging
import com.fenvonor.motorcycle.databinding.ActivityMyCreationBinding
import java.io.File

class CreationActivityNew : AppCompatActivity(), CreationAdapter.RecClickInterface {
    /**
     * Assigned in onCreate before any view access; reading it earlier throws.
     */
    private lateinit var binding: ActivityMyCreationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logging("CreationActivityNew on create")
        binding = ActivityMyCreationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            title = "My Creation"
        }

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        val permissionActivity = PermissionActivity(this)
        // When permission is missing, the grid stays empty until this activity is created again.
        if (!PermissionActivity.checkPermission()) {
            permissionActivity.requestPermission()
        } else {
            try {
                val layoutManager: RecyclerView.LayoutManager =
                    GridLayoutManager(applicationContext, 2)
                binding.recMyCreation.layoutManager = layoutManager
                // The list order here is the order the positions in ItemClick refer to.
                val adapter: CreationAdapter = BSManager.createCreationAdapter(this)
                adapter.setInterface(this@CreationActivityNew)
                binding.recMyCreation.adapter = adapter
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the position is passed, so FullScreenImageActivity must rebuild the same newest-first
     * list for the index to match.
     */
    override fun ItemClick(view: View, pos: Int) {
        val intent = Intent(applicationContext, FullScreenImageActivity::class.java)
            .putExtra("position", pos)
        startActivity(intent)
    }
    override fun ItemDeleteClick(pos: Int, path: String?) {
        showDeleteDialog(path)
    }
    /**
     * path may be null, and it is passed on unchanged.
     */
    override fun ItemEditClick(pos: Int, path: String?) {
        val i = Intent(applicationContext, PaintActivity::class.java)
            .putExtra("imgPath", path)
        startActivity(i)
    }


    /**
     * The confirm action deletes the file at path. When path is null, pressing yes does nothing.
     */
    private fun showDeleteDialog(path: String?) {

        val builder = AlertDialog.Builder(this@CreationActivityNew)
        builder.setTitle("Are you sure you want to delete this photo")
        builder.setPositiveButton(
            getString(R.string.yes)
        ) { _, _ ->
            path?.let {
                val file = File(it)


                // file.delete returns false when the file is missing or cannot be removed, and
                // that case shows the toast below.
                val isDelete = file.delete()
                if (isDelete) {
                    // Starts CreationActivityNew without animation. This activity is not finished and
                    // stays on the back stack.
                    val intent = Intent(applicationContext, CreationActivityNew::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                } else {
                    Toast.makeText(
                        this,
                        "Failed to delete creation",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }

        // Cancel only closes the dialog and leaves the file untouched.
        builder.setNegativeButton(
            getString(R.string.cancel)

        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()


    }


}
