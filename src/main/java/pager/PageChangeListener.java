/*
 * Callbacks for a pager's scroll progress, scroll-state changes, page selection and invalidation.
 */
package pager;

public interface PageChangeListener {
    void onPageScrolled(float f, int i);

    void onPageInvalidated();

    void onPageScrollStateChanged(int i);

    void onPageSelected(int i);
}
