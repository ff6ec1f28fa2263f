/*
 * Fixed set of five item states, each pairing visibility with editability; only the unnamed second
 * entry is editable, and only OFF is hidden.
 */
package app.levels;

/**
 * 状态Flags
 */
public final class StateFlags {

    public static final StateFlags NONE;
    public static final StateFlags OFF;
    public static final StateFlags ON;
    public static final StateFlags LOCKED;

    public static final StateFlags[] VALUES;

    static {
        NONE = new StateFlags(0, true, false);
        StateFlags visibleEditable = new StateFlags(1, true, true);
        OFF = new StateFlags(2, false, false);
        ON = new StateFlags(3, true, false);
        LOCKED = new StateFlags(4, true, false);
        // VALUES keeps the order of the first constructor argument, 0 through 4, with the unnamed
        // editable state at index 1.
        VALUES = new StateFlags[]{NONE, visibleEditable, OFF, ON, LOCKED};
    }

    /**
     * Is this item visible.
     */
    public final boolean visible;
    public final boolean editable;

    /**
     * Only the two flags are kept, so NONE, ON and LOCKED hold equal flags and are told apart only
     * by identity.
     */
    public StateFlags(int value, boolean visible, boolean editable) {
        this.visible = visible;
        this.editable = editable;
    }

}
