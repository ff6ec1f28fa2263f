package app.picker;

import app.common.LogUtil;

/**
 * Heavier items sort first. Weights are compared exactly, so weights 1.5 and 1.0
 * do not compare as equal.
 */
public final class WeightedItem implements Comparable {
    public final float weight;
    public final int index;
    public final String text;

    public WeightedItem(String text, float weight, int index) {
        this.weight = weight;
        this.index = index;
        this.text = text;
    }

    @Override
    public final int compareTo(Object obj) {
        WeightedItem other = (WeightedItem) obj;
        float otherWeight = other.weight;
        float weight = this.weight;
        // Logs on every comparison, so sorting n items writes many debug lines.
        LogUtil.debug("compareTo" + (otherWeight - weight));
        return Float.compare(otherWeight, weight);
    }
}
