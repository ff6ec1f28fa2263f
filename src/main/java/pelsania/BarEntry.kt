package pelsania

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.nurse.NurseResources
import app.picker.WeightedItem
import com.norbetro.noopsychebrush.R
import com.torremex.library.db.entity.nurse.NurseModeStepEntity
import theme.ColorHelper

/**
 * The steps of one care mode: a row each in the given layout (colour mark, title, length in
 * seconds) and a bar segment each. Segments run end to end: a step's segment ends at the share of
 * the mode's time that has passed when it ends (percent), in the step's flow colour, labelled with
 * its title. colors keeps each row's colour by position.
 */
class BarEntry(
    private val steps: List<NurseModeStepEntity>?,
    private val colors: HashMap<Int, Int>,
    segments: MutableList<WeightedItem>,
    private val layoutId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        val list = steps.orEmpty()
        val total = list.sumOf { it.timeLong }
        var elapsed = 0
        list.forEachIndexed { position, step ->
            val flowColors = NurseResources.flowColors
            val color = ColorHelper.getInstance().getColor(flowColors[step.color % flowColors.size])
            colors[position] = color
            elapsed += step.timeLong
            val end = if (total == 0) 0f else elapsed * 100f / total
            segments.add(WeightedItem(step.title ?: "", end, color))
        }
    }

    override fun getItemCount(): Int = steps?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val step = steps!![position]
        holder.itemView.findViewById<View>(R.id.view)!!.setBackgroundColor(colors[position] ?: 0)
        holder.itemView.findViewById<TextView>(R.id.tv_title)!!.text = step.title
        holder.itemView.findViewById<TextView>(R.id.tv_time)!!.text = "${step.timeLong}s"
    }
}
