/*
 * First page of the NPS survey: a radio group with three options, each with a tappable text label.
 * Tapping a label checks its radio button, and the group's change listener then acts on the
 * choice. Option one moves to the second page through the navigation graph, while options two and
 * three report the choice at once to the host's result listener. Both paths act only while the
 * current navigation destination is labelled "nps_first".
 */
package com.norbetro.noopsychebrush.fragment.nps;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torremex.library.base.mvvm.BaseBindingFragment;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.databinding.FragmentNpsFirstBinding;

import nps.OnNpsResultListener;

/**
 * NPS 第一页
 */
public class FirstNpsFragment extends BaseBindingFragment<FragmentNpsFirstBinding> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    public RadioGroup radioGroup;
    public TextView optionOneText;
    public TextView optionTwoText;
    public TextView optionThreeText;
    /**
     * Set in onAttach from the host context; it is null before the fragment is attached.
     */
    public OnNpsResultListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_nps_first;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        radioGroup = view.findViewById(R.id.rg_option);
        optionOneText = view.findViewById(R.id.tv_option_one);
        optionTwoText = view.findViewById(R.id.tv_option_two);
        optionThreeText = view.findViewById(R.id.tv_option_three);

        // The labels only change which button is checked; all handling of a choice happens in
        // onCheckedChanged.
        radioGroup.setOnCheckedChangeListener(this);
        optionOneText.setOnClickListener(this);
        optionTwoText.setOnClickListener(this);
        optionThreeText.setOnClickListener(this);
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_option_one:
                // 跳转到下一个fragment
                NavController controller = NavHostFragment.findNavController(this);
                String destination = "nps_first";
                // Navigation happens only when the current destination's label equals
                // "nps_first". Otherwise checking option one does nothing.
                if (TextUtils.equals(controller.getCurrentDestination().getLabel().toString(), destination)) {
                    controller.navigate(R.id.action_firstNpsFragment_to_secondNpsFragment, null);
                }
                break;
            case R.id.rb_option_two:
                sendAnswer(2);
                break;
            case R.id.rb_option_three:
                sendAnswer(3);
                break;

        }
    }

    /**
     * Reports the chosen option as its number in text, with 0 as the first value and an empty
     * answer string, so option three gives onResult(0, "3", ""). Nothing is sent if the
     * destination label differs or no listener is set.
     */
    public final void sendAnswer(int answer) {
        NavController controller = NavHostFragment.findNavController(this);
        String destination = "nps_first";
        if (TextUtils.equals(controller.getCurrentDestination().getLabel().toString(), destination)) {
            if (listener != null) {
                listener.onResult(0, String.valueOf(answer), "");
            }
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement OnNpsResultListener, or this cast throws
        // ClassCastException during attach.
        listener = (OnNpsResultListener) context;
    }

    @Override
    public final void onClick(View v) {
        // When the tapped label's button is already checked, no check call is made, so
        // onCheckedChanged does not run again and the answer is not sent a second time.
        int actionId = radioGroup.getCheckedRadioButtonId();
        if (v == optionOneText) {
            if (actionId != R.id.rb_option_one) {
                radioGroup.check(R.id.rb_option_one);
            }
        } else if (v == optionTwoText) {
            if (actionId != R.id.rb_option_two) {
                radioGroup.check(R.id.rb_option_two);
            }
        } else if (v == optionThreeText) {
            if (actionId != R.id.rb_option_three) {
                radioGroup.check(R.id.rb_option_three);
            }
        }
    }
}
