package com.torremex.library.base.mvvm

import com.torremex.library.entrys.sale.MaintenanceList

/**
 * A request's success callback, by kind. Kind 8: the after-sale types answer; its list is posted
 * as "MaintenanceTypes", which the after-sale application screen observes.
 */
class ResultDispatcher(private val kind: Int, private val owner: BaseViewModel<*>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            8 -> owner.send("MaintenanceTypes", (value as MaintenanceList?)?.list)
        }
    }
}
