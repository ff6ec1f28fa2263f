package ui.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The typed form of the list set-up: rows of T from the one layout that itemView gives, bound by
 * onBindView (position and the row's binding B) or onBindViewHolder (the row's holder, position
 * and item); onCreate runs on each new row, and itemCount, when given, sets the number of rows.
 */
open class TypedAdapterBuilder<T, B> : AdapterBuilder() {
    /** The view type of the rows, the layout that itemView gave. */
    var viewItemType = 0
    private var count: (() -> Int)? = null
    private var created: (MutableBindingHolder.(Int) -> Unit)? = null

    fun itemView(layout: () -> Int) {
        viewItemType = layout()
        interfaceLayouts[Any::class] = { viewItemType }
    }

    @Suppress("UNCHECKED_CAST")
    fun onBindView(block: (Int, B) -> Unit) {
        fallback = { holder, position -> block(position, holder.binding as B) }
    }

    @Suppress("UNCHECKED_CAST")
    fun onBindViewHolder(block: (MutableBindingHolder, Int, T?) -> Unit) {
        fallback = { holder, position -> block(holder, position, getItem(position) as T?) }
    }

    fun onBindViewHolder(block: (MutableBindingHolder, Int) -> Unit) {
        fallback = block
    }

    fun onCreate(block: MutableBindingHolder.(Int) -> Unit) {
        created = block
    }

    fun itemCount(block: () -> Int) {
        count = block
    }

    override fun getItemCount(): Int = count?.invoke() ?: super.getItemCount()

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): MutableBindingHolder =
        super.onCreateViewHolder(parent, viewType).also { holder -> created?.let { holder.it(viewType) } }
}

inline fun <T, B> RecyclerView.setupBindingAdapter(setup: TypedAdapterBuilder<T, B>.() -> Unit): TypedAdapterBuilder<T, B> =
    TypedAdapterBuilder<T, B>().also {
        adapter = it
        it.setup()
    }

/** A list whose rows are bound with their item, their binding and their position. */
@Suppress("UNCHECKED_CAST")
@JvmName("setupItemBindingAdapter")
fun <T, B> RecyclerView.setupBindingAdapter(bind: AdapterBuilder.(T, B, Int) -> Unit): AdapterBuilder =
    AdapterBuilder().also { builder ->
        adapter = builder
        builder.fallback = { holder, position -> builder.bind(builder.getItem(position) as T, holder.binding as B, position) }
    }
