/*
 * Shows the brushing plans as a list, one row per plan with its title, formatted duration and
 * target users. The row whose id equals currentPlanId shows the in-use text and its use button is
 * disabled. Clicks on a row go through RootClickListener to rootClickListener, and clicks on its
 * use button go through UseClickListener to itemClickListener. Both listeners pass the position
 * captured when the row was bound.
 */
package app.plan.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.norbetro.noopsychebrush.R.string
import com.torremex.module.plan.databinding.PlanBrushItemBinding
import com.torremex.module.plan.page.all.AllPlanActivity
import app.util.TimeUtils

class BrushPlanAdapter(
    private val activity: AllPlanActivity,
    private val plans: List<BrushPlanEntity>?,
    var currentPlanId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null
    var rootClickListener: OnItemClickListener? = null

    /**
     * A null list counts as empty, so onBindViewHolder is never called in that case and its
     * non-null assertion on plans is never reached.
     */
    override fun getItemCount(): kotlin.Int = plans?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: kotlin.Int) {
        val h = holder as BrushPlanHolder
        val plan = plans!![position]
        val b = h.binding

        b.tvPlanName.text = plan.title
        b.tvTimelong.text = TimeUtils.shortDuration(plan.times)
        b.tvUsers.text = activity.getString(string.plan_data_for_users) + plan.forUsers

        // TextUtils.equals treats two nulls as equal, so a plan with a null id matches a null
        // currentPlanId. Assigning currentPlanId does not redraw the list by itself.
        val isCurrent = TextUtils.equals(currentPlanId, plan.iD)
        b.cbUse.setText(if (isCurrent) string.plan_data_custom_using else string.plan_data_custom_use)
        b.cbUse.isEnabled = !isCurrent

        b.root.setOnClickListener(RootClickListener(b.root, this, position))
        b.cbUse.setOnClickListener(UseClickListener(b.cbUse, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: kotlin.Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PlanBrushItemBinding>(
            LayoutInflater.from(parent.context),
            com.norbetro.noopsychebrush.R.layout.plan_brush_item,
            parent,
            false,
            null
        )!!
        return BrushPlanHolder(binding)
    }

    /**
     * Both pairs of setters write the same two fields, so the last call wins.
     */
    fun setMOnItemClickListener(d: OnItemClickListener) { itemClickListener = d }
    fun setMOnRootClickListener(e: OnItemClickListener) { rootClickListener = e }
    fun setOnItemClickListener(d: OnItemClickListener) { itemClickListener = d }
    fun setOnRootClickListener(e: OnItemClickListener) { rootClickListener = e }

    interface OnItemClickListener { fun onItemClick(position: kotlin.Int) }

    inner class BrushPlanHolder(val binding: PlanBrushItemBinding) : RecyclerView.ViewHolder(binding.root)
}
