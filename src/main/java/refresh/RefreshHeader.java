package refresh;

/**
 * A refresh component shown above the content while pulling down.
 */
public interface RefreshHeader extends RefreshComponent {
}
