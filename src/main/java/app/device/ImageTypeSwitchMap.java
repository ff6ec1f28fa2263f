/*
 * Maps ImageType ordinals to case numbers when the class loads: LOGO 1, SIGN 2, any other 0; a
 * constant missing at run time is skipped and class loading continues.
 */
package app.device;

import com.jalrito.lib.image.ImageType;

/**
 * ImageType 的 switch 映射表。
 */
public abstract class ImageTypeSwitchMap {

    public static final int[] $SwitchMap$com$jalrito$lib$device$ImageType;

    static {
        int[] map = new int[ImageType.values().length];
        try {
            map[ImageType.LOGO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageType.SIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalrito$lib$device$ImageType = map;
    }

}
