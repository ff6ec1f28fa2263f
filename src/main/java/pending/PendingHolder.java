package pending;

/** Holds the operation that is currently pending, or null. */
public class PendingHolder {
    public PendingEntry current;
}
