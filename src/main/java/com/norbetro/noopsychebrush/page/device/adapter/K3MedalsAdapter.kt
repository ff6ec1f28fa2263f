/*
 * Shows groups of medals as rows, in one of three layouts: a single medal, two medals, or a
 * three-column grid that can expand to the whole group. medals pairs each group's view type with
 * its medal list; getItemViewType returns that type, and onCreateViewHolder inflates the matching
 * layout, giving the grid layout to any type other than 1 or 2. Each bind first lets every medal
 * set its state from selectable and selectedPosition, then sorts the group by that state before it
 * fills in names, images and an owned count. Medal taps go through MedalClickListener, which
 * shares a 300 ms throttle with the expand button and calls whatever listener is set at the time
 * of the tap.
 */
package com.norbetro.noopsychebrush.page.device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import util.DensityUtils
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.entity.medal.K3MedalEntity
import com.torremex.library.resource.R.mipmap
import com.torremex.library.resource.R.string
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.DeviceK3MedalOneItemBinding
import com.norbetro.noopsychebrush.databinding.DeviceK3MedalThreeItemBinding
import com.norbetro.noopsychebrush.databinding.DeviceK3MedalTwoItemBinding
import app.medal.AdapterBinder
import decoration.SpaceItemDecoration
import ui.binding.setGridLayout
import ui.binding.setItems
import ui.binding.setupBindingAdapter

class K3MedalsAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context

    /**
     * Each pair holds a view type and the medals of one group; a null list shows no rows.
     */
    var medals: ArrayList<Pair<Int, MutableList<K3MedalEntity>>>? = null
    /**
     * selectable and selectedPosition are passed to each medal's initState on every bind, so a
     * change takes effect when rows are rebound.
     */
    var selectable: Boolean = false
    var selectedPosition = -1
    private var medalClickListener: OnMedalClickListener? = null

    init {
        this.context = context
    }

    override fun getItemCount(): Int {
        return if (medals == null) 0 else medals!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null type falls back to 0, which onCreateViewHolder handles with the grid layout.
        val t1 = medals?.get(position)?.first
        return if (t1 == null) 0 else t1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val medalList = medals?.get(position)?.second

        if (medalList != null) {
            for (medal in medalList) {
                //init medal state
                medal.initState(selectable, selectedPosition)
            }
        }
        // Sorting after initState makes the order follow the new states. The list inside medals is
        // reordered in place, and sortWith is stable, so medals with equal state keep their
        // relative order.
        if (medalList != null && medalList.size > 1) {
            // highest state first
            medalList.sortWith { o1, o2 ->
                compareValues(o2.state, o1.state)
            }
        }

        if (holder is OneMedalViewHolder) {
            val medal = medalList?.get(0)
            ImageLoader.load(holder.binding.ivCustomsPass, medal?.sortUrl)
            holder.binding.tvMedalClassName.text = medal?.sortName
            holder.binding.tvMedalClassName.setStrokeWidth(1f)
            holder.binding.tvMedalName.text = medal?.medalName
            // The group must be non-null and non-empty here, since state is read with !!; a state
            // above 1 shows the used label.
            if (medal?.state!! > 1) {
                holder.binding.tvUsed.visibility = View.VISIBLE
            } else {
                holder.binding.tvUsed.visibility = View.GONE
            }
            // Only an isHave of exactly 1 loads the medal image, with the default picture as
            // placeholder; any other value shows the default picture.
            if (medal.isHave == 1) {
                ImageLoader.load(
                    holder.binding.ivMedal, medal.medalUrl,
                    mipmap.device_ic_medal_def
                )
            } else {
                holder.binding.ivMedal.setImageResource(mipmap.device_ic_medal_def)
            }

            // For example, 2 owned out of 5 gives the used text followed by 2/5, while 5 of 5
            // gives the get-all text instead.
            var medals = countHaveMedals(medalList)

            holder.binding.tvMedalCollectInfo.text = if ((medals) == medalList!!.size)
                context.getString(string.k3_medal_get_all_text)
            else
                context.getString(string.k3_medal_used_text) + medals + "/" + medalList.size

            holder.binding.ivMedal.setOnClickListener(MedalClickListener(this, medal))
        } else if (holder is TwoMedalViewHolder) {
            // This layout expects at least two medals in the group, and it shows the first two
            // after sorting.
            val medal1 = medalList?.get(0)
            val medal2 = medalList?.get(1)

            ImageLoader.load(holder.binding.ivCustomsPass, medal1?.sortUrl)
            holder.binding.tvMedalClassName.setStrokeWidth(1f)
            holder.binding.tvMedalClassName.text = medal1?.sortName
            if (medal1?.state!! > 1) {
                holder.binding.tvUsed.visibility = View.VISIBLE
            } else {
                holder.binding.tvUsed.visibility = View.GONE
            }
            if (medal2?.state!! > 1) {
                holder.binding.tvUsed2.visibility = View.VISIBLE
            } else {
                holder.binding.tvUsed2.visibility = View.GONE
            }
            holder.binding.tvMedalName.text = medal1.medalName
            holder.binding.tvMedalName2.text = medal2.medalName

            if (medal1.isHave == 1) {
                ImageLoader.load(
                    holder.binding.ivMedal, medal1.medalUrl,
                    mipmap.device_ic_medal_def
                )
            } else {
                holder.binding.ivMedal.setImageResource(mipmap.device_ic_medal_def)
            }
            if (medal2.isHave == 1) {
                ImageLoader.load(
                    holder.binding.ivMedal2, medal2.medalUrl,
                    mipmap.device_ic_medal_def
                )
            } else {
                holder.binding.ivMedal2.setImageResource(mipmap.device_ic_medal_def)
            }
            var medals = countHaveMedals(medalList)
            holder.binding.tvMedalCollectInfo.text = if ((medals) == medalList!!.size)
                context.getString(string.k3_medal_get_all_text)
            else
                context.getString(string.k3_medal_used_text) + medals + "/" + medalList.size
            // Each image gets its own listener for its medal, which replaces the one from the
            // previous bind.
            holder.binding.ivMedal.setOnClickListener(MedalClickListener(this, medal1))
            holder.binding.ivMedal2.setOnClickListener(MedalClickListener(this, medal2))
        } else if (holder is ThreeMedalViewHolder) {
            // The collapsed grid shows the first three medals after sorting, so the group needs at
            // least three; subList is a view backed by medalList.
            var items =  medalList?.subList(0, 3)
            ImageLoader.load(holder.binding.ivCustomsPass, medalList?.get(0)?.sortUrl)

            var medals = countHaveMedals(medalList)
            holder.binding.tvMedalCollectInfo.text = if ((medals) == medalList?.size)
                context.getString(string.k3_medal_get_all_text)
            else
                context.getString(string.k3_medal_used_text) + medals + "/" + medalList?.size
            // INVISIBLE rather than GONE keeps the button's space in the row when the group has
            // three medals or fewer.
            if (medalList?.size!! <= 3) {
                holder.binding.ivOpenClose.visibility = View.INVISIBLE
            } else {
                holder.binding.ivOpenClose.visibility = View.VISIBLE
            }
            holder.binding.tvMedalClassName.text = medalList[0].sortName
            holder.binding.tvMedalClassName.setStrokeWidth(1f)
            // The grid adapter is set up again on every bind, and a tap on a medal goes through
            // MedalClickListener to the current medal listener.
            holder.binding.listMedals.setGridLayout(3)
            holder.binding.listMedals.setupBindingAdapter(AdapterBinder(15, this)).setItems(items)
            holder.binding.ivOpenClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val currentTime = System.currentTimeMillis()
                    val lastTime = ThrottleState.lastClickTime
                    // ThrottleState.lastClickTime is shared with MedalClickListener. A tap within 300
                    // ms of any earlier tap is ignored, and 0 means no earlier tap. The time is
                    // stored even for ignored taps, so rapid tapping keeps being suppressed.
                    val isThrottle = lastTime != 0L && currentTime - lastTime < 300
                    ThrottleState.lastClickTime = currentTime
                    if (!isThrottle) {
                        // An unchecked button loads the whole group, and a checked one loads only
                        // the first three.
                        if (!holder.binding.ivOpenClose.isChecked) {
                            holder.binding.listMedals.setItems(medalList as List<Any?>?)
                        } else {
                            holder.binding.listMedals.setItems(items as List<Any?>?)
                        }
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types match the first value of each pair: 1 and 2 get their own layouts, and every
        // other value gets the grid.
        if (viewType == 1) {
            val oneBinding = DataBindingUtil.inflate<DeviceK3MedalOneItemBinding>(
                LayoutInflater.from(parent.context),
                layout.device_k3_medal_one_item,
                parent,
                false,
                null
            )
            val holder = OneMedalViewHolder(oneBinding.root)
            holder.binding = oneBinding
            return holder
        } else if (viewType == 2) {
            val twoBinding = DataBindingUtil.inflate<DeviceK3MedalTwoItemBinding>(
                LayoutInflater.from(parent.context),
                layout.device_k3_medal_two_item,
                parent,
                false,
                null
            )
            val holder = TwoMedalViewHolder(twoBinding.root)
            holder.binding = twoBinding
            return holder
        } else {
            val threeBinding = DataBindingUtil.inflate<DeviceK3MedalThreeItemBinding>(
                LayoutInflater.from(parent.context),
                layout.device_k3_medal_three_item,
                parent,
                false,
                null
            )
            val holder = ThreeMedalViewHolder(threeBinding.root)
            holder.binding = threeBinding

            // The spacing decoration is added once for each created holder, because adding it on
            // each bind would stack another decoration on the same list.
            val decoration = SpaceItemDecoration(
                0,
                DensityUtils.dp2px(context, 18f),
                DensityUtils.dp2px(context, 16f),
                DensityUtils.dp2px(context, 16f)
            )
            threeBinding.listMedals.addItemDecoration(decoration)
            return holder
        }
    }

    inner class OneMedalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: DeviceK3MedalOneItemBinding
    }

    inner class TwoMedalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: DeviceK3MedalTwoItemBinding
    }

    inner class ThreeMedalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: DeviceK3MedalThreeItemBinding
    }

    /**
     * The listener holds the adapter and one medal, and it reads the adapter's listener on each
     * tap, so a listener set after binding still receives the tap.
     */
    class MedalClickListener internal constructor(
        private val adapter: K3MedalsAdapter,
        private val medal: K3MedalEntity
    ) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            val currentTime = System.currentTimeMillis()
            val lastTime = ThrottleState.lastClickTime
            // This uses the same shared timestamp and 300 ms window as the expand button, so a
            // medal tap right after an expand tap, or the other way round, is dropped.
            val isThrottle = lastTime != 0L && currentTime - lastTime < 300
            ThrottleState.lastClickTime = currentTime
            if (!isThrottle) {
                adapter.medalClickListener?.onMedalClick(medal)
            }
        }
    }

    /**
     * setListener and setOnItemClickListener set the same field, so the last call wins; null stops
     * tap reports.
     */
    fun setListener(listener: OnMedalClickListener?) {
        this.medalClickListener = listener
    }

    fun setOnItemClickListener(listener: OnMedalClickListener?) {
        this.medalClickListener = listener
    }

    interface OnMedalClickListener {
        fun onMedalClick(medal: K3MedalEntity)
    }

    /**
     * Counts medals whose isHave is exactly 1; a null or empty list gives 0.
     */
    fun countHaveMedals(medalList: List<K3MedalEntity>?): Int {
        var count = 0
        medalList?.forEach { medal ->
            if (medal.isHave == 1) {
                count++
            }
        }
        return count
    }

}
