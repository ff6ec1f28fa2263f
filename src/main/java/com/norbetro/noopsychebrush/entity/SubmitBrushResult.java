/*
 * Serializable result of a brushing submission. It sorts items into success, abandoned and failed
 * lists, and also carries pet and box experience gains and a list of DhAwardBean rewards. Every
 * field is public and also has a getter and setter, so callers can use either.
 */
package com.norbetro.noopsychebrush.entity;

import com.norbetro.noopsychebrush.entity.dunhuang.DhAwardBean;
import com.norbetro.noopsychebrush.entity.version.AbandInfo;
import com.norbetro.noopsychebrush.entity.version.FaildInfo;

import java.io.Serializable;
import java.util.List;

public class SubmitBrushResult implements Serializable {

    //成功 List
    public List<SuccessInfo> SuccessList;
    //已舍弃 List
    public List<AbandInfo> AbandList;
    //异常 List
    public List<FaildInfo> FaildList;
    //Y3增加经验
    public int PetAddExp;
    //Y3 增加经验
    public int BoxAddExp;
    //敦煌活动奖励信息
    public List<DhAwardBean> DhAward;

    public List<DhAwardBean> getDhAward() {
        return DhAward;
    }

    public void setDhAward(List<DhAwardBean> dhAward) {
        DhAward = dhAward;
    }

    /**
     * An experience int that is never set stays 0.
     */
    public int getPetAddExp() {
        return PetAddExp;
    }

    public void setPetAddExp(int petAddExp) {
        PetAddExp = petAddExp;
    }

    public int getBoxAddExp() {
        return BoxAddExp;
    }

    public void setBoxAddExp(int boxAddExp) {
        BoxAddExp = boxAddExp;
    }


    /**
     * The list getters return the stored reference itself, which is null if it was never set, so
     * callers must handle null before they iterate.
     */
    public List<SuccessInfo> getSuccessList() {
        return SuccessList;
    }

    public List<AbandInfo> getAbandList() {
        return AbandList;
    }

    public List<FaildInfo> getFaildList() {
        return FaildList;
    }

    public void setSuccessList(List<SuccessInfo> successList) {
        this.SuccessList = successList;
    }

    public void setAbandList(List<AbandInfo> abandList) {
        this.AbandList = abandList;
    }

    public void setFaildList(List<FaildInfo> faildList) {
        FaildList = faildList;
    }
}
