/*
 * Extra per-card data that travels between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must read and write the same fields in the same order and with the same
 * types. CREATOR is what the platform uses to rebuild instances, one at a time or as arrays.
 */
package com.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardExpand implements com.sf.model.INotProguard, Parcelable {

    // 所属实体类型
    public int entityType;
    // 所属实体ID
    public long entityID;
    // 所属实体名称
    public String entityName;
    // 该实体拥有的数量
    public int ownerNum;
    // true已获得，false未获得
    public boolean haveCard;
    // 获得时间
    public String getDate;
    public boolean isPiece;
    public int ownedCardNum;
    public int curPieceNum;


    public CardExpand() {

    }

    /**
     * The write order here mirrors the reads in CardExpand(Parcel). If a field is added, moved or
     * retyped on one side only, every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.entityType);
        dest.writeLong(this.entityID);
        dest.writeString(this.entityName);
        dest.writeInt(this.ownerNum);
        // Booleans are written as a single byte, 1 or 0. Reading treats any nonzero byte as true.
        dest.writeByte(this.haveCard ? (byte) 1 : (byte) 0);
        dest.writeString(this.getDate);
        dest.writeByte(this.isPiece ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ownedCardNum);
        dest.writeInt(this.curPieceNum);
    }

    public CardExpand(Parcel in) {
        this.entityType = in.readInt();
        this.entityID = in.readLong();
        this.entityName = in.readString();
        this.ownerNum = in.readInt();
        this.haveCard = in.readByte() != 0;
        this.getDate = in.readString();
        this.isPiece = in.readByte() != 0;
        this.ownedCardNum = in.readInt();
        this.curPieceNum = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Parcelable.Creator<CardExpand> CREATOR = new Parcelable.Creator<CardExpand>() {
        @Override
        public CardExpand createFromParcel(Parcel source) {
            return new CardExpand(source);
        }

        @Override
        public CardExpand[] newArray(int size) {
            return new CardExpand[size];
        }
    };
}
