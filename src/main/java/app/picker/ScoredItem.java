/*
 * Sorts higher scores first. The difference is truncated to int, so scores of 2.0 and 2.5 compare
 * as equal.
 */
package app.picker;

public final class ScoredItem implements Comparable {
    public String label;
    public float score;

    @Override
    public final int compareTo(Object other) {
        return (int) (((ScoredItem) other).score - this.score);
    }
}
