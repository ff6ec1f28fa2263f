/*
 * Shows the view model's loading dialog with the landing text when invoked. Both mode branches
 * show the same text, so mode does not change the result.
 */
package com.norbetro.noopsychebrush.page.login.activity

import com.torremex.library.resource.R.string

class LandingTipAction(val viewModel: LoginViewModel,val mode: Int) : () -> Unit {
    override fun invoke() {
        when(mode){
            0 -> {
                viewModel.showLoadingDialog(viewModel.application.getString(string.login_dialog_landing))
            }
            else -> {
                viewModel.showLoadingDialog(viewModel.application.getString(string.login_dialog_landing))
            }
        }
    }
}
