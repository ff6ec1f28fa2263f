package wheel;

/**
 * Told which item a wheel settled on: its index and the item itself.
 */
public interface ItemSelectedListener<T> {
    void onItemSelected(int index, T item);
}
