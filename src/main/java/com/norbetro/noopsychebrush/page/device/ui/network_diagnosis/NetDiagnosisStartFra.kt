/*
 * The first diagnosis screen, with one button. Tapping btnStart navigates along the startToIng
 * action of this fragment's nav controller. The navigate call runs inside lifecycleScope.
 */
package com.norbetro.noopsychebrush.page.device.ui.network_diagnosis

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.NetDiagnosisStartPage
import kotlinx.coroutines.launch

class NetDiagnosisStartFra : BaseMvvmFragment<NetDiagnosisStartPage, NetDiagnosisViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.device_diagnosis_start
    }

    override fun initView() {
        binding.btnStart.setOnClickListener {
            lifecycleScope.launch {
                // 开始检测
                NavHostFragment.findNavController(this@NetDiagnosisStartFra).navigate(R.id.startToIng)
            }
        }
    }

    override fun getBindingVariable(): Int {
        return 48
    }
}
