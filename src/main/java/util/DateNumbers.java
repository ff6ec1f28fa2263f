package util;

/**
 * Text of the numbers the date and time pickers show: two digits, so 5 is "05".
 */
public final class DateNumbers {
    /** The first day of a month. */
    public static final int DAY_BASE = 1;

    private DateNumbers() {
    }

    public static String toText(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /** Reads text such as "05" or "2024"; text that is no number throws NumberFormatException. */
    public static int toInt(String text) {
        return Integer.parseInt(text.trim());
    }
}
