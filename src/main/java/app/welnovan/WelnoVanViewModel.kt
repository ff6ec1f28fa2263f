/*
 * ViewModel holding the share title and description as observable strings for data binding, both
 * starting empty.
 */
package app.welnovan

import android.app.Application
import androidx.databinding.ObservableField
import com.torremex.library.base.mvvm.BaseViewModel
import com.norbetro.noopsychebrush.page.medal.share.WelnoVanModel

class WelnoVanViewModel(application: Application) : BaseViewModel<WelnoVanModel>(application) {

    @JvmField
    val shareTitle = ObservableField("")
    @JvmField
    val shareDescription = ObservableField("")

}
