package chart;

/**
 * One segment of a multi-segment progress bar: its value and colour. Larger values sort first,
 * so the bar draws the longest segment first and the shorter ones stay visible over it.
 */
public class ChartPoint implements Comparable<ChartPoint> {
    public final float value;
    public final int color;

    public ChartPoint(float value, int color) {
        this.value = value;
        this.color = color;
    }

    @Override
    public int compareTo(ChartPoint other) {
        return Float.compare(other.value, value);
    }
}
