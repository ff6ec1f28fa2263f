/*
 * Walks a view and all its descendants, calling onRelease on every listener in each view's holder
 * tag.
 */
package app.ixmevik

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

/**
 * 池化视图辅助类
 */
object PoolingContainerHelper {
    @JvmField
    val listenerHolderTag=R.id.pooling_container_listener_holder_tag
    @JvmField
    val isPoolingContainerTag=R.id.is_pooling_container_tag

    @JvmStatic
    fun dispatchDetach(view: View){
        view.allViews.forEach {
            // A view without a holder gets a new empty one stored in its tag, which yields no
            // calls.
            val holder= it.getTag(listenerHolderTag) as ListenerHolder? ?: ListenerHolder().also { nHolder->
                it.setTag(listenerHolderTag,nHolder)
            }
            // Runs from the last index down, so later-added listeners are released first.
            for (l in holder.listeners.indices.reversed()){
                holder.listeners[l].onRelease()
            }
        }
    }
}
