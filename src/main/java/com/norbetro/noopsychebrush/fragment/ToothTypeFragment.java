/*
 * Shows a two-column checkbox grid of tooth types for one device, with a toolbar and a card
 * button. onCreate creates a ToothTypePresenter around this fragment and restores the
 * DeviceInfoEntity from saved state or arguments, and onSaveInstanceState writes it back under
 * "deviceInfo". onCreateView confirms the five required views and builds the binding. It then
 * passes back presses and card clicks to listeners that receive this fragment. Finally it turns
 * the presenter model's toothTypeList into CheckBoxBean entries and stores that list and a
 * CheckBoxAdapter2 on the presenter. Which boxes start checked depends on the device's
 * comma-separated tooth type ids.
 */
package com.norbetro.noopsychebrush.fragment;

import a7.CheckBoxAdapter2;

import util.ViewFinder;
import a9.ToothTypePresenter;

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
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.db.entity.publicc.ToothTypeEntity;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.entity.CheckBoxBean;
import com.norbetro.noopsychebrush.model.ToothTypeModel;

import e8.ToothTypeBackListener;
import e8.ToothTypeCardClickListener;

import java.util.ArrayList;
import java.util.List;

import y3.BaseFragment;

import z7.ReplaceEquipmentListBinding;

import z9.SpaceItemDecoration;

import m7.CheckBoxCallback;

public class ToothTypeFragment extends BaseFragment implements CheckBoxCallback {

    public ReplaceEquipmentListBinding binding;

    /**
     * Created in onCreate; onCreateView reads its model and writes its checkBoxList and adapter,
     * so onCreate must run first.
     */
    public ToothTypePresenter presenter;

    public DeviceInfoEntity deviceInfo;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives this fragment as its view, and onCreateView later casts
        // presenter.view back to ToothTypeFragment to reach the recycler view.
        presenter = new ToothTypePresenter(getContext(),this);
        if(savedInstanceState != null){
            deviceInfo = (DeviceInfoEntity) savedInstanceState.getSerializable("deviceInfo");
        }else{
            deviceInfo = (DeviceInfoEntity) getArguments().getSerializable("deviceInfo");
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tooth_type, container, false);
        // id of the view currently looked up, reported when it is missing
        int missingId = 2131296438;
        // Each lookup advances missingId first, so the exception at the end names the first absent
        // view. All five views found are passed into the binding.
        CardView cardView = (CardView) ViewFinder.findChildViewById(rootView, 2131296438);
        if (cardView != null) {
            missingId = 2131297104;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, 2131297104);
            if (recyclerView != null) {
                missingId = 2131297572;
                TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(rootView, 2131297572);
                if (toolbar != null) {
                    missingId = 2131297888;
                    TextView firstTextView = (TextView) ViewFinder.findChildViewById(rootView, 2131297888);
                    if (firstTextView != null) {
                        missingId = 2131297889;
                        TextView secondTextView = (TextView) ViewFinder.findChildViewById(rootView, 2131297889);
                        if (secondTextView != null) {
                            binding = new ReplaceEquipmentListBinding((RelativeLayout) rootView, cardView, recyclerView,
                                    toolbar, firstTextView, secondTextView);
                            toolbar.setLeftButtonDrawable(R.drawable.back_brow);
                            ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new ToothTypeBackListener(this));
                            ((CardView) binding.cardButton).setOnClickListener(new ToothTypeCardClickListener(this));

                            // build the check box list, marking the tooth types saved on the device
                            ToothTypePresenter presenter = this.presenter;
                            DeviceInfoEntity deviceInfo = this.deviceInfo;
                            ToothTypeModel model = presenter.model;
                            ArrayList<CheckBoxBean> list = new ArrayList<>();
                            // The stored value is a comma-separated id list such as "2,5". A null
                            // or empty string leaves selectedIds null, and so does the default
                            // rule below.
                            String toothType = deviceInfo.getToothType();
                            String[] selectedIds;
                            if (!TextUtils.isEmpty(toothType)) {
                                selectedIds = toothType.split(",");
                            } else {
                                selectedIds = null;
                            }
                            List<ToothTypeEntity> toothTypeList = model.toothTypeList;
                            // A null or empty type list leaves checkBoxList empty, so the grid
                            // shows no items.
                            if (toothTypeList != null && toothTypeList.size() > 0) {
                                for (int index = 0; index < model.toothTypeList.size(); index++) {
                                    ToothTypeEntity entity = model.toothTypeList.get(index);
                                    // A stored value of only separators, such as ",", splits into
                                    // an empty array, so it also falls to the default rule.
                                    if (selectedIds != null && selectedIds.length > 0) {
                                        // Ids are compared as exact strings: with stored "2,5",
                                        // entity ID 2 is checked, but a stored " 5" with a space
                                        // would not match ID 5.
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
                                        // Each bean records its position in the model list as well
                                        // as the entity's title, id, both image fields and the
                                        // checked flag.
                                        list.add(new CheckBoxBean(entity.Title, entity.ID, index, checked,
                                                entity.ImgUrl, entity.SelectImg));
                                    } else {
                                        // With no usable stored selection, only the first tooth
                                        // type (index 0) starts checked.
                                        list.add(new CheckBoxBean(entity.Title, entity.ID, index, index == 0,
                                                entity.ImgUrl, entity.SelectImg));
                                    }
                                }
                            }
                            presenter.checkBoxList = list;
                            RecyclerView listView = (RecyclerView) ((ToothTypeFragment) presenter.view).binding.recyclerView;
                            Context context = presenter.context;
                            // Two columns. The spacing comes from 0 dp and so is zero pixels.
                            listView.setLayoutManager(new GridLayoutManager(context, 2));
                            int space = ViewFinder.dp2px(presenter.context, 0.0F);
                            listView.addItemDecoration(new SpaceItemDecoration(space, 1));
                            // The adapter is stored on the presenter and set on the list in one
                            // expression, so the presenter holds the same adapter that the list
                            // displays.
                            listView.setAdapter(presenter.adapter = new CheckBoxAdapter2(presenter.checkBoxList));
                            return binding.root();
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; missingId still holds that
        // view's id.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("deviceInfo",deviceInfo);
    }
}
