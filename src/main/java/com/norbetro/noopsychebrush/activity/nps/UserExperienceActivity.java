/*
 * Screen that takes the user through a list of survey questions shown in a navigation fragment
 * container, and sends each answer through the view model. onInit fills questions from saved state
 * or from the launching intent. initData then hands that list to the navigation graph and tracks
 * whether the first destination is showing. onSaveInstanceState writes the list back under the
 * same "Data" key that onInit reads. Answers arrive through onSubmitAnswer from the NpsListener
 * side, and a "closePage" bus event ends the flow with a success dialog.
 */
package com.norbetro.noopsychebrush.activity.nps;

import a1.d_2;
import a1.p_2;
import a1.q_2;
import a1.w_2;
import qd.NpsListener;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.databinding.UserExperiencePage;
import com.norbetro.noopsychebrush.dialog.SuccessNpsDialog;
import com.norbetro.noopsychebrush.entity.nps.Question;
import nd.NpsDismissListener;
import nd.UserExperienceViewModel;

import java.io.Serializable;
import java.util.List;

public class UserExperienceActivity extends BaseMvvmAc<UserExperiencePage, UserExperienceViewModel> implements NpsListener {
    /**
     * Null until onInit runs; initData passes whatever it holds, so a missing intent extra reaches
     * the graph argument as null.
     */
    public List<Question> questions = null;
    @Override
    public final int getLayoutId() {
        //Activity 页面ID
        return 2131492905;
    }

    @Override
    public final int getVariableId() {
        //VariableViewModel ID
        return 32;
    }

    @Override
    public final void initData() {
        viewModel.setTitle(getString(2131886576));
        //通过Id获取Controller对象
        NavController controller = w_2.b(this, R.id.fragmentHost);
        //获取NavGraph对象
        q_2 navGraph = controller.h();
        //传参
        d_2.a_2 builder = new d_2.a_2();
        builder.c = questions;
        builder.d = true;
        // Stored under "NPS" before the graph is handed back to the controller, so the argument is
        // already in place when the graph is applied.
        navGraph.g.put("NPS", builder.a());
        //将NavGraph对象设置给控制器
        controller.s(navGraph, null);
        controller.addOnDestinationChangedListener(new NavController.b_2() {
            @Override
            public final void a(p_2 destination) {
                String state = destination.d.toString();
                // isFirst is true only when the string form of the destination's d field equals
                // "nps_first" exactly; every other destination sets it to false.
                viewModel.isFirst.set(TextUtils.equals(state, "nps_first"));
            }
        });
    }
    @Override
    public final void onInit(@Nullable Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated, so the list saved under "Data"
        // wins over the intent extra.
        if (savedInstanceState != null) {
            questions = (List<Question>) savedInstanceState.getSerializable("Data");
        } else {
            questions = (List<Question>) this.getIntent().getSerializableExtra("NPS");
        }
    }

    @Override
    public final void observeToast() {
        super.observeToast();
        LiveEventBus.get("closePage", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClose) {
                dismissLoading();
                SuccessNpsDialog successNpsDialog = new SuccessNpsDialog(UserExperienceActivity.this);
                // The dismiss listener receives this activity, so what happens after the dialog
                // closes is decided there rather than in this method.
                successNpsDialog.setOnDismissListener(new NpsDismissListener(UserExperienceActivity.this));
                successNpsDialog.show();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back does not finish the screen here; a fixed answer is
        // submitted instead and the view model decides what follows.
        viewModel.submitAnswer("3", "", 0, true);
    }
    @Override
    public final void onDestroy() {
        // Runs before super.onDestroy so no loading indicator is left showing against a destroyed
        // activity.
        dismissLoading();
        super.onDestroy();
    }
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("Data", (Serializable) questions);
    }

    @Override
    public final void onSubmitAnswer(int qId, String answerIds, String otherAnswer) {
        // Exact string match: answerIds "1" gives false as the last argument, while "2" or "1,2"
        // give true.
        boolean isFirstOption = TextUtils.equals(answerIds, "1");
        viewModel.submitAnswer(answerIds, otherAnswer, qId, !isFirstOption);
    }
}
