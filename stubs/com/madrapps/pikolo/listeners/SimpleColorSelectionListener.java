// Stand-in for the colour picker library's selection listener (com.madrapps.pikolo), written from
// its callers: an open class whose onColorSelected hears each picked colour.
package com.madrapps.pikolo.listeners;

public class SimpleColorSelectionListener {
    /**
     * pikolo's listener also has selection start and end callbacks; only onColorSelected exists
     * here.
     */
    public void onColorSelected(int color) {
    }
}
