/*
 * Serializable record of one brushing session. copyData builds it from a BrushRecordInfo: it
 * splits the combined date text into a date part and a time part, takes the record Id, scheme
 * title and upload flag from the caller, and stores three source values under different names. The
 * fields copyData does not set are _id, ChildId, Second, the two time-zone strings, B_DateTime and
 * Y3_Point. These keep their null or zero defaults unless their setters are called. toString
 * prints every field except _id.
 */
package com.norbetro.noopsychebrush.db.entity.user;

import com.norbetro.noopsychebrush.entity.BrushRecordInfo;

import java.io.Serializable;

public class BrushRecordEntity implements Serializable {

    /**
     * Public while the other fields are private. copyData does not set it and toString leaves it
     * out.
     */
    public int _id;
    private String Id;
    private String LocalId;
    private String Date;
    private String Timer;
    private String SchemeTitle;
    private String SchemeId;
    private int SchemeType;
    private int Amorpm;
    private int Score;
    private int Point;
    private int IsValid;
    private int Pressure;
    private int Gesture;
    private int TimeLong;
    private int Clean;
    private int Speckle;
    private int isOnload;
    /**
     * ChildId, and every field from Second down, are never assigned by copyData. They stay null or
     * zero until their setters run.
     */
    private String ChildId;
    private String type;
    private String GestureArray;
    private String PowerArray;
    private String PressureRatio;
    private int Second;
    private String C_TimeZone;
    private String B_TimeZone;
    private String B_DateTime;
    private int Y3_Point;

    /**
     * id, the scheme title and the upload flag come from the arguments, not from brushRecordInfo.
     * A null brushRecordInfo, or a null getDate() result, throws NullPointerException.
     */
    public void copyData(String id, BrushRecordInfo brushRecordInfo, String schemeTitle,int isOnloads) {
        this.Id = id;
        this.LocalId = brushRecordInfo.getAppLocalId();
        // Keeps the first ten characters of the combined text, so input of the form yyyy-MM-dd
        // HH:mm:ss yields the yyyy-MM-dd part. Text shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        this.Date = brushRecordInfo.getDate().substring(0, 10);
        // Takes everything from index 10 on and removes every space, so the same input yields
        // HH:mm:ss. The separating space is dropped, and so are any spaces inside the time part,
        // not just leading ones.
        this.Timer = brushRecordInfo.getDate().substring(10).replace(" ", "");
        this.SchemeId = brushRecordInfo.getSchemeId();
        this.SchemeType = brushRecordInfo.getSchemeType();
        this.SchemeTitle = schemeTitle;
        this.Amorpm = brushRecordInfo.getAmorpm();
        this.Score = brushRecordInfo.getScore();
        this.Point = brushRecordInfo.getPoint();
        this.IsValid = brushRecordInfo.getIsValid();
        this.Pressure = brushRecordInfo.getPressure();
        this.Gesture = brushRecordInfo.getGesture();
        this.TimeLong = brushRecordInfo.getTimeLong();
        this.Clean = brushRecordInfo.getClean();
        this.Speckle = brushRecordInfo.getSpeckle();
        // The upload flag comes from the isOnloads argument, not from brushRecordInfo.
        this.isOnload = isOnloads;
        // The entity's type field is filled from getTypeName, so the names differ between the two
        // classes.
        this.type = brushRecordInfo.getTypeName();
        // GestureArray is filled from getTime12 and PowerArray from getPressure12. Search by both
        // names when tracing these values between classes.
        this.GestureArray = brushRecordInfo.getTime12();
        this.PowerArray = brushRecordInfo.getPressure12();
        this.PressureRatio = brushRecordInfo.getPressureRatio();
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getLocalId() {
        return LocalId;
    }

    public void setLocalId(String localId) {
        LocalId = localId;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getTimer() {
        return Timer;
    }

    public void setTimer(String timer) {
        Timer = timer;
    }

    public String getSchemeTitle() {
        return SchemeTitle;
    }

    public void setSchemeTitle(String schemeTitle) {
        SchemeTitle = schemeTitle;
    }

    public String getSchemeId() {
        return SchemeId;
    }

    public void setSchemeId(String schemeId) {
        SchemeId = schemeId;
    }

    public int getSchemeType() {
        return SchemeType;
    }

    public void setSchemeType(int schemeType) {
        SchemeType = schemeType;
    }

    public int getAmorpm() {
        return Amorpm;
    }

    public void setAmorpm(int amorpm) {
        Amorpm = amorpm;
    }


    public int getIsValid() {
        return IsValid;
    }

    public void setIsValid(int isValid) {
        IsValid = isValid;
    }

    public int getPressure() {
        return Pressure;
    }

    public void setPressure(int pressure) {
        Pressure = pressure;
    }

    public int getGesture() {
        return Gesture;
    }

    public void setGesture(int gesture) {
        Gesture = gesture;
    }

    public int getTimeLong() {
        return TimeLong;
    }

    public void setTimeLong(int timeLong) {
        TimeLong = timeLong;
    }

    public int getClean() {
        return Clean;
    }

    public void setClean(int clean) {
        Clean = clean;
    }

    public int getSpeckle() {
        return Speckle;
    }

    public void setSpeckle(int speckle) {
        Speckle = speckle;
    }

    public int getIsOnload() {
        return isOnload;
    }

    public void setIsOnload(int isOnload) {
        this.isOnload = isOnload;
    }

    public String getChildId() {
        return ChildId;
    }

    public void setChildId(String childId) {
        ChildId = childId;
    }

    public String getType() {
        return type;
    }

    /**
     * Writes the type field, which copyData fills from getTypeName.
     */
    public void setType(String typeName) {
        this.type = typeName;
    }

    public String getGestureArray() {
        return GestureArray;
    }

    public void setGestureArray(String gestureArray) {
        GestureArray = gestureArray;
    }

    public String getPowerArray() {
        return PowerArray;
    }

    public void setPowerArray(String powerArray) {
        PowerArray = powerArray;
    }

    public String getPressureRatio() {
        return PressureRatio;
    }

    public void setPressureRatio(String pressureRatio) {
        PressureRatio = pressureRatio;
    }

    public int getSecond() {
        return Second;
    }

    public void setSecond(int second) {
        Second = second;
    }

    public String getC_TimeZone() {
        return C_TimeZone;
    }

    public void setC_TimeZone(String c_TimeZone) {
        C_TimeZone = c_TimeZone;
    }

    public String getB_TimeZone() {
        return B_TimeZone;
    }

    public void setB_TimeZone(String b_TimeZone) {
        B_TimeZone = b_TimeZone;
    }

    public String getB_DateTime() {
        return B_DateTime;
    }

    public void setB_DateTime(String b_DateTime) {
        B_DateTime = b_DateTime;
    }

    public int getY3_Point() {
        return Y3_Point;
    }

    public void setY3_Point(int y3_Point) {
        this.Y3_Point = y3_Point;
    }
    /**
     * String fields are wrapped in single quotes. A null string prints as 'null' because string
     * concatenation renders null that way.
     */
    @Override
    public String toString() {
        return "BrushRecordEntity{" +
                "Id='" + Id + '\'' +
                ", LocalId='" + LocalId + '\'' +
                ", Date='" + Date + '\'' +
                ", Timer='" + Timer + '\'' +
                ", SchemeTitle='" + SchemeTitle + '\'' +
                ", SchemeId='" + SchemeId + '\'' +
                ", SchemeType=" + SchemeType +
                ", Amorpm=" + Amorpm +
                ", Score=" + Score +
                ", Point=" + Point +
                ", IsValid=" + IsValid +
                ", Pressure=" + Pressure +
                ", Gesture=" + Gesture +
                ", TimeLong=" + TimeLong +
                ", Clean=" + Clean +
                ", Speckle=" + Speckle +
                ", isOnload=" + isOnload +
                ", ChildId='" + ChildId + '\'' +
                ", type='" + type + '\'' +
                ", GestureArray='" + GestureArray + '\'' +
                ", PowerArray='" + PowerArray + '\'' +
                ", PressureRatio='" + PressureRatio + '\'' +
                ", Second=" + Second +
                ", C_TimeZone='" + C_TimeZone + '\'' +
                ", B_TimeZone='" + B_TimeZone + '\'' +
                ", B_DateTime='" + B_DateTime + '\'' +
                ", Y3_Point=" + Y3_Point +
                '}';
    }
}
