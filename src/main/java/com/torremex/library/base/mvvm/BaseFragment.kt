/*
 * Base for data-bound fragments. It inflates the layout through DataBindingUtil, runs the subclass
 * setup hooks in a fixed order, and routes runtime permission results to overridable success and
 * failure hooks. onAttach keeps the host when it is a BaseAcKt, onCreateView builds binding from
 * getLayoutId, and the final onViewCreated then calls initViews before initListeners.
 * requestPermissions either reports success at once or hands a PermissionRequestTask to
 * PermissionUtil. The platform result comes back through onRequestPermissionsResult into
 * PermissionUtil.handleResult with this fragment as the PermissionCallback, whose two overrides
 * forward to onPermissionSuccess and onPermissionFailure.
 */
package com.torremex.library.base.mvvm

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.LogUtil
import collection.ListUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import permission.PermissionRequestTask
import permission.PermissionUtil
import permissionhelper.PermissionRequester
import skin.SkinFragment
import app.skin.SkinMode

@Suppress("IMPLICIT_CAST_TO_ANY")
abstract class BaseFragment<V : ViewDataBinding> : SkinFragment(), PermissionUtil.PermissionCallback {

    /**
     * Null until onAttach sees a BaseAcKt host, so isDarkTheme answers false and showMessage shows
     * nothing before then or under another host.
     */
    var baseActivity: BaseAcKt<*>? = null
    /**
     * The JvmName renames the generated getter so it does not clash with the explicit getBinding()
     * on the JVM. Reading binding before onCreateView throws UninitializedPropertyAccessException.
     */
    @get:JvmName("binding")
    lateinit var binding : V
    fun getBinding(): V = binding

    /**
     * BLACK gives true and RED or WHITE give false. Any other mode defers to the skin manager's
     * isDarkMode(). A missing activity or skinManager gives false.
     */
    fun isDarkTheme(): Boolean {
        return baseActivity?.skinManager?.let { helper ->
            when (helper.mode) {
                SkinMode.BLACK -> true
                SkinMode.RED, SkinMode.WHITE -> false
                else -> helper.isDarkMode()
            }
        } ?: false
    }

    /**
     * @see [LiveEventBus]
     * @param eventKey 标识[Key]
     * @return 事件
     */
    fun <K> observeEvent(eventKey: String, tClass: Class<K>): Observable<K>{
        // Returns the LiveEventBus channel for eventKey, so anything posted under the same key
        // (for example through UserSession.postEvent) reaches observers of this Observable.
        return LiveEventBus
            .get(eventKey, tClass)
    }

    override fun onAttach(context: Context){
        super.onAttach(context)
        // A host that is not a BaseAcKt leaves baseActivity unchanged.
        if (context is BaseAcKt<*>) baseActivity = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null)
        return binding.root
    }

    /**
     * Final, so subclasses set up in initViews and initListeners. Views are configured before
     * listeners so that listeners can refer to them.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view,savedInstanceState)
        initViews(savedInstanceState)
        initListeners()

        System.currentTimeMillis()
    }

    // 重写该方法代替onViewCreated
    open fun initViews(savedInstanceState: Bundle?){}

    open fun initListeners(){}
    abstract fun getLayoutId() : Int

    /**
     * Showing or hiding through a transaction calls this fragment's own onResume or onPause
     * directly, so overrides of those also run on every show and hide.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onResume()
            System.currentTimeMillis()
        } else {
            onPause()
            System.currentTimeMillis()
        }
    }

    /**
     * 按需加载
     */
    open fun onLazyLoad(){}

    /**
     * 刷新本Fragment所有的ChildFragment
     */
    fun refreshChildFragments(){
        // Only LazyMvvmFragment children get onLazyInit. Other children are skipped, and
        // grandchildren are not visited.
        val fragments = childFragmentManager.fragments
        if (fragments.isEmpty()) return
        for (fragment in fragments) {
            if (fragment is LazyMvvmFragment<*, *>) {
                fragment.onLazyInit()
            }
        }
    }

    // 向子EF分发event，用于下发动作，和事件回调上传区分
    open fun dispatchToChildren(key: Int, value : Int) {
        // Walks down recursively through every BaseFragment child. The base version only forwards,
        // so a subclass overrides it to act and may call super to keep the dispatch going. A
        // fragment with no children ends the walk.
        val childList = childFragmentManager.fragments
        if (childList.isEmpty()) return
        for (fragment in childList) {
            if (fragment is BaseFragment<*>) {
                fragment.dispatchToChildren(key, value)
            }
        }
    }

    /**
     * 权限申请回调
     * @param requestCode 请求码
     * @param perms 权限列表
     */

    final override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        onPermissionFailure(requestCode, perms)
    }

    /**
     * 权限申请回调
     * @param requestCode 请求码
     * @param list 权限列表
     */

    final override fun onPermissionsAllowed(requestCode: Int, list: ArrayList<String>?) {
        // The !! throws NullPointerException if the callback delivers a null list.
        onPermissionSuccess(requestCode, list!!)
    }

    /**
     * 权限授予回调
     * @param requestCode 请求码
     * @param list 权限列表
     */
    open fun onPermissionSuccess(requestCode: Int, list: ArrayList<*>) {
        LogUtil.d("BaseFra--->getPermissionSuccess")
    }

    /**
     * 权限拒绝回调
     * @param requestCode 请求码
     * @param list 权限列表
     */
    open fun onPermissionFailure(requestCode: Int, list: List<String>) {
        LogUtil.d("BaseFra--->getPermissionFailure")
    }

    /**
     * 尝试申请权限（如果已经被申请则会被略过）
     *
     * @param requestCode
     *            请求码，多个请求可用于区分
     * @param permissions
     *            要申请的权限
     */
    fun requestPermissions(requestCode: Int, vararg permissions: String) {
        // When every permission is already granted, the success hook runs synchronously and no
        // prompt is shown.
        if (PermissionUtil.checkPermissions(requireContext(), *permissions)) {
            onPermissionSuccess(requestCode, ListUtil.toArrayList(permissions))
        } else {
            // The task gets its own copy of the vararg array.
            val perms = permissions.copyOf()
            val requester = PermissionRequester(this)
            // The dialog buttons use the platform's OK and Cancel strings.
            val positiveText = requester.context.getString(android.R.string.ok)
            val negativeText = requester.context.getString(android.R.string.cancel)
            PermissionUtil.request(
                PermissionRequestTask(requester, perms, requestCode, "", positiveText, negativeText)
            )
        }
    }

    /** 检查是否已经具备权限 */
    fun hasPermissions(context: Context?, vararg perms: String) = perms.all {
        // A null context throws at the !!. With no perms given, all returns true.
        ContextCompat.checkSelfPermission(context!!, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * @param msg 消息文本
     */
    fun showMessage( msg: String) {
        // Does nothing while baseActivity is null.
        baseActivity?.showToast(msg)
    }

    /** Closes the screen that holds this fragment. */
    fun finishActivity() {
        activity?.finish()
    }

    /**
     * Final, so every permission result passes through PermissionUtil.handleResult, which
     * dispatches back to this fragment's callback methods.
     */
    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtil.handleResult(requestCode, permissions, grantResults, this)
    }
}
