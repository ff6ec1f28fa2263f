/*
 * Lets the user pick habits for a device from a two-column grid of checkboxes. onCreate makes the
 * presenter and gets the DeviceInfoEntity from saved state or arguments. onCreateView checks the
 * required views, then builds one CheckBoxBean per habit in the presenter's model. Habits whose
 * ids appear in the entity's comma-separated mouth type are checked. The list and a new
 * CheckBoxAdapter are stored on the presenter and shown in the RecyclerView, which is reached
 * through the presenter's view back to this fragment's binding, so the binding has to be assigned
 * first.
 */
package com.norbetro.noopsychebrush.fragment;

import util.ViewFinder;
import a9.HabitPresenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.db.entity.publicc.HabitEntity;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.entity.CheckBoxBean;
import com.norbetro.noopsychebrush.model.HabitModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import m7.HabitView;

import y3.BaseFragment;

import z7.HabitBinding;

import z9.SpaceItemDecoration;

import e8.HabitBackListener;
import e8.HabitCardClickListener;

import a7.CheckBoxAdapter;

public class HabitFragment extends BaseFragment implements HabitView {
    public DeviceInfoEntity deviceInfo;
    public HabitBinding binding;
    public HabitPresenter habitPresenter;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView later reads this presenter's model, context and view, so it has to be built
        // here, before the view exists.
        habitPresenter = new HabitPresenter(getContext(),this);
        if (savedInstanceState!=null){
            deviceInfo = (DeviceInfoEntity) savedInstanceState.getSerializable("deviceInfo");
        }else {
            deviceInfo = (DeviceInfoEntity) getArguments().getSerializable("deviceInfo");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView=inflater.inflate(2131493038,container,false);
        // id of the first missing view, reported if the layout is incomplete
        int missingId = 2131296438;
        // Views are checked in nested order; the first null lookup skips the rest and falls
        // through to the exception with that view's id.
        CardView cardView = (CardView) ViewFinder.findChildViewById(rootView, 2131296438);
        if (cardView != null) {
            missingId = 2131297087;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, 2131297087);
            if (recyclerView != null) {
                missingId = 2131297572;
                TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(rootView, 2131297572);
                if (toolbar != null) {
                    missingId = 2131297888;
                    TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, 2131297888);
                    if (firstText != null) {
                        missingId = 2131297889;
                        TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, 2131297889);
                        if (secondText != null) {
                            RelativeLayout layout = (RelativeLayout) rootView;
                            binding = new HabitBinding(layout, cardView, recyclerView, toolbar, firstText, secondText);

                            // The presenter's view is this fragment, so the RecyclerView reached
                            // through it further down is the one just bound.
                            HabitPresenter presenter = habitPresenter;
                            DeviceInfoEntity info = this.deviceInfo;
                            HabitModel habitModel = presenter.habitModel;
                            // Throws if the presenter has no habit model. A null or empty habit
                            // list is allowed and simply leaves the checkbox list empty.
                            Objects.requireNonNull(habitModel);
                            ArrayList<CheckBoxBean> list = new ArrayList<>();
                            String mouthType = info.getMouthType();
                            String[] selectedIds;
                            // For example, "2,5" splits into {"2","5"}. A null or empty mouth type
                            // leaves selectedIds null, which takes the default-selection branch
                            // below.
                            if (!TextUtils.isEmpty(mouthType)) {
                                selectedIds = mouthType.split(",");
                            } else {
                                selectedIds = null;
                            }
                            List<HabitEntity> habits = habitModel.habitList;
                            if (habits != null && habits.size() > 0) {
                                // Each habit becomes one bean with its title, id, position i,
                                // checked flag and both image URLs, kept in the model's order.
                                for (int i = 0; i < habitModel.habitList.size(); i++) {
                                    HabitEntity entity = habitModel.habitList.get(i);
                                    if (selectedIds != null && selectedIds.length > 0) {
                                        // checked when the habit id is among the saved mouth types
                                        String id = String.valueOf(entity.ID);
                                        boolean checked = false;
                                        if (!TextUtils.isEmpty(id)) {
                                            for (String selectedId : selectedIds) {
                                                if (TextUtils.equals(id, selectedId)) {
                                                    checked = true;
                                                    break;
                                                }
                                            }
                                        }
                                        list.add(new CheckBoxBean(entity.Title, entity.ID, i, checked, entity.ImgUrl, entity.SelectImg));
                                    } else {
                                        // nothing saved yet: the first habit is checked by default
                                        list.add(new CheckBoxBean(entity.Title, entity.ID, i, i == 0, entity.ImgUrl, entity.SelectImg));
                                    }
                                }
                            }
                            // Stored on the presenter first, because the adapter below is built
                            // from this field.
                            presenter.checkBoxList = list;
                            RecyclerView habitList = (RecyclerView) ((HabitFragment) presenter.view).binding.recyclerView;
                            Context context = presenter.context;
                            // Two-column grid. The spacing decoration is built from a 0 dp value
                            // converted by dp2px, with 1 as its second argument.
                            habitList.setLayoutManager(new GridLayoutManager(context, 2));
                            int space = ViewFinder.dp2px(presenter.context, 0.0F);
                            habitList.addItemDecoration(new SpaceItemDecoration(space, 1));
                            habitList.setAdapter(presenter.adapter = new CheckBoxAdapter(presenter.checkBoxList));

                            ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(2131624060);
                            ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new HabitBackListener(this));
                            ((CardView) binding.cardView).setOnClickListener(new HabitCardClickListener(this));
                            // The back button and the card each get a listener that receives this
                            // fragment.
                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the id becomes its resource name for the
        // message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("deviceInfo", deviceInfo);
    }
}
