/*
 * Search result screen: it binds six views, including a MagicIndicator and a NoScrollViewPager,
 * then runs presenter.search with the query and callName. Those two values come from the saved
 * state when the activity is recreated and from the launching Intent otherwise.
 * onSaveInstanceState writes them back under the same keys, so a recreation repeats the same
 * search. The edit box shows the query, and the search button and editor-action listeners each
 * receive this activity. getViewPager hands out the pager typed as ViewPager.
 */
package com.norbetro.noopsychebrush.activity.find;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.NoScrollViewPager;
import com.torremex.library.widget.magicindicator.MagicIndicator;

import findpresenters.SearchResultPresenter;

import java.util.Objects;

import findlisteners.SearchClickListener;
import findlisteners.SearchResultEditorActionListener;

import findviews.SearchResultView;

import bindings.ForgetAuthCodeBinding;

import mvp.BasePresenter;

public class SearchResultActivity extends BaseActivity implements SearchResultView {

    public ForgetAuthCodeBinding binding;
    public SearchResultPresenter presenter;

    /**
     * Seeded in onCreate from saved state or the Intent; null if the chosen source lacks the key.
     */
    public String searchContent;
    public String callName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lookups run in order, with missingId moved on before each, so the throw below names the
        // first missing view.
        View root = LayoutInflater.from(this).inflate(2131492949, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = 2131296624;
        EditText searchEdit = (EditText) ViewFinder.findChildViewById(root, 2131296624);
        if (searchEdit != null) {
            missingId = 2131296724;
            ImageView searchButton = (ImageView) ViewFinder.findChildViewById(root, 2131296724);
            if (searchButton != null) {
                missingId = 2131297025;
                RelativeLayout relativeLayout1 = (RelativeLayout) ViewFinder.findChildViewById(root, 2131297025);
                if (relativeLayout1 != null) {
                    missingId = 2131297044;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(root, 2131297044);
                    if (relativeLayout2 != null) {
                        missingId = 2131297445;
                        MagicIndicator indicator = (MagicIndicator) ViewFinder.findChildViewById(root, 2131297445);
                        if (indicator != null) {
                            missingId = 2131298049;
                            NoScrollViewPager viewPager = (NoScrollViewPager) ViewFinder.findChildViewById(root, 2131298049);
                            if (viewPager != null) {
                                // The root must be a LinearLayout for this cast and for the
                                // binding.
                                LinearLayout rootLayout = (LinearLayout) root;
                                binding = new ForgetAuthCodeBinding(rootLayout, searchEdit, searchButton, relativeLayout1, relativeLayout2, indicator, viewPager);
                                setContentView(rootLayout);

                                presenter = new SearchResultPresenter(this, this);

                                // A non-null bundle means the activity is being recreated, so the
                                // values saved by onSaveInstanceState win over the Intent.
                                if (savedInstanceState != null) {
                                    searchContent = savedInstanceState.getString("searchContent");
                                    callName = savedInstanceState.getString("callName");
                                } else {
                                    searchContent = getIntent().getStringExtra("searchContent");
                                    callName = getIntent().getStringExtra("callName");
                                }

                                ((EditText) binding.searchEdit).setText(searchContent);
                                ((ImageView) binding.searchButton).setOnClickListener(new SearchClickListener(this));
                                ((EditText) binding.searchEdit).setOnEditorActionListener(new SearchResultEditorActionListener(this));

                                // By this point the query is already in the edit box. The search
                                // runs last in onCreate, after fields and listeners are set, and
                                // so runs again on every recreation.
                                presenter.search(searchContent, callName);
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * The binding field is cast to NoScrollViewPager and returned as its ViewPager supertype.
     */
    public final ViewPager getViewPager() {
        return (NoScrollViewPager) binding.viewPager;
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After the base teardown, this only checks that the presenter's model is non-null,
        // throwing NullPointerException if it is not.
        Objects.requireNonNull(presenter.model);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same keys that onCreate reads back; either value may be null and is stored as such.
        outState.putString("searchContent", searchContent);
        outState.putString("callName", callName);
    }
}
