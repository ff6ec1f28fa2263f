package pending;

/** One operation that is waiting to finish. */
public class PendingEntry {
}
