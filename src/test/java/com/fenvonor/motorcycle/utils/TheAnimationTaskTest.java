/*
 * Checks TheAnimationTask.floodFill on one-row bitmaps. fillRow writes an int row into a
 * width-by-1 bitmap, fills from pixel (0, 0) and reads the row back into the same array, so each
 * test states the row before and after the fill. The cases pin down which pixels stop the fill and
 * what it paints when target and replacement are the same colour.
 */
package com.fenvonor.motorcycle.utils;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TheAnimationTaskTest {
    private static final int W = Color.WHITE, RED = Color.RED;

    private static int[] fillRow(int[] row, int target, int replacement) {
        Bitmap b = Bitmap.createBitmap(row.length, 1, Bitmap.Config.ARGB_8888);
        b.setPixels(row, 0, row.length, 0, 0, row.length, 1);
        new TheAnimationTask().floodFill(b, new Point(0, 0), target, replacement);
        b.getPixels(row, 0, row.length, 0, 0, row.length, 1);
        return row;
    }

    @Test
    public void fillStopsOnlyAtGreyDarkerThan150AndAtTheFillColour() {
        int grey150 = Color.rgb(150, 150, 150), dark = Color.rgb(10, 20, 30), grey149 = Color.rgb(149, 149, 149);
        // Only grey149 stops the fill. grey150 is not darker than 150, and dark (10, 20, 30) is
        // not a grey, since its channels differ. The fill therefore runs over both, and the white
        // after grey149 is never reached.
        assertArrayEquals(new int[]{RED, RED, RED, grey149, W},
                fillRow(new int[]{W, grey150, dark, grey149, W}, W, RED));
        // The fill also stops at a pixel already in the replacement colour: from W, RED, W only
        // the first white turns red.
        assertArrayEquals(new int[]{RED, RED, W}, fillRow(new int[]{W, RED, W}, W, RED));
    }

    @Test
    public void targetEqualToTheReplacementStillFillsWithTheNextColour() {
        int c = 0xFF336699;
        // When target equals replacement, the fill uses the next colour up: 0xFF336699 becomes
        // 0xFF33669A, one more in the blue byte.
        assertArrayEquals(new int[]{0xFF33669A, 0xFF33669A}, fillRow(new int[]{c, c}, c, c));
        // White on white must stay opaque and near white, not wrap to transparent black.
        assertArrayEquals(new int[]{0xFFFFFFFE, 0xFFFFFFFE}, fillRow(new int[]{W, W}, W, W));
    }
}
