/*
 * Lists the user's messages in a RecyclerView with pull-to-refresh. Loading is started through
 * NewsViewModel, and results come back over LiveEventBus: lists on the new_messages channel are
 * appended to the messages field and bound to the adapter, and any value on new_refresh_state
 * triggers a call on the refresh layout. Closing the page always reports RESULT_OK to the caller.
 */
package com.torremex.module.mine.activity.news;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.mine.R;
import com.torremex.module.mine.adapter.MineNewMessageAdapter;
import com.torremex.module.mine.databinding.NewsPage;

import utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import refresh.RefreshListener;

import newsvm.NewsViewModel;

import decoration.SpaceItemDecoration;

@Route(path = "/module_mine/my_news")
public class NewsActivity extends BaseMvvmAc<NewsPage, NewsViewModel> {
    public static final int defaultIndex = 0;
    public MineNewMessageAdapter adapter;
    public ArrayList messages = new ArrayList();
    @Override
    public final int getLayoutId() {
        return R.layout.mine_news_activity;
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final void initViews() {
        viewModel.setTitle(R.string.mine_news_title);
        viewModel.loadMessages();

        adapter = new MineNewMessageAdapter(this);
        // 20dp is converted to pixels for the current screen density before it is handed to the
        // spacing decoration.
        binding.news.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 20f), 0));
        binding.news.setLayoutManager(new LinearLayoutManager(this));

        binding.news.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickHandler());

        //下拉刷新
        binding.layoutRefresh.B = false;
        binding.layoutRefresh.y(new RefreshListener() {
            @Override
            public final void onRefresh() {
                // A refresh reissues the same load; the results arrive through the new_messages
                // observer below.
                viewModel.loadMessages();
            }
        });
    }

    @Override
    public final void observeLiveData() {
        super.observeLiveData();
        LiveEventBus
                .get("new_messages", List.class)
                .observe(this, new Observer<List>() {
                    @Override
                    public void onChanged(List messageEntities) {
                        // Null or empty lists add nothing, so the no-data check depends only on
                        // what has been collected so far.
                        if (null != messageEntities && messageEntities.size() > 0)
                            messages.addAll(messageEntities);

                        if (null == messages || messages.size() == 0) {
                            binding.layoutNoData.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutNoData.setVisibility(View.GONE);
                            // The adapter receives the activity's own list object, so items
                            // appended later reach it once it is notified again.
                            adapter.messages = messages;
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
        LiveEventBus.get("new_refresh_state", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Runs for both true and false; the success flag is not checked.
                binding.layoutRefresh.h();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void finish() {
        // -1 is Activity.RESULT_OK, returned whenever finish runs.
        setResult(-1);
        super.finish();
    }

    public static final class ItemClickHandler implements MineNewMessageAdapter.OnItemClickListener {
    }
}
