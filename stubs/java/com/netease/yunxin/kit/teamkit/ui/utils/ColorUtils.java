// Stand-in for NetEase teamkit-ui (com.netease.yunxin.kit.teamkit.ui.utils), not served by any registry: a stable avatar colour for an id.
package com.netease.yunxin.kit.teamkit.ui.utils;

public class ColorUtils {
    private static final int[] COLORS = {0xFF60CFA7, 0xFF53C3F3, 0xFF537FF4, 0xFF854FE2, 0xFFBE65D9, 0xFFE9749D, 0xFFF9B751};

    public static int avatarColor(String id) {
        return COLORS[id == null ? 0 : Math.floorMod(id.hashCode(), COLORS.length)];
    }
}
