package indicator;

/**
 * The options a page indicator is set up with (see ui.indicator.PageIndicatorListener).
 */
public class IndicatorOptions {
}
