package navigator;

/**
 * The part of a page indicator that a MagicIndicator hosts; told when it is shown and removed.
 */
public interface PagerNavigator {
    void onAttached();

    void onDetached();
}
