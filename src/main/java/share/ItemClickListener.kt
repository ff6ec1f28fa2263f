/*
 * Callback receiving the clicked view and its ShareType, which may be null.
 */
package share

import android.view.View

interface ItemClickListener {
    fun onItemClick(
        view: View,
        item: ShareType?
    )
}
