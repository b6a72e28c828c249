package com.fenvonor.motorcycle.utils;

/**
 * Element type of PaintActivity's undo_list and redo_list; holds nothing.
 */
public class ModelImagePoint {
}
