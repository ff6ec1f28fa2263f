package common;

/**
 * Places a value of a chart's scale on its vertical axis.
 */
public final class ParamsMapUtil {

    private ParamsMapUtil() {
    }

    /**
     * The y of {@code value} on an axis whose top line, at {@code top}, stands for {@code max}
     * and whose bottom line, {@code height} below it, stands for zero.
     */
    public static float interpolate(float max, float value, float height, float top) {
        return top + (max - value) / max * height;
    }
}
