/*
 * Exposes a brush head's usage as two observable strings for data binding. loadBrushHeadInfo makes
 * sure the shared BrushHeadStorage instance exists, reads the usage pair for the model's bound
 * MAC, and writes the pair's two parts into firstValue and secondValue as text.
 */
package com.norbetro.noopsychebrush.page.device.ui.brush_head

import android.app.Application
import androidx.databinding.ObservableField
import brush.BrushApi
import com.jalrito.lib.JalriToManager
import com.torremex.library.base.mvvm.ActionViewModel
import app.network.RetrofitManager
import storage.BrushHeadStorage

class BrushHeadViewModel(application: Application) :
    ActionViewModel<HeadModel>(application) {
    val brushApi: BrushApi = RetrofitManager.createService(locator, BrushApi::class.java)
    val bleManager = JalriToManager.getInstance()
    val isLoading = ObservableField<Boolean>(true)
    val firstValue = ObservableField<String>()
    val secondValue = ObservableField<String>()

    fun loadBrushHeadInfo() {
        // Lazily create the shared storage instance
        if (BrushHeadStorage.instance == null) {
            // This is double-checked creation: the second null test inside the lock keeps two
            // threads that both saw null from each constructing a storage object.
            synchronized(BrushHeadStorage::class.java) {
                if (BrushHeadStorage.instance == null) {
                    BrushHeadStorage.instance = BrushHeadStorage()
                }
            }
        }

        val usage = BrushHeadStorage.loadUsage(model.getBoundMac())

        firstValue.set(usage.first.toString())
        secondValue.set(usage.second.toString())
    }
}
