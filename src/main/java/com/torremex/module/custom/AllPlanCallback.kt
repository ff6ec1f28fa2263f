/*
 * Acts as a single callback whose type code chooses among three unrelated actions. Type 0 handles
 * the result of deleting a plan. Type 1 stores a custom scheme for the user. Any other code
 * delivers a value to an observer only once.
 */
package com.torremex.module.custom

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Observer
import com.torremex.library.db.CustomSchemeRepository
import com.torremex.library.entrys.user.CustomScheme
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceBindViewModel
import app.livedata.SingleLiveEvent

class AllPlanCallback(val owner:Any,val type:Int,val argument:Any?):(Any?) -> Unit{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when(type){
            0->{
                // A null string result skips the local update, but the screen is still closed
                // below.
                if ((p1 as String?) != null) {
                    (argument as AddCustomPlanViewModel).userDatabase.userRecordDao().updatePrivatePlan(argument.planEntity.id.toString(),argument.actionModel.boundMac)
                }
                val activity = owner as Activity
                // Setting RESULT_OK lets the calling screen reload its list.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            1->{
                val scheme = p1 as CustomScheme
                val viewModel = owner as DeviceBindViewModel
                val application = viewModel.getApplication<Application>()
                val repository = CustomSchemeRepository(application, viewModel.actionModel.userId)
                // For type 1, the argument must be a String, and it is passed to replaceSchemes
                // together with the scheme.
                repository.replaceSchemes(scheme, argument as String)
            }
            else->{
                val liveEvent = owner as SingleLiveEvent<Any?>
                // The pending flag is cleared atomically, so of several deliveries after one post,
                // only the first reaches the observer.
                if (liveEvent.pending.compareAndSet(true, false)) {
                    val observer = argument as Observer<Any?>
                    observer.onChanged(p1)
                }
            }
        }
    }

}
