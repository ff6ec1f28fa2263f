/*
 * Lists WashSchemeEntity items and marks the one whose id equals selectedId as in use. Type 1
 * schemes use the plan layout, showing title, short duration and users. Other types use the modal
 * layout, showing title and users. Callers set schemes and selectedId directly and must notify the
 * adapter themselves. Each use button passes the adapter, its in-use flag and its position to
 * ModelUseClickListener.
 */
package app.plan.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torremex.library.db.entity.publicc.WashSchemeEntity
import com.norbetro.noopsychebrush.R.string
import com.norbetro.noopsychebrush.R.layout
import com.torremex.module.plan.databinding.PlanW1ItemBinding
import app.util.TimeUtils

class PlanSchemeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * null gives zero rows. Assigning this does not refresh the list.
     */
    var schemes: List<WashSchemeEntity>? = null
    var selectedId: String? = null
    var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int = schemes?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PlanSchemeViewHolder
        val scheme = schemes!![position]
        // Only type 1 is shown as a plan. Every other type uses the modal layout.
        val isPlan = scheme.type == 1
        holder.binding.apply {
            layoutModal.visibility = if (isPlan) View.GONE else View.VISIBLE
            layoutPlan.visibility = if (isPlan) View.VISIBLE else View.GONE
            if (isPlan) {
                tvPlanName.text = scheme.title
                tvTimelong.text = TimeUtils.shortDuration(scheme.times)
                tvUsers.text = scheme.forUser
                // TextUtils.equals is null-tolerant, so a null selectedId matches only a scheme
                // with a null id.
                val using = TextUtils.equals(selectedId, scheme.id)
                cbUse.setText(if (using) string.plan_data_custom_using else string.plan_data_custom_use)
                // The in-use scheme's button reads as in use and is disabled. Other schemes get an
                // enabled use button.
                cbUse.isEnabled = !using
                cbUse.setOnClickListener(ModelUseClickListener(this@PlanSchemeAdapter, using, position))
            } else {
                tvModalName.text = scheme.title
                val using = TextUtils.equals(selectedId, scheme.id)
                tvModalUsers.text = scheme.forUser
                cbUseModel.setText(if (using) string.plan_data_custom_using else string.plan_data_custom_use)
                cbUseModel.isEnabled = !using
                cbUseModel.setOnClickListener(ModelUseClickListener(this@PlanSchemeAdapter, using, position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PlanW1ItemBinding>(
            LayoutInflater.from(parent.context),
            layout.plan_w1_item,
            parent,
            false
        )
        return PlanSchemeViewHolder(binding)
    }

    inner class PlanSchemeViewHolder(val binding: PlanW1ItemBinding) : RecyclerView.ViewHolder(binding.root) {}

    /**
     * Callback that receives a row position. An instance can be stored in onItemClickListener.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
