package schema

import android.widget.RadioGroup
import com.norbetro.noopsychebrush.page.device.ui.k3.SchemaChooseActivity

/**
 * The duration choice under the second K3 mode box (mode 3): a tap checks that box, clears the
 * first group and stores 90 or 120 seconds. Checks made by code are ignored.
 */
class SchemaRadioListener(private val activity: SchemaChooseActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val binding = activity.binding
        if (!binding.rb2Btn1.isPressed && !binding.rb2Btn2.isPressed) return
        binding.cbPlanCheck2.isChecked = true
        binding.cbPlanCheck1.isChecked = false
        binding.rgModel1.clearCheck()
        when (checkedId) {
            binding.rb2Btn1.id -> activity.viewModel.selectPlan(3, 90)
            binding.rb2Btn2.id -> activity.viewModel.selectPlan(3, 120)
        }
    }
}
