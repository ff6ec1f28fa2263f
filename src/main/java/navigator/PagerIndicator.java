package navigator;

/**
 * The indicator view of a CommonNavigator: the navigator lays it under the selected title and
 * moves it with the page scroll.
 */
public interface PagerIndicator {
}
