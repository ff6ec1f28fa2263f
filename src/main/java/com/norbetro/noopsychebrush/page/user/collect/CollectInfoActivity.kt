/*
 * Hosts a tag-picking fragment, fetched through ARouter at "/module_plan/user_tag", inside
 * R.id.layout_frame, and wires two buttons under it. On first creation the tag id and isNew flag
 * come from the launching intent. After recreation they come from the saved state bundle. Both are
 * passed to the fragment as arguments along with a fixed tag type. Next asks the fragment to
 * submit and shows the tag it returns; Skip posts two events and closes the screen. Both listeners
 * debounce clicks by storing the last accepted click time as a view tag.
 */
package com.norbetro.noopsychebrush.page.user.collect

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.mvvm.BaseAcKt
import com.torremex.library.widget.round.RoundButton
import com.torremex.module.plan.page.tag.UserTagFragment
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.CollectInfoPage

@Route(path = "/module_ble/Collect_info")
class CollectInfoActivity : BaseAcKt<CollectInfoPage>() {
    companion object {
        const val DEFAULT_TAG_TYPE = 0
    }

    /**
     * Set in onAfterCreate and read in initView and onSaveInstanceState; because it is lateinit,
     * reading it before onAfterCreate has assigned it throws.
     */
    private lateinit var tagId: String
    private var isNew = false

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // A saved bundle takes priority over the intent, so a recreated screen keeps its values; a
        // missing entry falls back to an empty string rather than null.
        tagId = if (savedInstanceState == null) {
            intent.getStringExtra("TagId") ?: ""
        } else {
            savedInstanceState.getString("TagId") ?: ""
        }
        isNew = if (savedInstanceState == null)
            intent.getBooleanExtra("isNew", false)
        else
            savedInstanceState.getBoolean("isNew", false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collect_info
    }

    override fun getBarIconStyle(): Pair<Boolean, Boolean> {
        return Pair(true, false)
    }

    override fun initView() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // This same instance goes to NextClickListener, so Next calls submit on the fragment that
        // is placed in the frame.
        val fragment = ARouter.getInstance().build("/module_plan/user_tag").navigation() as Fragment
        val bundle = Bundle()
        bundle.putString("TagId", tagId)
        bundle.putInt("TagType", DEFAULT_TAG_TYPE)
        bundle.putBoolean("isNew", isNew)
        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.layout_frame, fragment)
        // commit only schedules the transaction, so the fragment attaches later; the listeners
        // below need only the reference.
        fragmentTransaction.commit()
        binding.btnNext.setOnClickListener(NextClickListener(binding.btnNext, fragment, this))
        binding.btnSkip.setOnClickListener(SkipClickListener(binding.btnSkip, this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("TagId", tagId)
        outState.putBoolean("isNew", isNew)
    }


    class NextClickListener(
        private val button: RoundButton,
        private val fragment: Fragment,
        private val activity: CollectInfoActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val current = System.currentTimeMillis()
            // ignore repeated clicks within 800 ms
            val lastClickTime = button.getTag(1766613352) as? Long ?: 0L
            // Example: clicks at 1000 ms and then 1500 ms differ by 500, which is not over 800, so
            // the second click is ignored and not stored. A click at 1900 ms differs by 900 and
            // passes. A Checkable view skips the window entirely.
            if (current - lastClickTime > 800L || button is Checkable) {
                button.setTag(1766613352, current)
                // Any other fragment type makes Next do nothing beyond recording the click time; a
                // null from submit leaves the shown item unchanged.
                if (fragment is UserTagFragment) {
                    val lastTag = fragment.submit()
                    if (lastTag != null)
                        activity.binding.setLastItem(lastTag)
                }
            }
        }
    }

    class SkipClickListener(
        private val layout: LinearLayout,
        private val activity: CollectInfoActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val current = System.currentTimeMillis()
            // ignore repeated clicks within 800 ms
            val lastClickTime = layout.getTag(1766613352) as? Long ?: 0L
            if (current - lastClickTime > 800L || layout is Checkable) {
                layout.setTag(1766613352, current)
                // Both events carry true and are posted before finish; this path submits no tag.
                LiveEventBus.get("refresh_device_info", Boolean::class.java).post(true)
                LiveEventBus.get("bind_device_finish_event", Boolean::class.java).post(true)
                activity.finish()
            }
        }
    }
}
