/*
 * Names the asset folder of colouring pages and the saved-picture folder. getAllImages lists asset
 * file names in the order AssetManager returns them.
 */
package com.fenvonor.motorcycle.constant;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asset folder of the colouring pages and the folder name for saved pictures.
 */
public class Constant {
    public static final String IMG_FOLDER = "pages";
    public static final String SAVED_IMG_PATH = "Saved";

    /**
     * File names in the asset folder, as a new list each call; empty when the folder cannot be read.
     */
    public static List<String> getAllImages(String folder, Context context) {
        List<String> list = new ArrayList<>();
        try {
            // An IOException is printed and the list comes back empty instead of the call failing.
            Collections.addAll(list, context.getAssets().list(folder));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }
}
