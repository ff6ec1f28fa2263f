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

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendWithSuffix(StringBuilder builder, String value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** text, then value, then suffix. */
    public static String concatWithSuffix(String text, int value, char suffix) {
        return text + value + suffix;
    }

    /** firstKey, first, secondKey, second, then thirdKey: the opening of a JSON object of ints. */
    public static String buildMixedInts(int first, int second, String firstKey, String secondKey, String thirdKey) {
        return firstKey + first + secondKey + second + thirdKey;
    }
}
