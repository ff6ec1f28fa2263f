package navbar;

/**
 * One tab of the bottom navigation bar: the icon shown while selected, the one shown otherwise,
 * and its title.
 */
public class NavItem {
    public final int selectedIcon;
    public final int defaultIcon;
    public final String title;

    public NavItem(int selectedIcon, int defaultIcon, String title) {
        this.selectedIcon = selectedIcon;
        this.defaultIcon = defaultIcon;
        this.title = title;
    }
}
