/*
 * Shows after-sale requests from a nullable list the caller supplies. Each row gets a date, title,
 * remark, a status label and up to two action buttons. onCreateViewHolder inflates the row through
 * data binding and saves the next button's default text colors and background in the holder, so a
 * later bind can restore them. onBindViewHolder hides both buttons, shows them again according to
 * the status code, and attaches new click listeners that carry the row's position and status.
 * Those listeners report back through onStatusActionListener, which must be set before the next
 * button is tapped.
 */
package ui.aftersale.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torremex.library.entrys.sale.MaintenanceBean
import com.torremex.library.resource.R.color
import com.torremex.library.resource.R.string
import com.torremex.library.widget.R.drawable
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.MineAfterAplicationItemBinding
import com.norbetro.noopsychebrush.page.aftesale.AfterApplicationListActivity
import androidx.core.content.ContextCompat
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

class AfterSaleListAdapter(
    val activity: AfterApplicationListActivity, var list: MutableList<MaintenanceBean>?
) : RecyclerView.Adapter<AfterSaleListAdapter.AfterSaleViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AfterSaleViewHolder {
        val binding: MineAfterAplicationItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layout.mine_after_aplication_item,
                parent,
                false,
                null
            )
        val viewHolder = AfterSaleViewHolder(binding.root)
        viewHolder.binding = binding
        // Saved once per holder, before any bind changes the button, so a status 16 bind can undo
        // the red style a recycled row may still carry from a status 2 bind.
        viewHolder.defaultNextTextColors = binding.btnNext.textColors
        viewHolder.defaultNextBackground = binding.btnNext.background
        return viewHolder
    }

    override fun onBindViewHolder(holder: AfterSaleViewHolder, position: Int) {


        // A null list reports zero rows in getItemCount, so a bind only reaches this line with
        // rows present.
        val item = list!![position]

        val status = item.status
        val addDate = item.dateTime
        val question = item.title
        val describe = item.remark

        holder.binding.tvDate.text = addDate
        holder.binding.tvDescribe.text = describe
        holder.binding.tvQuestion.text = question

        // Both buttons are reset on every bind because holders are recycled; without this, a row
        // would keep the buttons of the status it showed before.
        holder.binding.btnNext.visibility = View.GONE
        holder.binding.btnCancel.visibility = View.GONE

        // The last row keeps an invisible spacer that still takes room, while every other row
        // drops the spacer entirely.
        holder.binding.view.visibility =
            if (position == itemCount - 1) View.INVISIBLE else View.GONE


        // Status 16 shows the confirm-receipt action in the default style taken in
        // onCreateViewHolder.
        if (status == 16) {

            holder.binding.btnNext.visibility = View.VISIBLE
            holder.binding.btnNext.text =
                activity.getString(string.mine_after_sale_confirm_receipt)
            holder.binding.btnNext.setTextColor(holder.defaultNextTextColors)
            holder.binding.btnNext.background = holder.defaultNextBackground

        }

        // Only status 1 can be cancelled, so the cancel button is shown for no other status.
        if (status == 1) {

            holder.binding.btnCancel.visibility = View.VISIBLE

        }

        // Status 2 uses the same next button but switches it to red text on a red border, and
        // relies on the status 16 branch to restore the default look.
        if (status == 2) {

            holder.binding.btnNext.text = activity.getString(string.mine_after_sale_logistics)
            holder.binding.btnNext.visibility = View.VISIBLE
            holder.binding.btnNext.setTextColor(
                ContextCompat.getColor(
                    activity, color.textColor_red
                )
            )
            holder.binding.btnNext.setBackgroundResource(drawable.border_red_bg)
        }

        // Listeners are rebuilt on each bind so that position and status match what the row shows
        // now; the receiver tells the status 2 and status 16 actions apart by the status it is
        // given.
        holder.binding.btnNext.setOnClickListener(
            NextButtonClickListener(
                holder.binding.btnNext, this, position, status
            )
        )


        holder.binding.btnCancel.setOnClickListener(
            CancelButtonClickListener(
                holder.binding.btnCancel, this, position, status
            )
        )


        // Codes not listed here, such as 0 or 3, leave the label empty.
        holder.binding.tvStatue.text = when (status) {
            1 -> "申请中"
            2 -> "已受理"
            4 -> "寄出坏件"
            6 -> "收到寄件"
            8 -> "检测牙刷中"
            10 -> "开始维修"
            12 -> "维修中"
            14 -> "维修完成"
            16 -> "发回商品"
            18 -> "收到商品"
            20 -> "已完成"
            50 -> "已取消"
            51 -> "客服拒绝受理"
            else -> ""
        }


    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Has the same effect as assigning onStatusActionListener directly.
     */
    fun setOnItemClickListener(listener: OnStatusActionListener?) {
        this.onStatusActionListener = listener
    }

    /**
     * Both button click listeners read this field through the adapter when a click passes their
     * throttle.
     */
    var onStatusActionListener: OnStatusActionListener? = null

    class AfterSaleViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: MineAfterAplicationItemBinding
        lateinit var defaultNextTextColors: ColorStateList
        /**
         * Nullable because a view's background can be null.
         */
        var defaultNextBackground: Drawable? = null

        constructor(view: View) : super(view)
    }

    interface OnStatusActionListener {
        fun onStatusAction(position: Int, status: Int)
    }
}
