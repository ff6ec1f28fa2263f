/*
 * Shows one mural background image chosen by a page number, driven by the fourth entry, index 3,
 * of a MuralPigmentBean list. onCreate takes the list from saved state, or otherwise from an
 * ArgumentEntry under pigmentData through the NavController, and onSaveInstanceState stores it
 * again. initData sets maxNeed from needColor and loads the page held in usedColor. loadPage
 * clamps the page to the range 1 to maxNeed, may save it, and paints the matching asset as the
 * root background.
 */
package com.torremex.module.dunhuang.fragment;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.torremex.library.base.mvvm.BaseBindingFragment;
import com.torremex.module.dunhuang.R;
import com.torremex.module.dunhuang.databinding.FragmentMuralDBinding;
import com.torremex.module.dunhuang.entity.MuralPigmentBean;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

import navigation.ArgumentEntry;

public class MuralFragmentD extends BaseBindingFragment<FragmentMuralDBinding> {

    public List<MuralPigmentBean> pigmentList;

    /**
     * The highest page; it stays 0 until initData parses it from the first part of needColor.
     */
    public int maxNeed;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mural_d;
    }

    @Override
    public final void initData() {
        // Runs only with at least four entries. Example: a needColor of 3|... sets maxNeed to 3,
        // and a usedColor of 9|9|9|9|9 is clamped to page 3.
        if(pigmentList!=null&&pigmentList.size()>3){
            String[] used = pigmentList.get(3).getUsedColor().split("\\|");
            maxNeed = Integer.parseInt(pigmentList.get(3).getNeedColor().split("\\|")[0]);
            loadPage(Integer.parseInt(used[0]),false);
        }

    }

    /**
     * 加载页面
     * @param pageNo
     */
    public final void loadPage(int pageNo,boolean isSave){
        if(pigmentList!=null){
            // Depends on initData having set maxNeed; while it is 0, any pageNo drops to 0 and
            // then rises to 1.
            if(pageNo>maxNeed){pageNo=maxNeed;}
            if(pageNo<1)pageNo=1;
            // With isSave true, the list needs at least four entries, and all five parts get the
            // same page.
            if (isSave)
                pigmentList.get(3).setUsedColor(pageNo+"|"+pageNo+"|"+pageNo+"|"+pageNo+"|"+pageNo);
            AssetManager am = getActivity().getAssets();
            // Page 1 opens mural_d/bg_mural1.jpg. A missing asset or a decode failure is caught,
            // and the background stays as it was.
            try (InputStream inputStream = am.open(String.format("mural_d/bg_mural%d.jpg",pageNo))) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                binding.getRoot().setBackground(new BitmapDrawable(bitmap));
            } catch (Exception ignore) {
            }

        }

    }



    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState!=null){
            // Restoring from saved state takes priority over the navigation lookup, so saved page
            // choices survive recreation.
            pigmentList = (List<MuralPigmentBean>) savedInstanceState.getSerializable("pigmentData");
        }else {
            ArgumentEntry argumentEntry = (ArgumentEntry) NavHostFragment.findNavController(this).h().f().get("pigmentData");
            // If nothing is stored under pigmentData, pigmentList stays null and both initData and
            // loadPage do nothing.
            if(argumentEntry!=null) {
                pigmentList = (List<MuralPigmentBean>) argumentEntry.value;

            }

        }

    }
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the same list under the key that onCreate reads; the list implementation must be
        // Serializable for the cast.
        outState.putSerializable("pigmentData",(Serializable) pigmentList);
    }
}
