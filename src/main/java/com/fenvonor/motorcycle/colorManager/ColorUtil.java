/*
 * The shades sit in a fixed-size list backed by the varargs array, so adding or removing through
 * getSetColors throws UnsupportedOperationException.
 */
package com.fenvonor.motorcycle.colorManager;

import java.util.Arrays;
import java.util.List;

/**
 * A named group of nine "#RRGGBB" shades.
 */
public class ColorUtil {
    public String name;
    private final List<String> setColors;

    public ColorUtil(String name, String... setColors) {
        this.name = name;
        this.setColors = Arrays.asList(setColors);
    }

    public List<String> getSetColors() {
        return setColors;
    }
}
