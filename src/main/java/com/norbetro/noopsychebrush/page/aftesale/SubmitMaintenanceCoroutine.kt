package com.norbetro.noopsychebrush.page.aftesale

/**
 * The claim's pictures are uploaded: the claim is submitted with their addresses.
 */
class SubmitMaintenanceCoroutine(
    private val viewModel: AfterSaleViewModel,
    private val deviceNum: String,
    private val deviceType: String,
    private val desc: String
) : (MutableList<String>) -> Unit {
    override fun invoke(pictures: MutableList<String>) {
        viewModel.submitMaintenceInfo(deviceNum, deviceType, desc, pictures)
    }
}
