/*
 * Contract for adding and removing listeners that are told when a ComponentActivity becomes
 * available.
 */
package contextlistener;

public interface OnContextAvailableProvider {
    void addOnContextAvailableListener(OnContextAvailableListener onContextAvailableListener);

    void removeOnContextAvailableListener(OnContextAvailableListener onContextAvailableListener);
}
