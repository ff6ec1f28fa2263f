/*
 * Implements the empty OnDateTimePickListener interface and holds no state.
 */
package app.picker;

public final class NoopDateTimePickListener implements DateTimePicker.OnDateTimePickListener {
}
