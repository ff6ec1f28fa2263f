/*
 * Draws a week of sign-in cells. Each record is labelled with the weekday string at the same
 * position and shows pointsPerDay. Cells before checkedIndex are past days, drawn either as signed
 * or as a make-up option; cells at or after it use the current-day style, and only the cell at
 * checkedIndex can be clickable while it is unsigned. Taps on tvSignIn pass through
 * SignInItemClickListener to the listener's onItemClick with the position. records, checkedIndex
 * and pointsPerDay are set from outside and only show after a notify.
 */
package com.torremex.module.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import theme.ColorHelper
import com.norbetro.noopsychebrush.R
import com.torremex.module.mall.R as MallR
import com.torremex.module.mall.databinding.ItemPointSignIn
import com.torremex.module.mall.entity.signin.SignInRecord

class SignInAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    var listener: SignInItemListener? = null
    /**
     * Read once, at construction, from shop_week_string; onBindViewHolder indexes it by position,
     * so more records than weekday strings throws ArrayIndexOutOfBoundsException.
     */
    val weekdays: Array<String> = context.resources.getStringArray(R.array.shop_week_string)
    var records: List<SignInRecord>? = null
    /**
     * Index of the current day; lower positions are past days. With the default of 0, every cell
     * takes the current-day branch.
     */
    var checkedIndex = 0

    /**
     * Shown as the text of each cell's tvSignIn; for example, 10 shows "10".
     */
    var pointsPerDay = 0

    override fun getItemCount(): Int {
        return if (records == null) 0 else records!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recordHolder = holder as SignInViewHolder
        if (records != null && records!!.size > position) {
            val record = records!![position]
            recordHolder.binding.date = weekdays[position]
            recordHolder.binding.tvSignIn.text = pointsPerDay.toString() + ""
            // For example, with checkedIndex 3, positions 0 to 2 take the past-day branch,
            // position 3 is clickable only while unsigned, and positions 4 to 6 are never
            // clickable.
            if (position >= checkedIndex) { //当前签到
                recordHolder.binding.clickable =
                    (!record.isChecked && position == checkedIndex)
                recordHolder.binding.tvSignIn.setBackgroundResource(MallR.drawable.mall_sign_checked_bg)
                recordHolder.binding.tvSignIn.setTextColor(ColorHelper.getInstance()
                        .getColor(R.color.textColor_white))
                // Only one of tvSignIn and ivSignedIn is visible: the points text while the record
                // is unsigned, and the signed mark once it is checked.
                if (!record.isChecked) {
                    recordHolder.binding.tvSignIn?.visibility = View.VISIBLE
                } else {
                    recordHolder.binding.tvSignIn?.visibility = View.GONE
                }
                if (record.isChecked) {
                    recordHolder.binding.ivSignedIn?.visibility = View.VISIBLE
                } else {
                    recordHolder.binding.ivSignedIn?.visibility = View.GONE
                }
                recordHolder.binding.tvWeekday.setTextColor(if (record.isChecked)
                        ColorHelper.getInstance().getColor(R.color.textColor_white)
                     else
                        ColorHelper.getInstance().getColor(R.color.textColor_333333))

                if (!record.isChecked) {
                    recordHolder.binding.root.setBackgroundResource(MallR.drawable.border_sign_in_unchecked)
                } else {
                    recordHolder.binding.root.setBackgroundResource(MallR.drawable.mall_sign_checked_bg)
                }
            } else { //之前的星期
                // Past days stay clickable while unsigned, for the make-up action whose label
                // replaces the points text below.
                recordHolder.binding.clickable = !record.isChecked
                if (!record.isChecked) {
                    // The comparisons only skip redundant sets; both views are still forced to the
                    // required state, because recycled holders may carry the opposite state.
                    if (recordHolder.binding.ivSignedIn?.visibility != View.GONE) {
                        recordHolder.binding.ivSignedIn?.visibility = View.GONE
                    }
                    if (recordHolder.binding.tvSignIn?.visibility != View.VISIBLE) {
                        recordHolder.binding.tvSignIn?.visibility = View.VISIBLE
                    }
                    recordHolder.binding.tvSignIn.setTextColor(ColorHelper.getInstance()
                        .getColor(R.color.textColor_333333))
                    recordHolder.binding.tvSignIn.setBackgroundColor(ColorHelper.getInstance()
                        .getColor(R.color.bgColor_D2D2D2))
                    recordHolder.binding.tvWeekday.setTextColor(ColorHelper.getInstance()
                            .getColor(R.color.textColor_333333))
                    // This overwrites the pointsPerDay text set earlier, so an unsigned past cell
                    // shows the shop_mall_fill_check string instead of points.
                    recordHolder.binding.tvSignIn.setText(R.string.shop_mall_fill_check)
                    recordHolder.binding.root.setBackgroundResource(MallR.drawable.border_sign_in_unchecked)
                } else {
                    recordHolder.binding.tvWeekday.setTextColor(ColorHelper.getInstance()
                            .getColor(R.color.textColor_white))
                    if (recordHolder.binding.tvSignIn?.visibility != View.GONE) {
                        recordHolder.binding.tvSignIn?.visibility = View.GONE
                    }
                    if (recordHolder.binding.ivSignedIn?.visibility != View.VISIBLE) {
                        recordHolder.binding.ivSignedIn?.visibility = View.VISIBLE
                    }
                    recordHolder.binding.root.setBackgroundResource(MallR.drawable.mall_sign_checked_bg)
                }
            }

            // A new listener is attached on every bind, capturing this position whatever the
            // clickable flag says; it reads listener only when tapped.
            recordHolder.binding.tvSignIn.setOnClickListener(SignInItemClickListener(this, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), MallR.layout.item_point_sign_in, parent, false
        ) as ItemPointSignIn?
        val holder = SignInViewHolder(binding!!.root)
        holder.binding = binding
        return holder
    }

    /**
     * This setter and setOnItemClickListener both store the listener that SignInItemClickListener
     * calls.
     */
    fun setItemClickListener(listener: SignInItemListener?) {
        this.listener = listener
    }

    fun setOnItemClickListener(listener: SignInItemListener?) {
        this.listener = listener
    }

    inner class SignInViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemPointSignIn
    }

    interface SignInItemListener {
        fun onItemClick(position: Int)
    }
}
