/*
 * Robolectric test of the page grid. After creation the grid must list the bundled page files in
 * order in the static getimglists and show one row for each. Tapping a row must start
 * PaintActivity with that row's index as the pos extra.
 */
package com.fenvonor.motorcycle.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.motorcycle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelectImageActivityTest {

    @Test
    public void gridListsThePagesAndATapOpensPaintWithThatPos() {
        SelectImageActivity grid = Robolectric.buildActivity(SelectImageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rec = grid.findViewById(R.id.rec_main);
        assertEquals(Arrays.asList("page_1.png", "page_2.png", "page_3.png"), SelectImageActivity.getimglists);
        assertEquals(3, rec.getAdapter().getItemCount());

        // Adapter position 2 is page_3.png, and the started intent must carry pos 2, the same
        // zero-based index that PaintActivity reads.
        rec.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent paint = shadowOf(grid).getNextStartedActivity();
        assertEquals(PaintActivity.class.getName(), paint.getComponent().getClassName());
        assertEquals(2, paint.getIntExtra("pos", -1));
    }
}
