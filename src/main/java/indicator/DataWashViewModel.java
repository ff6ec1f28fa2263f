package indicator;

/**
 * A page-indicator title that reports where its content sits, so an indicator line can follow
 * the text rather than the whole title.
 */
public interface DataWashViewModel extends PagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
