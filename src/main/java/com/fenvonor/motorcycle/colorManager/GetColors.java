/*
 * Each call builds seven ColorUtil groups in a fixed order, Red through Brown, each with nine hex
 * shades that Color.parseColor accepts. Positions reported by adapters built on this list follow
 * this order, so inserting or reordering groups shifts what every stored index means.
 */
package com.fenvonor.motorcycle.colorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour groups of the paint screen's pager and group list.
 */
public class GetColors {

    /**
     * A new list on every call, since callers clear the list they held before.
     */
    public static List<ColorUtil> getallcolordata() {
        // Nine shades per group, as DialogAdapter's nine swatches expect; a shorter group would
        // throw on bind.
        List<ColorUtil> list = new ArrayList<>();
        list.add(new ColorUtil("Red", "#FFCDD2", "#EF9A9A", "#E57373", "#F02640", "#F44336",
                "#E53935", "#D32F2F", "#C62828", "#B71C1C"));
        list.add(new ColorUtil("Orange", "#FFE0B2", "#FFCC80", "#FFB74D", "#FFA726", "#FF9800",
                "#FB8C00", "#F57C00", "#EF6C00", "#E65100"));
        list.add(new ColorUtil("Yellow", "#FFF9C4", "#FFF59D", "#FFF176", "#FFEE58", "#FFEB3B",
                "#FDD835", "#FBC02D", "#F9A825", "#F57F17"));
        list.add(new ColorUtil("Green", "#C8E6C9", "#A5D6A7", "#81C784", "#66BB6A", "#4CAF50",
                "#43A047", "#388E3C", "#2E7D32", "#1B5E20"));
        list.add(new ColorUtil("Blue", "#BBDEFB", "#90CAF9", "#64B5F6", "#42A5F5", "#2196F3",
                "#1E88E5", "#1976D2", "#1565C0", "#0D47A1"));
        list.add(new ColorUtil("Purple", "#E1BEE7", "#CE93D8", "#BA68C8", "#AB47BC", "#9C27B0",
                "#8E24AA", "#7B1FA2", "#6A1B9A", "#4A148C"));
        list.add(new ColorUtil("Brown", "#D7CCC8", "#BCAAA4", "#A1887F", "#8D6E63", "#795548",
                "#6D4C41", "#5D4037", "#4E342E", "#3E2723"));
        return list;
    }
}
