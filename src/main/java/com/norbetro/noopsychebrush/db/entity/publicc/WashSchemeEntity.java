/*
 * Serializable row form of a washing scheme, filled from a WashSchemeInfo by copyProject and
 * otherwise a plain set of public fields with accessors. No field is transient, so _id and every
 * other field take part in Java serialization. copyProject sets every field except _id. Callers
 * therefore build an instance, call copyProject, and set _id separately when they need it.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

import com.norbetro.noopsychebrush.entity.publicc.WashSchemeInfo;

import java.io.Serializable;

public class WashSchemeEntity implements Serializable {
    public String Id;
    public int Num;
    public int IsTuiJian;
    public String Title;
    public int Type;
    public int Times;
    public int Water;
    public String Device;
    public String ForUser;
    public String Summary;
    public String Age;
    public int LifeCount;
    public String LifeName;
    public int StepLen;
    public String Sex;
    /**
     * The only field copyProject leaves untouched, so it stays 0 unless set_id is called.
     */
    public int _id;

    /**
     * Copies each field through the setters, so any logic later added to a setter also runs here.
     * A null washSchemeInfo throws NullPointerException at the first getter.
     */
    public void copyProject(WashSchemeInfo washSchemeInfo){
        this.setId(washSchemeInfo.getId());
        this.setNum(washSchemeInfo.getNum());
        this.setIsTuiJian(washSchemeInfo.getIsTuiJian());
        this.setTitle(washSchemeInfo.getTitle());
        this.setType(washSchemeInfo.getType());
        this.setTimes(washSchemeInfo.getTimes());
        this.setWater(washSchemeInfo.getWater());
        this.setForUser(washSchemeInfo.getForUser());
        this.setSummary(washSchemeInfo.getSummary());
        this.setAge(washSchemeInfo.getAge());
        this.setSex(washSchemeInfo.getSex());
        this.setStepLen(washSchemeInfo.getStepLen());
        this.setLifeName(washSchemeInfo.getLifeName());
        this.setLifeCount(washSchemeInfo.getLifeCount());
        // Device is wrapped in pipe characters, so a device value of X5 is stored as |X5|. With
        // both ends delimited, a lookup for |X5| can match only a complete entry. A null device
        // becomes |null|, because StringBuilder.append writes null as that text, so Device is
        // never null after this call.
        this.setDevice(new StringBuilder("|").append(washSchemeInfo.getDevice()).append("|").toString());
    }
    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getStepLen() {
        return StepLen;
    }

    public void setStepLen(int stepLen) {
        StepLen = stepLen;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public int getLifeCount() {
        return LifeCount;
    }

    public void setLifeCount(int lifeCount) {
        LifeCount = lifeCount;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getLifeName() {
        return LifeName;
    }

    public void setLifeName(String lifeName) {
        LifeName = lifeName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public int getIsTuiJian() {
        return IsTuiJian;
    }

    /**
     * The parameter shares the field's name, so the this. qualifier is required. Without it the
     * assignment would target the parameter and leave the field unchanged.
     */
    public void setIsTuiJian(int IsTuiJian) {
        this.IsTuiJian = IsTuiJian;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getTimes() {
        return Times;
    }

    public void setTimes(int times) {
        Times = times;
    }

    public int getWater() {
        return Water;
    }

    public void setWater(int water) {
        Water = water;
    }

    public String getDevice() {
        return Device;
    }

    public void setDevice(String device) {
        Device = device;
    }

    public String getForUser() {
        return ForUser;
    }

    public void setForUser(String forUser) {
        ForUser = forUser;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }
}
