/*
 * Second page of the NPS survey, showing one question per page in a pager and collecting the
 * answers into a bracketed, comma-separated string. The question list comes from the saved state
 * or from the navigation controller. The Next button asks the current page's question fragment for
 * its answer, appends it and moves forward. On the last page it reports the elapsed seconds, the
 * value "1" and the finished answer string to the host's listener. The pager's callbacks keep the
 * progress bar, the current page and the last-page flag up to date.
 */
package com.norbetro.noopsychebrush.fragment.nps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.torremex.library.base.mvvm.BaseBindingFragment;
import com.torremex.library.widget.NoScrollViewPager;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.databinding.FragmentNpsSecondBinding;
import com.norbetro.noopsychebrush.entity.nps.Question;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import adapter.NpsPagerAdapter;

import nps.OnNpsResultListener;

import question.BaseQuestionFragment;

public class SecondNpsFragment extends BaseBindingFragment<FragmentNpsSecondBinding> implements ViewPager.OnPageChangeListener, View.OnClickListener {

    public NoScrollViewPager viewPager;
    public ProgressBar progressBar;
    public Button nextButton;
    public NpsPagerAdapter pagerAdapter;

    public int currentPage = 0;

    public boolean lastPage = false;

    public OnNpsResultListener listener;

    /**
     * Grows by one "answer," per completed page: with answers A, B and C it reads "[A," then
     * "[A,B,", and the final report sends "[A,B,C]".
     */
    public String answers = "[";

    public List<Question> questions;

    /**
     * Seconds since the epoch when the view was last created; the reported elapsed time is
     * measured from this value.
     */
    public int startTime = 0;

    public SecondNpsFragment() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_nps_second;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the questions, the answers so far and the page index come back under
        // the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            questions = (List<Question>) savedInstanceState.getSerializable("Data");
            answers = savedInstanceState.getString("Answers", "[");
            currentPage = savedInstanceState.getInt("CurrentPage", 0);
        } else {
            questions = (List<Question>) ((a1.d_2) NavHostFragment.findNavController(this).h().f().get("NPS")).d;
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        viewPager = view.findViewById(R.id.vp_questions);
        progressBar = view.findViewById(R.id.pb_progress);
        nextButton = view.findViewById(R.id.btn_next);


        viewPager.addOnPageChangeListener(this);
        nextButton.setOnClickListener(this);

        startTime = (int) (Calendar.getInstance().getTimeInMillis() / 1000L);
        if (questions != null && questions.size() > 0) {
            // Progress runs in steps of 10 per question: with 4 questions the maximum is 40 and
            // page 0 shows 10.
            progressBar.setMax(10 * questions.size());
            progressBar.setProgress(10 * (currentPage + 1));
            pagerAdapter = new NpsPagerAdapter(getChildFragmentManager(), questions);
            viewPager.setAdapter(pagerAdapter);
        } else {
            // With no questions, the bar shows full, the page counts as last, no adapter is
            // created and the button reads finish.
            progressBar.setMax(1);
            progressBar.setProgress(1);
            lastPage = true;
            nextButton.setText(R.string.finish);
        }


    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Adds the scroll fraction so the bar moves smoothly: leaving page 1 halfway gives 20 + 5
        // = 25.
        progressBar.setProgress(10 * (position + 1) + (int) (10 * positionOffset));
    }

    @Override
    public final void onPageSelected(int position) {
        progressBar.setProgress(10 * (position + 1));
        currentPage = position;
        // Recomputing lastPage here keeps the button text and the onClick branch in step with
        // whichever page is showing.
        lastPage = position == questions.size() - 1;
        nextButton.setText(lastPage ? R.string.finish : R.string.next);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (OnNpsResultListener) context;
    }

    @Override
    public final void onClick(View v) {
        if (v == nextButton) {
            // 判断当前是不是有答案
            Fragment fragment = pagerAdapter != null ? pagerAdapter.fragments.get(currentPage) : null;
            String data = null;
            if (fragment != null) {
                if (fragment instanceof BaseQuestionFragment) {
                    data = ((BaseQuestionFragment) fragment).getAnswer();
                }
            }
            // A null answer blocks the step with a toast and adds nothing. The answer is null when
            // the fragment is missing, is not a question fragment, or its question is unfinished.
            if (data == null) {
                showToast("请先完成当前题目");
                return;
            }

            if (lastPage) {
                // 最后一个问题，完成
                int now = (int) (Calendar.getInstance().getTimeInMillis() / 1000L);
                int consumeTime = now - startTime;
                if (listener != null) {
                    listener.onResult(consumeTime, String.valueOf(1), answers + data + "]");
                }
            } else {
                // The answer is appended before moving on; setCurrentItem then fires
                // onPageSelected, which updates currentPage, lastPage and the button text.
                answers += (data + ",");
                currentPage++;
                viewPager.setCurrentItem(currentPage);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("Data", (Serializable) questions);
        outState.putString("Answers", answers);
        outState.putInt("CurrentPage", currentPage);
    }
}
