package com.norbetro.noopsychebrush.page.diagnosis

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import net.velraria.DeviceApi
import com.jalrito.lib.JalriToManager
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.entrys.diagnosis.NoImageDiagnosisDiseaseResult
import com.torremex.library.network.utils.toJsonRequestBody
import app.network.RetrofitManager

class DiagnosisResultViewModel(application: Application) : BaseViewModel<BaseBleModel>(application) {

    val apiService = RetrofitManager.createService(locator, DeviceApi::class.java)

    val publicDatabase = PublicDatabase.getInstance(application)
    /**
     * The user database is opened for the user id read at construction time.
     */
    val userDatabase = UserDatabase.getInstance(getApplication(), UserSession.getUserId())
    val bleManager = JalriToManager.getInstance()

    /** The diagnosis result on show. */
    val diagnosisResultFindDesc = ObservableField<NoImageDiagnosisDiseaseResult>()

    /** Each plan's box: enable while it may still be chosen, expand once it is chosen. */
    val brushPlanEnable = ObservableBoolean(true)
    val brushPlanExpand = ObservableBoolean(false)
    val nursePlanEnable = ObservableBoolean(true)
    val nursePlanExpand = ObservableBoolean(false)

    /** The brush program and the care scheme that Finish applies: the result's ids of the chosen plans. */
    val brushPlanId = ObservableField<String>()
    val nursePlanId = ObservableField<String>()

    fun setPlan(result: NoImageDiagnosisDiseaseResult) {
        brushPlanId.set(if (brushPlanExpand.get()) result.programId else null)
        nursePlanId.set(if (nursePlanExpand.get()) result.pelsaNiaId else null)
    }

    /**
     * Runs on construction, so each new instance sends one request for the bound device's MAC.
     */
    init {
        val params = HashMap<String, Any>()
        params["mac"] = actionModel.getBoundMac()
        registerLogoutReceiver({ apiService.diagnoseWithoutImage(params.toJsonRequestBody()) }, showLoading = true, onSuccess = {
            // The result page observes the diagnosis under this key.
            UserSession.postEvent(it, "DiagnosisResultData")
        })
    }
}
