/*
 * Maps view attribute names to template color binders and produces configured binders from those
 * templates.
 */
package viewcolor

object SkinAttrRegistry {
    val attrTemplates = HashMap<String, ColorBindingBase>()

    init {
        attrTemplates["background"] = BackgroundTextColorBinder(0)
        attrTemplates["cardBackgroundColor"] = MultiViewColorBinder(0)
        attrTemplates["textColor"] = BackgroundTextColorBinder(1)
        attrTemplates["textColorHint"] = MultiViewColorBinder(1)
        attrTemplates["src"] = ImageBackgroundBinder()
        attrTemplates["tint"] = ImageTintBinder()
        attrTemplates["lottie_fileName"] = AnimationColorBinder(0)
    }

    fun createAttr(
        type: Int,
        attrName: String?,
        refName: String,
        originValue: String?
    ): ColorBindingBase {
        // An attribute name without a template, including null, fails with a NullPointerException
        // at the !!. Otherwise the binder returned by clone() receives the name, resource id,
        // reference name and original value.
        val binder = attrTemplates[attrName]!!.clone() as ColorBindingBase
        binder.attrName = attrName
        binder.resId = type
        binder.resName = refName
        binder.resType = originValue
        return binder
    }
}
