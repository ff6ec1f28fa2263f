package com.torremex.module.mall;

/**
 * R文件映射目录
 *
 */
public final class R$dimen {
    /**
     * Holds only static ids; the private constructor prevents instances.
     */
    private R$dimen() {
    }

    /**
     * These ids must match the packaged resources. They are not final, so callers read them at run
     * time instead of copying the numbers in.
     */
    public static int shop_point_indicator_width = 2131165798;
    public static int shop_point_indicator_height = 2131165797;
    public static int shop_point_space_y = 2131165799;
}
