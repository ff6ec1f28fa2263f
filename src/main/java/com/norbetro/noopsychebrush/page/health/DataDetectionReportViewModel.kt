/*
 * Holds the report screen's state and makes its two network calls through registerLogoutReceiver,
 * each call with its own result handler. The report request runs once at construction and again
 * each time the fragment calls getHealthDiagnosisReport. The fragment reads canRetest to choose
 * the retest button's behaviour, and it reads diagnosisResult for the reportId sent by
 * getDiagnosisReportH5.
 */
package com.norbetro.noopsychebrush.page.health

import android.app.Application
import androidx.databinding.ObservableField
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.base.mvvm.ViewEventObserver
import com.torremex.library.entrys.diagnosis.DeviceReportState
import com.torremex.library.entrys.diagnosis.DiagnosisDiseaseResult
import com.torremex.library.network.utils.toJsonRequestBody
import net.velraria.DeviceApi
import app.network.RetrofitManager

/**
 *  口腔检测报告页面ViewModel
 */
class DataDetectionReportViewModel(application: Application) :
    BaseViewModel<BaseBleModel>(application) {

    // 诊断接口服务
    val diagnosisService =
        RetrofitManager.createService(locator, DeviceApi::class.java)

    // 诊断结果数据
    var diagnosisResult: DiagnosisDiseaseResult? = null

    // 报告地址
    val reportUrl: ObservableField<String> = ObservableField()

    // 设备检测状态列表
    var deviceReportStates: List<DeviceReportState>? = null

    // 是否可以重新检测
    val canRetest = ObservableField(false)

    /**
     * The report is requested as soon as the view model is constructed, before any user action.
     */
    init {
        // 初始化加载口腔诊断报告
        getHealthDiagnosisReport()
    }

    fun getHealthDiagnosisReport() {
        registerLogoutReceiver(
            { diagnosisService.getHealthDiagnosisReport() },
            false, false, false, "", CallbackHandler(13,this))
    }

    fun getDiagnosisReportH5(params: Map<String, Any>) {
        // The caller's map is serialised as the JSON body; the fragment sends a single reportId
        // entry.
        registerLogoutReceiver(
            { diagnosisService.getDiagnosisReport(params.toJsonRequestBody()) },
            true, true, false, "", ViewEventObserver(13, this))
    }

    val isCurrentDeviceReported: Boolean
        /** 判断当前绑定设备是否已完成检测  */
        get() {
            // Returns isReport from the first matching state. With no bound MAC, an entry matches
            // only if its deviceMac is empty, not null. Otherwise MACs are compared ignoring case,
            // so "aa:bb" matches "AA:BB". A null list or no match gives false.
            if (deviceReportStates != null) {
                for (deviceReportState in deviceReportStates!!) {
                    if (actionModel.getBoundMac().isEmpty()) {
                        if (deviceReportState.deviceMac?.length == 0) {
                            return deviceReportState.isReport
                        }
                    } else if (actionModel.getBoundMac()
                            .uppercase() == deviceReportState.deviceMac?.uppercase()
                    ) {
                        return deviceReportState.isReport
                    }
                }
            }
            return false
        }

}
