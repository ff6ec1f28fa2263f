package callback

import com.norbetro.noopsychebrush.databinding.DiagnosisHabitItemBinding
import ui.binding.AdapterBuilder
import ui.binding.MutableBindingHolder

/**
 * The row binder that com.torremex.library.base.mvvm.AdapterSetupFunction hands the diagnosis
 * habit list (kind 9): each row (diagnosis_habit_item) shows its habit's text.
 */
class AdapterCallbacks(val kind: Int, val adapter: AdapterBuilder) : (MutableBindingHolder, Int) -> Unit {
    override fun invoke(holder: MutableBindingHolder, position: Int) {
        val binding = holder.binding as DiagnosisHabitItemBinding
        binding.tvHabitName.text = adapter.getItem(position) as String
    }
}
