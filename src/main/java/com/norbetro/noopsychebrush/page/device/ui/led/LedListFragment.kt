/*
 * Shows one group of LED entries as a two-column image grid and reports taps to the host activity.
 * The group number arrives in the arguments and survives recreation through the saved state. It
 * selects which rows are loaded from the local database and posted on the led_data event, which
 * this fragment also observes.
 */
package com.norbetro.noopsychebrush.page.device.ui.led

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapter.LedImageAdapter
import decoration.SpaceItemDecoration
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.UserSession
import util.DensityUtils
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.LedEntity
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.LedFra
import com.norbetro.noopsychebrush.page.device.ValueCallback2

class LedListFragment : BaseMvvmFragment<LedFra, LedViewModel>() {
    private var num: Int = 0
    private var listener: ValueCallback2? = null
    private val beans = ArrayList<LedEntity>()
    lateinit var adapter: LedImageAdapter

    override fun getLayoutId(): Int = layout.device_led_fragment

    override fun getBindingVariable(): Int = 0

    /**
     * The host must implement ValueCallback2; any other activity makes attachment fail with
     * IllegalArgumentException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ValueCallback2) {
            listener = context
        } else {
            throw IllegalArgumentException("activity must implements OnLedChangListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the arguments, so the group number is kept after
        // recreation. On first creation the arguments must hold an Int under num.
        num = if (savedInstanceState != null) {
            savedInstanceState.get("num") as Int
        } else {
            requireArguments().get("num") as Int
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("num", num)
    }

    override fun initListeners() {
        // Items get 60dp of spacing, converted to pixels for the decoration.
        binding.listLed.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.listLed.setNestedScrollingEnabled(false)
        binding.listLed.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dp2px(
                    requireActivity(), 60f
                ), 1
            )
        )
        adapter = LedImageAdapter()
        // The adapter shares the beans list, and -1 starts it with no item selected.
        adapter.beans = beans
        adapter.selectedPosition = -1
        adapter.setItemClickListener(object : LedImageAdapter.ItemClickListener {
            override fun onItemClick(position: Int, img: String, selected: Boolean) {
                // Reports this fragment's group number together with the tapped position; for
                // example, group 2 and position 5 become onValuesChanged(2, 5).
                listener?.onValuesChanged(num, position)
                viewModel.selected.set(selected)
            }
        })

        binding.listLed.adapter = adapter

        //本地数据显示
        val database = PublicDatabase.getInstance(viewModel.actionModel.application)
        // The rows are posted rather than bound here; the led_data observer set up in
        // observeEvents handles them.
        val nurseDao = database.nurseDao().findByGroup(num)
        UserSession.postEvent(nurseDao, "led_data")
    }

    override fun observeEvents(savedInstanceState: Bundle?) {
        observeEvent("led_data", List::class.java).observe(this, com.torremex.module.chat.ui.ObserverDispatcher(12, this))
    }
}
