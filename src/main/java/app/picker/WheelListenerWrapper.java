package app.picker;

/**
 * Forwards hour and minute picks to the wrapped listener. That listener must itself be a
 * WheelListenerWrapper, or the cast throws ClassCastException.
 */
public final class WheelListenerWrapper implements DateTimePicker.OnWheelListener {
    public final DateTimePicker.OnWheelListener listener;

    public WheelListenerWrapper(DateTimePicker.OnWheelListener listener) {
        this.listener = listener;
    }

    public final void onHourSelected(int index, String item) {
        ((WheelListenerWrapper) this.listener).onHourSelected(index, item);
    }

    public final void onMinuteSelected(int index, String item) {
        ((WheelListenerWrapper) this.listener).onMinuteSelected(index, item);
    }
}
