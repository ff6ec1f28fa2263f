/*
 * Runnable whose type picks its job: type 0 reads the growth increment, and any other type clears
 * the running date for service.deviceAddress through bleManager.
 */
package com.norbetro.noopsychebrush.page.device

/**
 * 服务内部任务
 */
class ServiceTask(
    private val service: TorremexDataService,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> service.readGrowthIncrement()
            else -> service.bleManager.clearRunningDate(
                service.deviceAddress,
                ClearRunningDateListener(0)
            )
        }
    }
}
