/*
 * Fragment base that forwards skin attribute changes to its host and unregisters its views on
 * destruction. onAttach keeps the context as skinListener when it implements SkinViewUpdater.
 * removeSkinViews walks the view tree depth first and removes each view from the host
 * SkinBaseActivity's inflater factory; other hosts are skipped.
 */
package skin

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torremex.library.skin.base.SkinBaseActivity
import app.skin.SkinViewUpdater
import app.util.AppUtils

open class SkinFragment : Fragment(),
    SkinViewUpdater {

    override fun applyAttr(view: View, attrName: String, resIdOrColor: Int) {
        // Throws if the host does not implement SkinViewUpdater or onAttach has not run.
        skinListener!!.applyAttr(view, attrName, resIdOrColor)
    }

    fun removeSkinViews(view: View?){
        //删除控件
        if (view != null) {
            if (view is ViewGroup){
                for (index in 0 until view.childCount){
                    removeSkinViews(view.getChildAt(index))
                }
            }
            val factory = if(activity is SkinBaseActivity)(activity as SkinBaseActivity).mSkinInflaterFactory else null
            if(factory != null) {
                val skinItem = factory.viewItems.remove(view)
                if (skinItem != null) {
                    AppUtils.checkMessage("removeSkinView from mSkinItemMap:" + skinItem.view)
                }
            }
        }
    }
    override fun onDestroyView() {
        //管理碎片使用的控件
        removeSkinViews(view)
        super.onDestroyView()
    }

    var skinListener: SkinViewUpdater? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        //注册监听对象
        skinListener = try {
            context as SkinViewUpdater
        } catch (e: ClassCastException) {
            null
        }
    }
}
