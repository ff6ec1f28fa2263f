/*
 * Handles a click on one CollectChildAdapter row by rewriting the adapter's checkedValues map and
 * notifying every row it changes. A mutex item clears all other selections and becomes selected. A
 * non-mutex item clears any selected mutex items and toggles itself. The remaining non-empty ids
 * are then joined with commas and passed to adapter.listener.
 */
package app.plan.adapter

import android.view.View
import android.widget.Checkable
import com.norbetro.noopsychebrush.R

class CollectChildClickListener(
    private val view: View,
    private val adapter: CollectChildAdapter,
    private val position: Int,
    private val value: String
) : View.OnClickListener {


    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val tag = view.getTag(R.id.tag_name)
        val last = tag as? Long ?: 0L
        // The last accepted click time is stored as a tag on the view. Clicks within 800 ms of it
        // are ignored unless the view is Checkable.
        if (currentTime - last > 800 || view is Checkable) {
            view.setTag(R.id.tag_name, currentTime)
            val items = adapter.items
            val map = adapter.checkedValues
            // 如果现在不为空，表示去除，为空表示要选中
            if (items?.get(position)?.mutex == true) {
                // filter builds a separate map, so map can be written while the loop iterates that
                // copy.
                map.filter {
                    !it.value.isNullOrEmpty()
                }.run {
                    forEach {
                        map[it.key] = ""
                        adapter.notifyItemChanged(it.key)
                    }
                }
                map[position] = items[position].id
                adapter.notifyItemChanged(position)
            } else {
                items!!.forEachIndexed { index, collectChildBean ->
                    if (collectChildBean.mutex) {
                        val value = map[index]
                        if (value != null && value.isNotEmpty()) {
                            map[index] = ""
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
                // value is the state at bind time: "" means the row was unchecked, so it gets its
                // id; otherwise it is cleared to "".
                map[position] = if (value.isEmpty()) items[position].id else ""
                adapter.notifyItemChanged(position)
            }
            StringBuilder().apply {
                map.filter {
                    it.value.isNotEmpty()
                }.values.forEach {
                    append(it).append(",")
                }
                // Drops the trailing comma, so ids a and b give "a,b". With nothing selected, ""
                // is sent.
                if (length > 1) {
                    deleteCharAt(length - 1)
                }
                adapter.listener.invoke(toString())
            }
        }
    }
}
