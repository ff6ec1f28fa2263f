/*
 * Shows search results for one keyword in three SearchContentFragment tabs, each started with a
 * different orderType (4 for hot, 2 for new, 0 for comprehensive). initParam reads the keyword,
 * and initView then wires the search box, the video/text filter group, the title indicator and the
 * tab pager before opening the first tab. Submitting a search records the keyword in the current
 * user's history table and makes each SearchContentFragment held by the fragment manager reload
 * with it. Changing the filter narrows each such fragment's already loaded list and posts the
 * result on MessageBus under a key built from that fragment's tag. The keyword and filter reach
 * the fragments by direct writes to their public fields.
 */
package com.torremex.module.find.activity.search_result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.MessageBus;
import com.torremex.library.db.UserDatabase;
import com.torremex.library.db.entity.user.NewsSearchEntity;
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.torremex.module.find.R;
import com.torremex.module.find.activity.content.ContentModel;
import com.torremex.module.find.databinding.SearchResultPage;
import com.torremex.module.find.entity.NewsInfoEntity;

import dao.NewsSearchDao;

import findcontent.ContentPresenter;
import findcontent.SearchContentFragment;

import indicator.MagicIndicatorHelper;

import searchresult.SearchResultViewModel;
import searchresult.TabTitleAdapter;

import tabpager.TabPagerAdapter;

import tools.TimeUtils;

import util.EditTextUtils;
import util.LengthLimitTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 默认编辑搜索新闻,图片,视频的activity
 */
@Route(path = "/module_find/search_result")
public class SearchResultActivity extends BaseMvvmAc<SearchResultPage, SearchResultViewModel> {

    /**
     * Tab opened at the end of initView; it indexes tabs, so 0 is the "hot" tab.
     */
    public static final int defaultIndex = 0;
    public String keyword;
    /**
     * Stays 0 until the filter group changes. After that, 1 keeps only videos and 2 keeps only
     * non-video entries, and selectTab copies the value into a tab's bundle.
     */
    public int filtrationCode;  //筛选编码

    public MagicIndicatorHelper indicatorHelper;
    public TabPagerAdapter pagerAdapter;
    /**
     * Filled in initView in the order hot, new, comprehensive. The same list is handed to
     * TabPagerAdapter, and selectTab indexes it by position.
     */
    public ArrayList<TabPagerAdapter.TabInfo> tabs = new ArrayList<>();  //所需要切换的tab列表

    @Override
    public void initParam(Bundle savedInstanceState) {
        // A fresh start reads the "keyword" extra from the launching intent. After recreation the
        // value stored by onSaveInstanceState is used, and an empty string is used if it is
        // absent.
        if (savedInstanceState == null) {
            this.keyword = getIntent().getStringExtra("keyword");
        }else {
            this.keyword = savedInstanceState.getString("keyword","");
        }
    }

    @Override
    public void initView() {
        //处理输入的搜索事件
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts either the keyboard's search action or an Enter key-down event; event can be
            // null for a plain IME action, hence the null check. Returning true consumes the
            // action, and false leaves any other key to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                keyword = v.getText().toString();
                //查询到一个搜索记录，添加搜索记录到数据库
                SearchResultModel model = (SearchResultModel) viewModel.model;
                // History is written only for a non-empty keyword, but an empty submit still
                // reaches the fragment reload below.
                if (!TextUtils.isEmpty(keyword)) {
                    NewsSearchDao dao = UserDatabase.getInstance(model.application, model.userId).newsSearchDao();
                    // Deleting any row with the same text before inserting keeps one history entry
                    // per keyword, with its add time moved to now.
                    dao.deleteByText(keyword);
                    NewsSearchEntity entity = new NewsSearchEntity();
                    entity.setText(keyword);
                    entity.setAddTime(TimeUtils.currentTime());
                    dao.insert(entity);
                }

                //通知刷新搜索的结果
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                // Only fragments currently held by the fragment manager are reached. Each one gets
                // the new keyword and reloads with its own page number, order type and filter,
                // plus its tag.
                for (Fragment fragment : fragments) {
                    if (fragment instanceof SearchContentFragment) {
                        SearchContentFragment contentFragment = (SearchContentFragment) fragment;
                        contentFragment.keyword = keyword;
                        contentFragment.presenter.loadContent(contentFragment.pageNum, contentFragment.orderType,
                                contentFragment.filtrationCode, false, keyword, contentFragment.getTag());
                    }
                }
                return true;
            }
            return false;
        });
        //处理搜索输入的内容通知ViewModel
        binding.editSearch.addTextChangedListener(new LengthLimitTextWatcher(binding.editSearch, 999) {
            @Override
            public void onTextInput(String editStart) {
                viewModel.keyword.set(editStart);
            }

            @Override
            public void onLimitExceeded(int maxCount) {
                showToast(String.format(getString(com.torremex.library.base.R.string.base_word_limit_hint), maxCount));
            }
        });
        EditTextUtils.init(binding.editSearch);
        //处理选择指定的条件：1 只看视频，2 只看图文
        binding.groupNew.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than the video button maps to 2, so choosing the other option
            // gives 2.
            filtrationCode = checkedId == R.id.radio_video ? 1 : 2;
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof SearchContentFragment) {
                    SearchContentFragment contentFragment = (SearchContentFragment) fragment;
                    contentFragment.filtrationCode = filtrationCode;
                    // Besides the fragment field, the new code is written into the ContentModel
                    // behind the fragment's presenter, so both hold the same value.
                    ContentModel model = (ContentModel) ((ContentPresenter) contentFragment.presenter).model;
                    ArrayList<NewsInfoEntity> newsList = (ArrayList<NewsInfoEntity>) contentFragment.newsList;
                    String tag = contentFragment.getTag();
                    model.filtrationCode = filtrationCode;
                    //按筛选条件过滤已加载的内容并通知页面刷新
                    ArrayList<NewsInfoEntity> list = new ArrayList<>();
                    for (NewsInfoEntity entity : newsList) {
                        if (filtrationCode == 1 && entity.isVideo) {
                            list.add(entity);
                        }
                        if (filtrationCode == 2 && !entity.isVideo) {
                            list.add(entity);
                        }
                    }
                    // The key joins "refreshFiltration" with the fragment tag, so each tab's list
                    // is posted under its own key.
                    MessageBus.post("refreshFiltration" + tag, list);
                }
            }
        });

        // Clearing first keeps a repeated initView from appending a second set of tabs.
        tabs.clear();
        // typeList supplies the indicator titles. The three TabInfo entries below follow the same
        // order, because selectTab uses one index for both the indicator and the pager.
        String[] typeList = getResources().getStringArray(R.array.find_result_tab);
        Bundle hot = new Bundle();
        hot.putString("keyword", keyword);
        // The keyword stored here is the one read in initParam, and selectTab overwrites it with
        // the current value.
        hot.putInt("orderType", 4);
        tabs.add(new TabPagerAdapter.TabInfo("hot", hot, SearchContentFragment.class));
        Bundle revised = new Bundle();
        revised.putString("keyword", keyword);
        revised.putInt("orderType", 2);
        tabs.add(new TabPagerAdapter.TabInfo("new", revised, SearchContentFragment.class));
        Bundle sort = new Bundle();
        sort.putString("keyword", keyword);
        sort.putInt("orderType", 0);
        tabs.add(new TabPagerAdapter.TabInfo("comprehensive", sort, SearchContentFragment.class));

        //设置标题指示器
        CommonNavigator commonNavigation = new CommonNavigator(this);
        commonNavigation.setAdapter(new TabTitleAdapter(this, typeList));
        binding.indicatorTitle.setNavigator(commonNavigation);
        // indicatorHelper and pagerAdapter must both exist before selectTab runs, since it drives
        // both.
        indicatorHelper = new MagicIndicatorHelper(binding.indicatorTitle);
        //内容页面切换
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), binding.layoutContent.getId(), tabs);
        selectTab(defaultIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_search_result_activity;
    }

    /**
     * 刷新需要翻页以及加载的tab内容
     *
     * @param select 要切换的tab
     */
    public void selectTab(int select) {
        // An index outside 0..2 makes tabs.get throw IndexOutOfBoundsException. The current filter
        // and keyword are written into the tab's bundle before showFragment, so the bundle carries
        // the latest values rather than those set in initView.
        TabPagerAdapter.TabInfo tab = tabs.get(select);
        Bundle bundle = tab.bundle;
        bundle.putInt("filtrationCode", filtrationCode);
        bundle.putString("keyword", keyword);
        tab.bundle = bundle;

        pagerAdapter.showFragment(select);
        indicatorHelper.selectTab(select);
    }

    @Override
    public void initData() {
        super.initData();
        // Seeds the view model with the initial keyword, since the text watcher updates it only
        // when the text changes.
        viewModel.keyword.set(keyword);
    }

    @Override
    public void finish() {
        // Each finish reports RESULT_OK to the calling screen.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the keyword is saved, so filtrationCode is back at 0 after recreation.
        outState.putString("keyword", keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initVariableId() {
        // 32 is the variable id that the binding classes shown here route to setViewModel.
        return 32;
    }
}
