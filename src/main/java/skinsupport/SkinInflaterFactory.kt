package skinsupport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.skin.SkinItem
import app.skin.SkinState
import viewcolor.ColorBindingBase
import viewcolor.SkinAttrRegistry

/**
 * The layout inflater factory of a skinned activity. It lets AppCompat create each view, then
 * records the view's attributes that SkinAttrRegistry knows and that refer to a resource, so the
 * skin can be applied to them now and again after each skin change. Records nothing while the
 * skin switch (SkinState.enabled) is off.
 */
class SkinInflaterFactory(private val activity: AppCompatActivity) : LayoutInflater.Factory2 {
    val viewItems = HashMap<View, SkinItem>()

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        val view = activity.delegate.createView(parent, name, context, attrs)
            ?: createPlainView(name, context, attrs)
            ?: return null
        if (SkinState.enabled) {
            val bindings = ArrayList<ColorBindingBase>()
            for (i in 0 until attrs.attributeCount) {
                val attrName = attrs.getAttributeName(i)
                val value = attrs.getAttributeValue(i)
                if (!SkinAttrRegistry.attrTemplates.containsKey(attrName) || !value.startsWith("@")) continue
                val resId = value.substring(1).toIntOrNull() ?: continue
                if (resId == 0) continue
                try {
                    val res = context.resources
                    bindings.add(
                        SkinAttrRegistry.createAttr(
                            resId, attrName, res.getResourceEntryName(resId), res.getResourceTypeName(resId)
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (bindings.isNotEmpty()) {
                val item = SkinItem(view, bindings)
                item.applyAttrs()
                viewItems[view] = item
            }
        }
        return view
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
        onCreateView(null, name, context, attrs)

    /** Views AppCompat does not make: full class names, or android.widget / android.view ones. */
    private fun createPlainView(name: String, context: Context, attrs: AttributeSet): View? {
        val inflater = LayoutInflater.from(context)
        val prefixes = if (name.contains('.')) listOf(null) else listOf("android.widget.", "android.view.", "android.webkit.")
        for (prefix in prefixes) {
            try {
                return inflater.createView(context, name, prefix, attrs)
            } catch (e: Exception) {
                // try the next prefix
            }
        }
        return null
    }
}
