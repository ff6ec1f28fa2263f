/*
 * Carries one hospital's Id, Name, Site, PosX/PosY strings, Space, Address and PhoneNum so it can
 * pass through an Android Parcel and be sorted. writeToParcel and the Parcel constructor must
 * handle the same eight fields in the same order, and CREATOR connects the constructor to the
 * framework. compareTo orders instances by Space, ascending.
 */
package com.norbetro.noopsychebrush.entity.map;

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

    public HospitalInfoBean(int id, String name, String site, String posX, String posY,
                            int space, String address, String phoneNum) {
        Id = id;
        Name = name;
        Site = site;
        PosX = posX;
        PosY = posY;
        Space = space;
        Address = address;
        PhoneNum = phoneNum;
    }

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

    /**
     * Static CREATOR that Android uses to rebuild instances and arrays; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Creator<HospitalInfoBean> CREATOR = new Creator<HospitalInfoBean>() {
        @Override
        public HospitalInfoBean createFromParcel(Parcel source) {
            return new HospitalInfoBean(source);
        }

        @Override
        public HospitalInfoBean[] newArray(int size) {
            return new HospitalInfoBean[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote: int, four strings, int, two strings.
     */
    public HospitalInfoBean(Parcel source){
        Id = source.readInt();
        Name = source.readString();
        Site = source.readString();
        PosX = source.readString();
        PosY = source.readString();
        Space = source.readInt();
        Address = source.readString();
        PhoneNum = source.readString();
    }

    @Override
    public int compareTo(HospitalInfoBean another) {
        return  Space - another.Space;
    }
}
