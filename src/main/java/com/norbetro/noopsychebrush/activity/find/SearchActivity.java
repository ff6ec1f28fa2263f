/*
 * Search entry screen: it binds seven views, starts a SearchPresenter refresh at once and reads
 * the caller's "callName" from the Intent. Editor actions on the edit box go to
 * SearchEditorActionListener and clicks on the cancel view go to CancelClickListener, both given
 * this activity. startSearchResult opens SearchResultActivity with the text and a callName under
 * request code 9029, and the presenter refreshes again when that screen returns.
 */
package com.norbetro.noopsychebrush.activity.find;

import util.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.norbetro.noopsychebrush.widget.autoflow.AutoFlowLayout;

import findpresenters.SearchPresenter;

import findlisteners.CancelClickListener;
import findlisteners.SearchEditorActionListener;

import findviews.SearchView;

import bindings.SearchBinding;

import mvp.BasePresenter;

public class SearchActivity extends BaseActivity implements SearchView {

    public SearchBinding binding;
    public SearchPresenter presenter;

    public String callName;
    /**
     * Request code for SearchResultActivity; onActivityResult compares against this field, not a
     * constant.
     */
    public int requestCode = 9029;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seven lookups run in order; the first one that returns null ends the chain and falls
        // through to the throw below.
        View root = LayoutInflater.from(this).inflate(2131492922, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = 2131296624;
        EditText searchEdit = (EditText) ViewFinder.findChildViewById(root, 2131296624);
        if (searchEdit != null) {
            missingId = 2131296775;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, 2131296775);
            if (imageView != null) {
                missingId = 2131296891;
                AutoFlowLayout flowLayout = (AutoFlowLayout) ViewFinder.findChildViewById(root, 2131296891);
                if (flowLayout != null) {
                    missingId = 2131297025;
                    RelativeLayout relativeLayout1 = (RelativeLayout) ViewFinder.findChildViewById(root, 2131297025);
                    if (relativeLayout1 != null) {
                        missingId = 2131297044;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(root, 2131297044);
                        if (relativeLayout2 != null) {
                            missingId = 2131297635;
                            TextView textView1 = (TextView) ViewFinder.findChildViewById(root, 2131297635);
                            if (textView1 != null) {
                                missingId = 2131297650;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(root, 2131297650);
                                if (textView2 != null) {
                                    // The root is cast to RelativeLayout, so the layout's top
                                    // element must be one.
                                    RelativeLayout rootLayout = (RelativeLayout) root;
                                    binding = new SearchBinding(rootLayout, searchEdit, imageView, flowLayout, relativeLayout1, relativeLayout2, textView1, textView2);
                                    setContentView(rootLayout);

                                    presenter = new SearchPresenter(this, this);
                                    // The refresh runs as soon as the presenter exists, before
                                    // callName is read from the Intent.
                                    presenter.refresh();

                                    // Null when the launching Intent has no "callName" extra.
                                    callName = getIntent().getStringExtra("callName");
                                    ((EditText) binding.searchEdit).setOnEditorActionListener(new SearchEditorActionListener(this));
                                    binding.cancelButton.setOnClickListener(new CancelClickListener(this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returns null; the message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    /**
     * Finishes without setting a result.
     */
    public void toCancel(View view) {
        finish();
    }

    /**
     * The callName parameter shadows the field of the same name, so the value sent on is whatever
     * the caller passes, not necessarily the field.
     */
    public final void startSearchResult(String searchContent, String callName) {
        Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
        intent.putExtra("searchContent", searchContent);
        intent.putExtra("callName", callName);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the result screen triggers a refresh, whatever resultCode or data it
        // brings back.
        if (requestCode == this.requestCode) {
            presenter.refresh();
        }
    }
}
