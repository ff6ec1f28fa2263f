/*
 * Provides a base view model that builds its model by reflection from the subclass's type
 * argument, and exposes UI state and one-shot events to screens. During construction, the generic
 * superclass is read and resolved to a raw class with toRawClass. That class's Application
 * constructor is then called, and the result is shared as both actionModel and model. Screens
 * observe events for loading and back signals, while toasts go through the app-wide "main_toast"
 * bus channel. Requests started through registerLogoutReceiver are tracked in actionJobs by key,
 * so reusing a key cancels the earlier job.
 */
package com.torremex.library.base.mvvm

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.network.RetrofitManager
import app.skin.SkinMode
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.receiver.LogoutReceiver
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.launchHttp
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel<M : ActionModel>(application: Application) : AndroidViewModel(application) {

    val actionModel: M

    // Instantiates the model class given as this view model's type argument
    init {
        // Stays null if any reflective step throws; the exception is only printed, and the later
        // !! then throws, so construction fails.
        var model: M? = null
        try {
            // The cast only holds when the concrete subclass directly extends BaseViewModel with a
            // type argument; a type variable gives its bound's class.
            val actionClass = toRawClass((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0])
            val constructor =
                actionClass.getConstructor(Application::class.java)
            // getConstructor finds only public constructors, so the model class must declare a
            // public constructor taking exactly one Application.
            constructor.isAccessible = true
            model = constructor.newInstance(application) as M
        } catch (e: Exception) {
            e.printStackTrace()
        }
        actionModel = model!!
    }

    /** The model under the name that the screens and their helpers read. */
    @JvmField
    val model: M = actionModel

    val events = SingleLiveEvent<ViewEvent>()
    val locator = RetrofitManager.instance
    /**
     * locator!! throws if RetrofitManager.instance is null, so that instance must exist before any
     * view model is created.
     */
    val actions: ActionModel.ActionCallback = RetrofitManager.createService(locator!!, ActionModel.ActionCallback::class.java)
    @JvmField
    val themeColor: ObservableField<SkinMode> = ObservableField(SkinMode.RED)
    val loading: ObservableField<Boolean> = ObservableField(false)
    /**
     * Maps a request key to the latest job launched under it, so a new request with the same key
     * can cancel the old one.
     */
    val actionJobs = LinkedHashMap<String?, Job>()

    fun getStringById(resId: Int): String {
        // Resolves against the application's resources, not any activity's.
        return getApplication<Application>().resources.getString(resId)
    }

    /** The same text under the name the dialogs and dispatchers call. */
    fun getString(resId: Int): String = getStringById(resId)

    /** The application, as the screens' helpers read it for resources and databases. */
    val context: Context
        get() = getApplication()

    fun showToastById(resId: Int) {
        // Any observer subscribed to the "main_toast" key receives the resolved text.
        LiveEventBus.get<String>("main_toast")
            .post(getApplication<Application>().getString(resId))
    }

    fun showToast(string: String?) {
        // A null string posts nothing.
        string?.let {
            LiveEventBus.get<String>("main_toast").post(it)
        }
    }

    /** Posts msg to the observers of the event key, as the models' [UserSession.postEvent] does. */
    fun send(key: String, msg: Any? = null) = UserSession.postEvent(msg, key)

    fun showLoadingDialog(message: String) {
        // viewModelScope runs on the main dispatcher, so the value is set on the main thread even
        // when this is called from another thread.
        viewModelScope.launch {
            events.value = (ViewEvent.LoadingEvent(true, message))
        }
    }

    fun dismissLoadingDialog() {
        viewModelScope.launch {
            events.value = (ViewEvent.LoadingEvent(false, null))
        }
    }

    public override fun onCleared() {
        super.onCleared()
    }

    fun onBackPressed() {
        viewModelScope.launch {
            events.value = (ViewEvent.BackPressedEvent)
        }
    }

    /**
     * LoadingEvent carries show or hide plus an optional message, which is null on dismiss.
     */
    sealed class ViewEvent {
        data class LoadingEvent(val isShow: Boolean, val info: String?) : ViewEvent()
        data object NextClickEvent : ViewEvent()
        data object BackPressedEvent : ViewEvent()
    }

    companion object {
        @JvmStatic
        fun toRawClass(itemType: Type?): Class<*> {
            return when (itemType) {
                is Class<*> -> {
                    itemType
                }
                is ParameterizedType -> {
                    itemType.rawType as Class<*>
                }
                is GenericArrayType -> {
                    java.lang.reflect.Array.newInstance(
                        toRawClass(
                            itemType.genericComponentType
                        ), 0
                    ).javaClass
                }
                is TypeVariable<*> -> {
                    // A type variable stands for its first bound (ActionViewModel's M: ActionModel).
                    toRawClass(itemType.bounds[0])
                }
                is WildcardType -> {
                    // An unbounded wildcard has Object as its upper bound, so ? resolves to
                    // Object.
                    toRawClass(itemType.upperBounds[0])
                }
                else -> {
                    throw IllegalArgumentException(
                        "Expected a Class, ParameterizedType, or "
                                + "GenericArrayType, but <$itemType> is of type ${itemType?.javaClass?.name}"
                    )
                }
            }
        }
    }

    // Launches a request; a running job with the same key is cancelled first
    fun <T> registerLogoutReceiver(
        block: suspend CoroutineScope.() -> ResponseEntity<T>,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true,
        showSuccessToast: Boolean = false,
        loadingMessage: String = "",
        onSuccess: (T) -> Any? = {},
        onError: (e: Throwable, msg: String?) -> Any? = { _, _ -> },
        onEnd: () -> Any? = {},
        onStart: () -> Any? = {},
        key: String? = null
    ) {
        // Cancels any earlier job stored under the same key before the new request launches.
        actionJobs[key]?.cancel()
        // The cast changes only the static type; because generics are erased, the block still
        // returns the same object at run time.
        @Suppress("UNCHECKED_CAST")
        val job = viewModelScope.launchHttp(
            block as suspend CoroutineScope.() -> ResponseEntity<Any>,
            SuccessHandler(onSuccess, false, this, showSuccessToast),
            ErrorHandler(showErrorToast, this, onError),
            LoadingHandler(onStart, showLoading, this, loadingMessage),
            EndHandler(this, onEnd, key),
            key = "torremex_receiver_action_logout",
            value = LogoutReceiver::class.java.name
        )
        // Only non-null keys are tracked, so keyless requests cannot be cancelled through
        // actionJobs.
        key?.let {
            actionJobs[key] = job
        }
    }

}
