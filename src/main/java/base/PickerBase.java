package base;

/**
 * Common base of the wheel pickers (app.picker.DateTimePicker).
 */
public abstract class PickerBase {
}
