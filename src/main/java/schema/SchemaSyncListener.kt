package schema

import com.jalrito.lib.callback.OnTorremexCommandListener
import com.norbetro.noopsychebrush.R

/**
 * The brush's answer to a chosen K3 mode: once it accepts, the mode and its duration are stored
 * for it; a refusal or a timeout shows its toast and leaves the stored mode as it was.
 */
class SchemaSyncListener(
    private val viewModel: SchemaViewModel,
    private val mode: Int,
    private val seconds: Int
) : OnTorremexCommandListener {

    override fun onSucceed(address: String, message: String) {
        viewModel.storePlan(mode, seconds)
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
    }

    override fun onError(address: String, code: Int, message: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_failure))
    }

    override fun onTimeout(address: String, code: Int, message: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
    }
}
