/*
 * Exercises the RecyclerView binding helpers. setupBindingAdapter configures an AdapterBuilder
 * with layouts chosen by the item's class and with bind or click callbacks. setItems and the edit
 * extensions change its rows, and layOut measures and lays out the list at 400 by 2000 pixels so
 * holders are created and bound. An item's view type is the layout resource id found for its
 * class.
 */
package ui.binding

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norbetro.noopsychebrush.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdapterBuilderTest {

    private val list = RecyclerView(RuntimeEnvironment.getApplication())

    private fun layOut() {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // A real measure and layout pass, with no window attached, makes the list create and bind
        // its visible rows.
        list.measure(exactly(400), exactly(2000))
        list.layout(0, 0, 400, 2000)
    }

    @Test
    fun rowsGetTheLayoutOfTheirTypeAndAreBoundWithTheirPosition() {
        val bound = ArrayList<Pair<Int, Any?>>()
        list.setVerticalLayout()
        val adapter = list.setupBindingAdapter {
            // Keys are classes; values give the layout id.
            typeLayouts[String::class] = { R.layout.item_select_text }
            interfaceLayouts[Number::class] = { R.layout.dialog_bottom_select }
            // fallback runs for each bound row and records whether the row's layout holds
            // tv_content.
            fallback = { holder, position -> bound.add(position to holder.itemView.findViewById<View>(R.id.tv_content)) }
        }
        list.setItems(listOf("a", 7, "b"))
        layOut()
        assertEquals(R.layout.item_select_text, adapter.getItemViewType(0))
        // Int is no key of its own: its superclass Number is found among the interfaces
        assertEquals(R.layout.dialog_bottom_select, adapter.getItemViewType(1))
        // All three rows fit in 2000 pixels, so each is bound once, in order.
        assertEquals(listOf(0, 1, 2), bound.map { it.first })
        // the String row is item_select_text, the Number row is not
        assertNotNull(bound[0].second)
        assertNull(bound[1].second)
    }

    @Test
    fun listEditsGoThroughTheAdapter() {
        list.setVerticalLayout()
        list.setupBindingAdapter { typeLayouts[String::class] = { R.layout.item_select_text } }
        val source = listOf("a", "b")
        list.setItems(source)
        // Inserts at position 1 of the adapter's own copy of the items.
        list.addItem(1, "x")
        assertEquals(listOf("a", "x", "b"), list.items)
        // the caller's list is copied, never changed
        assertEquals(listOf("a", "b"), source)
        list.removeItem(0)
        // An index past the end is ignored without failing.
        list.removeItem(5)
        assertEquals(listOf("x", "b"), list.items)
        assertEquals("b", list.bindingAdapter.getItem(1))
        // rows set from a read-only list take more rows, as a next page does
        list.bindingAdapter.models = listOf("y")
        list.bindingAdapter.addAll(listOf("z"))
        assertEquals(listOf("y", "z"), list.items)
        // With no adapter set, items is null.
        list.adapter = null
        assertNull(list.items)
    }

    @Test
    fun rowsBoundThroughTheirHolderSeeTheirItemAndTapsReachTheRow() {
        val seen = ArrayList<String>()
        val tapped = ArrayList<Pair<String, Int>>()
        list.setVerticalLayout()
        list.setupBindingAdapter {
            // addType registers the layout for String rows through its type parameter.
            addType<String>(R.layout.item_select_text)
            // Inside onBind, getModel and modelPosition refer to the row being bound.
            onBind { seen.add(getModel<String>() + modelPosition) }
            // The click callback receives the tapped view's id.
            onClick(R.id.tv_content) { id -> tapped.add(getModel<String>() to id) }
        }
        list.setItems(listOf("a", "b"))
        layOut()
        assertEquals(listOf("a0", "b1"), seen)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_content)!!.performClick()
        assertEquals(listOf("b" to R.id.tv_content), tapped)
    }

    /**
     * 1.5 is a Double, which is neither a String nor matched through any other key, so looking up
     * its layout throws NoSuchElementException.
     */
    @Test(expected = NoSuchElementException::class)
    fun anItemWithoutALayoutFails() {
        val adapter = AdapterBuilder()
        adapter.typeLayouts[String::class] = { R.layout.item_select_text }
        adapter.setItems(listOf(1.5))
        adapter.getItemViewType(0)
    }
}
