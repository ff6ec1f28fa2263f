/*
 * Orders items by the integer value of their toString text, which lets findIndex binary-search a
 * list of number strings with an Integer key. Both texts must parse as integers, or
 * Integer.parseInt throws NumberFormatException.
 */
package app.picker;

import java.util.Comparator;

public final class NumericStringComparator implements Comparator<Object> {
    // Strips one leading zero before comparing the values as integers.
    @Override
    public final int compare(Object first, Object second) {
        String firstText = first.toString();
        String secondText = second.toString();
        if (firstText.startsWith("0")) {
            if (firstText.length() > 1 && firstText.startsWith("0")) {
                firstText = firstText.substring(1);
            }
        }
        if (secondText.startsWith("0") && secondText.length() > 1 && firstText.startsWith("0")) {
            secondText = secondText.substring(1);
        }
        // Example: "09" against 12 gives 9 - 12 = -3, so "09" sorts first.
        return Integer.parseInt(firstText) - Integer.parseInt(secondText);
    }
}
