/*
 * Lists the finished care schemes in a RecyclerView, pairing each NurseDoneSchemeEntity with a
 * PelsaNiaEntity whose id equals its schemeId. The list is loaded from the view model in
 * initListeners, and again on each "Refresh_Progress_Change" event, both through showDoneSchemes.
 * The first non-empty list creates the nested adapter and attaches it. Later lists swap in the new
 * records and id map, then refresh every row. The adapter binds title, icon and texts, and either
 * a read-only rating or a button to comment.
 */
package app.ui.observer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.base.utils.VerticalLayoutFactory
import com.torremex.library.db.entity.nurse.NurseDoneSchemeEntity
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import com.norbetro.noopsychebrush.R
import com.torremex.module.nurse.databinding.NurseFragmentDoneSchemeBinding
import com.torremex.module.nurse.databinding.NurseItemDoneSchemeBinding
import com.torremex.module.nurse.viewmodel.NurseDoneSchemeFragmentViewModel
import common.AppContext
import ui.binding.BaseBindingAdapter
import ui.binding.BindingHolder

@Route(path = "/module_nurse/DoneScheme")
class DoneSchemeFragment : BaseMvvmFragment<NurseFragmentDoneSchemeBinding, NurseDoneSchemeFragmentViewModel>() {

    var doneSchemes:List<NurseDoneSchemeEntity>? = null

    private var adapter: DoneSchemeAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.nurse_fragment_done_scheme
    }

    override fun initObservers(savedInstanceState: Bundle?) {
        // The event's string payload is ignored; any event reloads the whole list.
        observeEvent("Refresh_Progress_Change", String::class.java).observe(this, Observer<String> {
            showDoneSchemes(viewModel.getDoneSchemes())
        })
    }

    override fun initListeners() {
        showDoneSchemes(viewModel.getDoneSchemes())
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    fun showDoneSchemes(doneSchemes:List<NurseDoneSchemeEntity>?) {
        // A null or empty list changes nothing, including the empty-state view and any rows
        // already shown.
        doneSchemes?.run {
            if(!isEmpty()) {
                binding.layoutEmpty.llEmpty.visibility = View.GONE
                // Scheme entities for viewModel.actionModel.boundModel come straight from the
                // local store's DAO; the !! throws if it returns null.
                val schemes = viewModel.actionModel.helper.localStore.pelsaNiaDao().listByName2(viewModel.actionModel.boundModel)!!
                val schemeMaps = HashMap<String,PelsaNiaEntity>()
                schemes.forEach { scheme ->
                    schemeMaps[scheme.id] = scheme
                }
                // Built only on the first non-empty list; later calls reuse it, so the layout
                // manager is set once.
                if(adapter == null) {
                    adapter = DoneSchemeAdapter(this,schemeMaps,this@DoneSchemeFragment,R.layout.nurse_item_done_scheme)
                    binding.recyclerView.layoutManager = VerticalLayoutFactory.createVerticalLayoutManager()
                    binding.recyclerView.adapter = adapter
                }else {
                    adapter?.let {
                        it.items = this
                        // The adapter holds this map as a val, so it is cleared and refilled in
                        // place rather than replaced.
                        it.schemeMap.clear()
                        it.schemeMap.putAll(schemeMaps)
                        it.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    class DoneSchemeAdapter constructor(items:List<NurseDoneSchemeEntity>,val schemeMap:HashMap<String,PelsaNiaEntity>,val fragment: DoneSchemeFragment,itemLayoutId:Int): BaseBindingAdapter<NurseDoneSchemeEntity>(itemLayoutId,items) {
        override fun bindItem(holder: BindingHolder, item: NurseDoneSchemeEntity, position: Int) {
            holder.binding.run {
                this as NurseItemDoneSchemeBinding
                // A record whose schemeId has no entity skips the title, icon and text lines,
                // leaving the values from any recycled row.
                val schemeEntity = schemeMap[item.schemeId]
                schemeEntity?.run {
                    tvTitle.text = title
                    val iv = iv
                    var url = schemeEntity?.iconOuter
                    if(!TextUtils.isEmpty(url)) {
                        // Paths not starting with "http" get the app's fileUrl prefixed; for
                        // example "a/b.png" becomes fileUrl followed by "a/b.png".
                        if(!url!!.startsWith("http")) {
                            url = AppContext.getInstance().fileUrl!! + url
                        }
                        ImageLoader.load(iv,url!!)
                    }
                    tvSubTitle.text = "仅需${item.nurseDays}周即可有效改善口气"
                    tvInsistInfo.text = "坚持${item.nurseDays}周"
                    tvDesInfo.text = "已获得${item.commentModel}勋章及对应奖励"
                }

                var isCommentCount = item.isComment
                // isComment above 0 shows the disabled rating, a completion count and a tap target
                // for the comment details; 0 or less shows the badge and a button to comment.
                if (isCommentCount > 0) {

                    tvBadge.visibility = View.GONE
                    llEvaluate.visibility = View.VISIBLE
                    tvToEvaluate.visibility = View.GONE

                    ratingBar.setTotalStar(item.commentStar)
                    ratingBar.setStar(item.commentStar.toFloat())
                    // Disabled so the stored rating is only displayed.
                    ratingBar.isEnabled = false

                    llEvaluate.setOnClickListener(CommentDetailClick(llEvaluate,fragment,item))

                    // A count of 0 or less hides the label; 3, for example, is shown inside the
                    // completion text.
                    if (item.complateCount <= 0) {
                        tvBadgeNum.visibility = View.GONE
                    } else {
                        tvBadgeNum.visibility = View.VISIBLE
                        tvBadgeNum.text = "完成" + item.complateCount + "次"
                    }

                } else {

                    tvBadgeNum.visibility = View.GONE
                    tvBadge.visibility = View.VISIBLE
                    llEvaluate.visibility = View.GONE
                    tvToEvaluate.visibility = View.VISIBLE
                    tvToEvaluate.setOnClickListener(CommentClick(tvToEvaluate,fragment,item))
                }



            }
        }

    }
}
