package viewcolor

import android.view.View

/**
 * One skinned attribute of a view: the attribute's name and the resource it refers to. Each
 * subclass sets that resource on the view under the current skin. SkinAttrRegistry holds one
 * prototype per attribute name and clones it for each view.
 */
abstract class ColorBindingBase : Cloneable {
    var attrName: String? = null
    var resId = 0
    var resName = ""
    var resType: String? = null

    fun isColorRes() = "color" == resType

    abstract fun apply(view: View)

    public override fun clone(): Any = super.clone()

    override fun toString() = "${javaClass.simpleName} [attrName=$attrName, resName=$resName, resType=$resType]"
}
