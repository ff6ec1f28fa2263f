package com.torremex.library.resource;

/**
 * Ids of dimension resources. Read the sizes through Resources.getDimension or
 * getDimensionPixelSize, never from the id number itself.
 */
public final class R$dimen {
    public static int buttonRadius = 0x7f070057;
    public static int device_indicator_height = 0x7f070096;
    public static int device_indicator_width = 0x7f070097;
    public static int find_indicator_height = 0x7f07009d;
    public static int frameRadius = 0x7f07009e;
    public static int titleBarHeight = 0x7f07027a;

    private R$dimen() {
    }
}
