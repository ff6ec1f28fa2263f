/*
 * Holds one hospital record (id, name, site, coordinates kept as text, a space count, address and
 * phone) so it can pass between Android components as a Parcelable and be sorted by Space. CREATOR
 * rebuilds instances through the Parcel constructor, so that constructor and writeToParcel must
 * handle the same eight fields in the same order.
 */
package com.torremex.module.map.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class HospitalInfoBean implements Parcelable, Comparable<HospitalInfoBean> {
    public int Id;
    public String Name;
    public String Site;
    public String PosX;
    public String PosY;
    public int Space;
    public String Address;
    public String PhoneNum;

    public HospitalInfoBean(int id, String name, String site, String posx,
                            String posy, int space, String address, String phoneNum) {
        Id = id;
        Name = name;
        Site = site;
        PosX = posx;
        PosY = posy;
        Space = space;
        Address = address;
        PhoneNum = phoneNum;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: an int, four strings, an
     * int, then two strings. Reordering either side shifts every later field.
     */
    public HospitalInfoBean(Parcel in) {
        Id = in.readInt();
        Name = in.readString();
        Site = in.readString();
        PosX = in.readString();
        PosY = in.readString();
        Space = in.readInt();
        Address = in.readString();
        PhoneNum = in.readString();
    }

    public static final Creator<HospitalInfoBean> CREATOR = new Creator<HospitalInfoBean>() {
        @Override
        public HospitalInfoBean createFromParcel(Parcel in) {
            return new HospitalInfoBean(in);
        }

        @Override
        public HospitalInfoBean[] newArray(int size) {
            return new HospitalInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeString(Site);
        dest.writeString(PosX);
        dest.writeString(PosY);
        dest.writeInt(Space);
        dest.writeString(Address);
        dest.writeString(PhoneNum);
    }

    @Override
    public int compareTo(HospitalInfoBean hospitalInfoBean) {
        return this.Space - hospitalInfoBean.Space;
    }
}
