package ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The list adapter that setupBindingAdapter installs. Each item gets the layout registered for
 * its class in typeLayouts, or else for an interface or superclass it has in interfaceLayouts;
 * a key is a KClass or a KType. Rows are inflated with data binding where the layout has it, and
 * fallback binds each row with its position; clickIds set the taps of views in a row.
 *
 * Callers name the same parts differently; the aliases below (getClassTypes, modelTypes,
 * typePool, classBinders, itemTypes; getInterfaceTypes, interfaceTypes, interfacePool, interfaceBinders;
 * bindAction, viewTypeBinder, onBind; models, setModels, getModel) lead to them.
 */
open class AdapterBuilder : RecyclerView.Adapter<MutableBindingHolder>() {

    val typeLayouts = LinkedHashMap<Any, Any.(Int) -> Any?>()
    val interfaceLayouts = LinkedHashMap<Any, Any.(Int) -> Any?>()
    var fallback: ((MutableBindingHolder, Int) -> Any?)? = null

    /** The rows; null shows none. */
    var items: MutableList<Any?>? = null
        private set

    /** Keeps an ArrayList itself, so later changes to it show after a notify; copies any other. */
    @Suppress("UNCHECKED_CAST")
    fun setItems(list: List<Any?>?) {
        items = list as? ArrayList<Any?> ?: list?.toMutableList()
        notifyDataSetChanged()
    }

    /** Appends the rows after those shown; with no rows yet they become the list. */
    fun addAll(list: List<Any?>) {
        val start = itemCount
        items = (items ?: ArrayList()).apply { addAll(list) }
        notifyItemRangeInserted(start, list.size)
    }

    /** Throws when position is outside the rows. */
    fun getItem(position: Int): Any? = items!![position]

    override fun getItemCount(): Int = items?.size ?: 0

    /** The layout of the row at position; an item whose type has none throws. */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) ?: throw NoSuchElementException("No layout for a null item at $position")
        val type = item::class
        typeLayouts.entries.firstOrNull { keyClass(it.key) == type }?.let { return it.value(item, position) as Int }
        interfaceLayouts.entries.firstOrNull { keyClass(it.key)?.isInstance(item) == true }?.let { return it.value(item, position) as Int }
        throw NoSuchElementException("No layout registered for ${type.qualifiedName}")
    }

    private fun keyClass(key: Any): KClass<*>? = when (key) {
        is KClass<*> -> key
        is KType -> key.classifier as? KClass<*>
        else -> null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MutableBindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        if (binding != null) {
            return MutableBindingHolder(binding.root).also { it.binding = binding }
        }
        return MutableBindingHolder(inflater.inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: MutableBindingHolder, position: Int) {
        fallback?.invoke(holder, position)
        clickIds.forEach { (id, block) -> holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) } }
    }

    /** The row views whose taps run their block, with the row's holder and the view's id. */
    val clickIds = LinkedHashMap<Int, MutableBindingHolder.(Int) -> Unit>()

    /** Registers layout for the rows whose item is an M. */
    inline fun <reified M> addType(layout: Int) {
        typeLayouts[M::class] = { layout }
    }

    /** Binds each row with its holder as receiver (getModel, getBinding, findView, modelPosition). */
    fun onBind(block: MutableBindingHolder.() -> Unit) {
        fallback = { holder, _ -> holder.block() }
    }

    /** Binds each row with its binding and its item. */
    fun <M, B : ViewDataBinding> onBindItem(block: (B, M) -> Unit) = onBind { block(getBinding(), getModel()) }

    fun onClick(vararg ids: Int, block: MutableBindingHolder.(Int) -> Unit) {
        ids.forEach { clickIds[it] = block }
    }

    /** Sets the onClick taps on the rows shown now too, by binding them again. */
    fun setAllClickListeners() = notifyDataSetChanged()

    fun getClassTypes() = typeLayouts
    val modelTypes get() = typeLayouts
    val typePool get() = typeLayouts
    val classBinders get() = typeLayouts
    val itemTypes get() = typeLayouts
    val types get() = typeLayouts
    fun getInterfaceTypes() = interfaceLayouts
    @get:JvmName("interfaceTypesMap")
    val interfaceTypes get() = interfaceLayouts
    val interfacePool get() = interfaceLayouts
    val interfaceBinders get() = interfaceLayouts
    var bindAction
        get() = fallback
        set(value) { fallback = value }
    var viewTypeBinder
        get() = fallback
        set(value) { fallback = value }
    var onBind
        get() = fallback
        set(value) { fallback = value }
    var models: List<Any?>?
        get() = items
        @JvmName("assignModels") set(value) = setItems(value)

    fun setModels(list: List<Any?>?) = setItems(list)

    fun getModel(position: Int): Any? = getItem(position)
}
