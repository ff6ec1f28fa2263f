package strings;

import java.util.List;

import util.DateNumbers;

/**
 * Small text helpers shared by the pickers and the path view.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String surround(Object item, String prefix, String suffix) {
        return prefix + item + suffix;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** Adds the two-digit text of item to list and returns value advanced by step. */
    public static int addAndStep(int value, int item, int step, List<String> list) {
        list.add(DateNumbers.toText(item));
        return value + step;
    }
}
