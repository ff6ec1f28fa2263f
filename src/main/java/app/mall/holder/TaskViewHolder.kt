/*
 * Holds a task row's title, subhead and action button. Only the button listens for taps, and a tap
 * hands the bound shopInfo to listener.
 */
package app.mall.holder

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torremex.module.mall.R
import com.torremex.module.mall.entity.ShopInfoEntity
import com.torremex.module.mall.entity.ShopTaskType
import shop.list.ShopListAdapter.OnContentClickListener

internal class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    val actionButton: Button

    val taskTitle: TextView

    val taskSubhead: TextView

    internal var listener: OnContentClickListener? = null

    /**
     * Forwarded as it is on a tap, so a null value reaches the listener as null.
     */
    internal var shopInfo: ShopInfoEntity? = null

    /**
     * Must be set before the button is tapped while a listener is present, because onClick reads
     * it through !!.
     */
    internal var taskType: ShopTaskType? = null

    init {
        actionButton = view.findViewById<Button>(R.id.btn_action)!!
        taskTitle = view.findViewById<TextView>(R.id.tv_task_title)!!
        taskSubhead = view.findViewById<TextView>(R.id.tv_task_subhead)!!
        actionButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Copied to a local so the null check and the call below use the same listener instance.
        val listener = listener
        if (listener != null) {
            val info = shopInfo
            taskType!!.fromsource
            taskType!!.jsonstring
            listener.onContentClick(info)
        }
    }
}
