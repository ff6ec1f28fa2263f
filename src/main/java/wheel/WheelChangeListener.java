package wheel;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Told how a wheel moves: the index it scrolls over, the index it settles on, and when a scroll
 * starts and ends.
 */
public interface WheelChangeListener {
    void onWheelScrolled(WheelView view, int position);

    void onWheelSelected(WheelView view, int position);

    void onScrollStarted();

    void onScrollFinished();
}
