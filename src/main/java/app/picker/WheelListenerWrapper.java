/*
 * Passes each hour and minute call straight through with the same index and item. The wrapped
 * listener must be non-null, because neither method checks it.
 */
package app.picker;

/**
 * Forwards hour and minute picks to the wrapped listener.
 */
public final class WheelListenerWrapper implements DateTimePicker.OnWheelListener {
    public final DateTimePicker.OnWheelListener listener;

    public WheelListenerWrapper(DateTimePicker.OnWheelListener listener) {
        this.listener = listener;
    }

    public final void onHourSelected(int index, String item) {
        this.listener.onHourSelected(index, item);
    }

    public final void onMinuteSelected(int index, String item) {
        this.listener.onMinuteSelected(index, item);
    }
}
