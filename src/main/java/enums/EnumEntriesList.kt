package enums

import java.io.Serializable

/** The entries of an enum class, in declaration order, as a read-only list. */
class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): E = entries[index]
}
