package util;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * View lookups, size conversions and the day lists of the older screens and widgets.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with the given id inside root, or null. */
    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findView(View root, int id) {
        return root.findViewById(id);
    }

    /** Density-independent pixels to pixels, rounded to the nearest. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int y(Context context, double dp) {
        return dpToPx(context, (float) dp);
    }

    /** Scaled pixels (which follow the font size setting) to pixels. */
    public static int spToPx(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return spToPx(context, sp);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    /** The last 30 days as "yyyy-MM-dd", oldest first, so index 29 is today. */
    public static String[] getRecentDates() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -29);
        String[] dates = new String[30];
        for (int i = 0; i < 30; i++) {
            dates[i] = format.format(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    public static String[] getLastThirtyDays() {
        return getRecentDates();
    }

    /** Today as {year, month (1 to 12), day}. */
    public static int[] currentDate() {
        Calendar today = Calendar.getInstance();
        return new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
    }

    /** "yyyy-MM-dd" with a two-digit month and day. */
    public static String formatDate(int year, int month, int day) {
        return String.format(Locale.US, "%d-%02d-%02d", year, month, day);
    }
}
