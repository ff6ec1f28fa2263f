/*
 * A refresh component that can also have translation switched on or off, reporting a boolean
 * result.
 */
package refresh;

public interface ExpandableRefreshComponent extends RefreshComponent {
    boolean setTranslationEnabled(boolean enabled);
}
