/*
 * Lists the user's custom brushing plans. Each row shows a title, a minutes:seconds length, and
 * use, edit and delete controls. The row whose id equals selectedId shows the in-use text and
 * hides its edit and delete icons. Edit and use clicks reach itemClickListener as types 1 and 2
 * with the bound position, while delete clicks go to a ThrottledClickListener.
 */
package app.plan.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torremex.library.db.entity.user.CustomPlanEntity
import com.torremex.module.plan.databinding.PlanCustomItem

class CustomPlanAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning entities or selectedId does not redraw the list by itself.
     */
    var entities: ArrayList<CustomPlanEntity>? = null
    var selectedId: String? = null
    @JvmField
    var itemClickListener: OnCustomPlanClickListener? = null

    override fun getItemCount(): kotlin.Int = entities?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: kotlin.Int) {
        val h = holder as CustomPlanHolder
        val entity = entities?.get(position)
        val b = h.binding

        b.tvPlanName.text = entity?.title ?: ""
        val timeVal = entity?.timeLong ?: 0
        // The length is split into whole minutes and seconds padded to two digits, so 125 shows as
        // 2:05 and a missing entity shows 0:00.
        val minutes = timeVal / 60
        val seconds = timeVal % 60
        b.tvTimelong.text = String.format("%d:%02d", minutes, seconds)

        val planId = entity?.id ?: ""
        // A missing id becomes an empty string. TextUtils.equals treats that as unequal to a null
        // selectedId, so no row is selected while selectedId is null.
        val isSelected = TextUtils.equals(planId, selectedId)

        b.cbCustomUse.setText(
            if (isSelected) com.norbetro.noopsychebrush.R.string.plan_data_custom_using
            else com.norbetro.noopsychebrush.R.string.plan_data_custom_use
        )

        if (isSelected) {
            b.ivCustomEdit.visibility = View.GONE
        } else {
            b.ivCustomEdit.visibility = View.VISIBLE
        }

        if (isSelected) {
            b.ivCustomDelete.visibility = View.GONE
        } else {
            b.ivCustomDelete.visibility = View.VISIBLE
        }

        b.ivCustomEdit.setOnClickListener(CustomEditClickListener(b.ivCustomEdit, this, position))
        b.cbCustomUse.setOnClickListener(CustomUseClickListener(b.cbCustomUse, this, position))
        b.ivCustomDelete.setOnClickListener(ThrottledClickListener(b.ivCustomDelete, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: kotlin.Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PlanCustomItem>(
            LayoutInflater.from(parent.context),
            com.norbetro.noopsychebrush.R.layout.plan_custom_item,
            parent,
            false,
            null
        )!!
        return CustomPlanHolder(binding)
    }

    fun setItemClickListener(listener: OnCustomPlanClickListener) {
        itemClickListener = listener
    }

    interface OnCustomPlanClickListener {
        fun onCustomPlanClick(type: kotlin.Int, position: kotlin.Int)
    }

    inner class CustomPlanHolder(val binding: PlanCustomItem) : RecyclerView.ViewHolder(binding.root)
}
