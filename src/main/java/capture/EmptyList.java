/*
 * A fixed list of length zero; add and set fail through AbstractList's defaults.
 */
package capture;

import java.util.AbstractList;

/** A list that holds nothing. */
public final class EmptyList extends AbstractList<Object> {
    @Override
    public Object get(int index) {
        // No index is valid, 0 included.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
