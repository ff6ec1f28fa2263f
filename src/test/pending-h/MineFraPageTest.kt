package com.norbetro.noopsychebrush.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.mine.MineViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The mine tab's binding, made by the app's mapper for mine_fragment, shows what MineViewModel
 * holds: the nickname (userId), and the user code (username).
 */
@RunWith(RobolectricTestRunner::class)
class MineFraPageTest {
    @Test
    fun minePageShowsTheViewModelsNicknameAndCode() {
        val app = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<MineFraPage>(LayoutInflater.from(app), R.layout.mine_fragment, null, false)
        val viewModel = MineViewModel(app)
        viewModel.userId.set("Ann")
        viewModel.username.set("Code 42")
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        assertEquals("Ann", binding.tvNickName.text.toString())
        assertEquals("Code 42", binding.tvTorremexCode.text.toString())
    }
}
