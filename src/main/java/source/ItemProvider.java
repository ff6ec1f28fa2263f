/*
 * Declares a reset call and getItems, which returns a raw List.
 */
package source;

import java.util.List;

public interface ItemProvider {

    void reset();

    List getItems();
}
