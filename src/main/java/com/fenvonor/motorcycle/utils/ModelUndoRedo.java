/*
 * Holds one recolouring step: the point that was filled and its colour before and after.
 */
package com.fenvonor.motorcycle.utils;

import android.graphics.Point;

public class ModelUndoRedo {
    public Point points;
    public int old_color;
    public int new_color;

    public ModelUndoRedo(Point points, int old_color, int new_color) {
        this.points = points;
        this.old_color = old_color;
        this.new_color = new_color;
    }
}
