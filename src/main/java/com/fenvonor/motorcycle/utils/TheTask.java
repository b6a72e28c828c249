package com.fenvonor.motorcycle.utils;

/**
 * Type of PaintActivity.theTask, which is never set; holds nothing.
 */
public class TheTask {
}
