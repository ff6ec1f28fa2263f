/*
 * One animator at a time imitates pager scrolling on the navigator. lastIndex keeps the page the
 * next slide starts from, so callers pass only the target page.
 */
package indicator;

import android.animation.ValueAnimator;

import com.torremex.library.widget.magicindicator.MagicIndicator;

import pager.PageChangeListener;

/**
 * Drives a MagicIndicator's navigator where no ViewPager does: selectTab selects the page and
 * slides the indicator from the last selected page to it.
 */
public class MagicIndicatorHelper {
    private final MagicIndicator magicIndicator;
    private int lastIndex;
    private ValueAnimator animator;

    public MagicIndicatorHelper(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    public void selectTab(int index) {
        // With a navigator that takes no page callbacks, the call does nothing and lastIndex stays
        // where it was.
        if (!(magicIndicator.getNavigator() instanceof PageChangeListener)) {
            return;
        }
        PageChangeListener listener = (PageChangeListener) magicIndicator.getNavigator();
        // Cancelling first stops an earlier slide from sending stale offsets once the new one
        // starts.
        if (animator != null) {
            animator.cancel();
        }
        listener.onPageSelected(index);
        animator = ValueAnimator.ofFloat(lastIndex, index);
        animator.setDuration(150);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            // Splits the animated value into a page and an offset: 1.4 gives position 1 and offset
            // 0.4.
            int position = (int) Math.floor(value);
            listener.onPageScrolled(value - position, position);
        });
        animator.start();
        lastIndex = index;
    }
}
