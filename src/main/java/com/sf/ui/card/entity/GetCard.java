/*
 * Describes one card or card fragment and implements Parcelable so it can be passed through a
 * Parcel. writeToParcel and the Parcel constructor must use the same order and types (a long, a
 * byte, then four strings), or every later field reads back misaligned.
 */
package com.sf.ui.card.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.sf.bean.INotProguard;
import com.sf.ui.base.viewmodel.BaseViewModel;

/**
 * Description : 卡牌基础类
 *
 */
public class GetCard extends BaseViewModel implements INotProguard,Parcelable {
    public long cardID;
    public boolean isPiece; // true 表示卡牌碎片, false 表示卡牌
    public String name;
    public String levelName; // 卡牌等级
    public String source; // 卡牌来源
    public String image;

    public GetCard(Parcel in) {
        cardID = in.readLong();
        // The boolean is stored as one byte, 1 for true and 0 for false. Any non-zero byte reads
        // back as true.
        isPiece = in.readByte() != 0;
        name = in.readString();
        levelName = in.readString();
        source = in.readString();
        image = in.readString();
    }

    /**
     * Android's Parcelable contract requires this static CREATOR to rebuild instances and to
     * allocate typed arrays.
     */
    public static final Creator<GetCard> CREATOR = new Creator<GetCard>() {
        @Override
        public GetCard createFromParcel(Parcel in) {
            return new GetCard(in);
        }

        @Override
        public GetCard[] newArray(int size) {
            return new GetCard[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the written fields include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(cardID);
        dest.writeByte((byte) (isPiece ? 1 : 0));
        dest.writeString(name);
        dest.writeString(levelName);
        dest.writeString(source);
        dest.writeString(image);
    }
}
