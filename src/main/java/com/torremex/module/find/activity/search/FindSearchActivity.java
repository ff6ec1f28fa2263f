/*
 * Search screen reached through the /module_find/search route. initView wires the keyboard search
 * action, draws history chips from searchHistory, sets up the hot-search list with 15dp spacing,
 * and then clears and focuses the input. initData subscribes to the find_search_keyword and
 * find_top_search event channels, sends the hot-search request, and posts the stored history so
 * the keyword observer redraws the chips. Tapping a history chip saves the keyword and opens the
 * result screen with request code 13398, and coming back with RESULT_OK empties the box and raises
 * the keyboard again.
 */
package com.torremex.module.find.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import tools.Analytics;

import navigation.RouterUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.EventSender;
import com.torremex.library.db.UserDatabase;
import com.torremex.library.db.entity.user.NewsSearchEntity;
import com.torremex.library.widget.autoflow.AutoFlowLayout;
import com.torremex.module.find.R;
import com.torremex.module.find.adapter.TopSearchAdapter;
import com.torremex.module.find.databinding.FindSearchPage;
import com.torremex.module.find.entity.NewsInfoEntity;

import density.DensityUtils;

import search.FindSearchRequestCallback;
import search.FindSearchResultCallback;
import search.FindSearchViewModel;

import flow.AutoFlowAdapter;

import request.ApiCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import decoration.SpaceItemDecoration;

/**
 * 搜索界面。
 */
@Route(path = "/module_find/search")
public class FindSearchActivity extends BaseMvvmAc<FindSearchPage, FindSearchViewModel> {

    public static final int DEFAULT_ID = 0;
    
    /**
     * Raw list whose items are cast to NewsSearchEntity when a chip is tapped; each
     * find_search_keyword event replaces its whole content.
     */
    public ArrayList searchHistory = new ArrayList();

    /**
     * The same list instance is cleared, refilled and handed to the adapter on every hot-search
     * update.
     */
    public List<NewsInfoEntity> topSearchList = new ArrayList<>();

    public TopSearchAdapter topSearchAdapter;
    
    public AutoFlowAdapter autoFlowAdapter;
    
    @Override
    public final void initView() {
        ((FindSearchPage) binding).editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Accepts the IME search action or a hardware Enter key-down; keyEvent can be null
                // for IME actions, so it is checked before use.
                if (i == EditorInfo.IME_ACTION_SEARCH ||
                        (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER &&  keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    String s = textView.getText().toString();
    
                    // searchText is set before the search, so the bound field matches the text
                    // being searched.
                    viewModel.searchText.set(s);
                    viewModel.search(FindSearchActivity.this, s);
                    // Returning true consumes the event; any other action returns false and keeps
                    // its default handling.
                    return true;
                }
                return false;
            }
        });
        
        // 初始化历史搜索。
        setupAutoFlow();

        // 初始化热门搜索。
        topSearchAdapter = new TopSearchAdapter(this);

        ((FindSearchPage) binding).listTopSearch.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 15f), 0));
        ((FindSearchPage) binding).listTopSearch.setAdapter(topSearchAdapter);
        topSearchAdapter.setOnItemClickListener(new TopSearchItemClickHandler());
        
        // 重置输入并获取焦点。
        resetSearchInput();
    }
    
    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.find_search_activity;
    }

    
    @Override
    public final void initData() {
        super.initData();

        // 获取搜索历史记录。
        LiveEventBus.get("find_search_keyword", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(@Nullable List searchKeywords) {
                // Clearing first makes each event replace the history instead of appending to it,
                // and setupAutoFlow then rebuilds the chips from the new content.
                searchHistory.clear();
                searchHistory.addAll(searchKeywords);
                setupAutoFlow();
            }
        });
        //热门搜索
        LiveEventBus.get("find_top_search", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(@Nullable List info) {
                // A null or empty hot list is ignored, so the items already shown stay on screen.
                if (info == null || info.size() == 0) {
                    return;
                }

                topSearchList.clear();
                topSearchList.addAll(info);
                topSearchAdapter.setData(topSearchList);
            }
        });

        //热门搜索
        FindSearchViewModel searchViewModel = viewModel;
        // The cast requires the view model's model to be a FindSearchModel.
        FindSearchModel searchModel = (FindSearchModel) searchViewModel.model;
        FindSearchResultCallback resultCallback = new FindSearchResultCallback(searchViewModel);
        // The body becomes {pageIndex: 1, pageSize: 20, where: {categoryName: "hot", orderType: 0,
        // keyword: ""}}; where is put into map before it is filled, and the later entries still
        // appear because map holds the same instance.
        HashMap map = new HashMap<>();
        map.put("pageIndex", 1);
        map.put("pageSize", 20);
        HashMap where = new HashMap<>();
        map.put("where", where);
        where.put("categoryName", "hot");
        where.put("orderType", 0);
        where.put("keyword", "");
        // The response goes to a FindSearchRequestCallback, which wraps a FindSearchResultCallback
        // built around the view model.
        ApiCall apiCall = searchModel.findService.getNewsList(Analytics.toRequestBody(map));
        searchModel.httpClient.execute(apiCall, new FindSearchRequestCallback(resultCallback));

        //历史记录
        FindSearchModel historyModel = (FindSearchModel) viewModel.model;
        // History is read and posted only after the find_search_keyword observer above is
        // registered, so the posted list reaches onChanged and redraws the chips.
        ArrayList list = UserDatabase.getInstance(historyModel.application, historyModel.userId).newsSearchDao().getAll();
        EventSender.post("find_search_keyword", list);
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 13398 is the request code used when opening the result screen from a chip, so returning
        // from there with RESULT_OK resets the input.
        if (requestCode == 13398 && resultCode == Activity.RESULT_OK) {
            resetSearchInput();
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * Reads the box directly and searches with its text; unlike the keyboard path, it does not set
     * searchText.
     */
    public void onNextClick(View view) {
        String s = ((FindSearchPage) binding).editSearch.getText().toString();
        viewModel.search(this, s);
    }

    /**
     * 自定义标签。
     */
    public final void setupAutoFlow() {

        // Old chips are removed first, so rebuilding after each history update does not duplicate
        // them.
        if (((FindSearchPage) binding).layoutAutoflow.getChildCount() > 0) {
            ((FindSearchPage) binding).layoutAutoflow.removeAllViews();
        }

        ((FindSearchPage) binding).layoutAutoflow.setVisibility(
                (searchHistory == null || searchHistory.size() == 0) ? View.GONE : View.VISIBLE);

        // A new adapter is built on every call over the shared searchHistory list.
        autoFlowAdapter = new AutoFlowAdapter(this, searchHistory);
        ((FindSearchPage) binding).layoutAutoflow.setOnItemClickListener(
                new AutoFlowLayout.OnItemClickListener() {
                    @Override
                    public final void onItemClick(int position) {
                        // position indexes searchHistory, whose entries must be NewsSearchEntity;
                        // saving the keyword before navigating moves it to the newest history
                        // entry.
                        String s = ((NewsSearchEntity) searchHistory.get(position)).getText();
    
                        ((FindSearchModel) viewModel.model).saveSearchKeyword(s);
                        new RouterUtil();
                        // Opens the result screen with the keyword as the "keyword" extra and
                        // waits for its result under code 13398.
                        ARouter.getInstance().build("/module_find/search_result").withString("keyword", s).navigation(FindSearchActivity.this, 13398);
                    }
                }
        );
        ((FindSearchPage) binding).layoutAutoflow.setAdapter(autoFlowAdapter);
    }

    /**
     * 重置当前输入框内容。
     */
    public final void resetSearchInput() {
        ((FindSearchPage) binding).editSearch.setText(""); // 清空输入框内容
        ((FindSearchPage) binding).editSearch.setFocusable(true);
        ((FindSearchPage) binding).editSearch.setFocusableInTouchMode(true);
        ((FindSearchPage) binding).editSearch.requestFocus(); // 请求焦点
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); // 拉起软键盘
    }

}
