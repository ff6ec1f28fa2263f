/*
 * Shows a paged message list. initView asks NewsViewModel for the first page, then sets up the
 * RecyclerView, MineNewsMessageAdapter and pull-up loading for each next page. Results come back
 * as events: "new_messages" goes to an ObserverDispatcher, and "new_refresh_state" ends the
 * load-more state. Row taps go to MessageClickHandler.
 */
package com.norbetro.noopsychebrush.page.news

import androidx.recyclerview.widget.LinearLayoutManager
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.ObserverDispatcher
import util.DensityUtils
import com.norbetro.noopsychebrush.databinding.NewsPage
import com.torremex.library.entrys.mine.MessageEntity
import decoration.SpaceItemDecoration

class NewsActivity :
    BaseMvvmAc<NewsPage, NewsViewModel>() {
    val messages: ArrayList<MessageEntity> = ArrayList()
    val adapter = MineNewsMessageAdapter(this)

    override fun getLayoutId(): Int
        = com.norbetro.noopsychebrush.R.layout.mine_news_activity
    override fun getBindingVariable(): Int
        = 48
    override fun observeToast() {
        super.observeToast()
        // The view model posts this event only when no page is left to request.
        getEvent("new_refresh_state", Boolean::class.java)
            .observe(this) {
                binding.layoutRefresh.finishLoadMore()
            }
        // Each page is appended, never replaced; the no-data text shows until a row comes.
        getEvent("new_messages", MutableList::class.java).observe(this, ObserverDispatcher(26, this))
    }

    override fun initView() {
        viewModel.title.set(getString(com.torremex.library.resource.R.string.mine_news_title))
        viewModel.loadNextPage()
        binding.news
            .addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(this, 20f), 0))
        binding.news.layoutManager = LinearLayoutManager(this)
        binding.news.adapter = adapter
        adapter.setItemClickListener(MessageClickHandler())
        // Pull-down refresh is off, so pull-up paging is the only way more rows arrive.
        binding.layoutRefresh.setEnableRefresh(false)
        // 上拉加载下一页
        binding.layoutRefresh.setOnLoadMoreListener { viewModel.loadNextPage() }
    }

    override fun finish() {
        // Every finish call sets this result before closing.
        setResult(-1)
        super.finish()
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
