/*
 * Builds two routed child fragments into the layout_mall and layout_ai_root containers in one
 * transaction. It keeps the mall one so that onLazyLoad can pass the lazy-load call down to it.
 */
package find.page

import androidx.fragment.app.Fragment
import com.torremex.library.base.mvvm.BaseFragment
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.FindMallPage
import router.Router

class FindMallPage2 : BaseFragment<FindMallPage>() {

    var mallFragment: Fragment? = null

    override fun onLazyLoad() {
        val fragment = mallFragment
        // This stays null until initListeners runs, and a result that is not a BaseFragment is
        // skipped.
        if (fragment is BaseFragment<*>) {
            fragment.onLazyLoad()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_mall
    }

    override fun initListeners() {
        val chatFragmentManager = childFragmentManager
        val transaction = chatFragmentManager.beginTransaction()
        val fragment = Router.getInstance().build("/module_mall/Mall").navigation() as Fragment
        mallFragment = fragment
        transaction.add(R.id.layout_mall, fragment)
        val chatRoot = Router.getInstance().build("/module_chat/Frame").withString("TAG", "mall").navigation() as Fragment
        transaction.add(R.id.layout_ai_root, chatRoot)
        // Both adds are committed together.
        transaction.commit()
    }
}
