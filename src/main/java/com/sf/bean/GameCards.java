/*
 * Card model used in two ways. As a BaseObservable it can back data-bound views, and as a
 * Parcelable it can be passed between Android components. build creates a card from a JSON object
 * and attaches a CardExpand when the "expand" key holds an object. Parcelling writes the card's
 * own fields and then the nested CardExpand. The Parcel constructor reads them back in exactly
 * that order, and CREATOR calls it. Setters here call no notifyPropertyChanged, so bound views see
 * changes only when they rebind.
 */
package com.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import org.json.JSONObject;

public class GameCards extends BaseObservable implements com.sf.model.INotProguard, Parcelable {

    /**
     * aData must not be null. Missing keys become 0 or "" through the opt methods.
     */
    public static GameCards build(JSONObject aData)
    {
        GameCards card = new GameCards();
        card.setCardID(aData.optLong("cardID"));
        card.setGroupId(aData.optLong("groupId"));
        card.setName(aData.optString("name"));
        card.setAtk(aData.optLong("atk"));
        card.setDef(aData.optLong("def"));
        card.setLevelName(aData.optString("levelName"));
        card.setSource(aData.optString("source"));
        card.setGetDate(aData.optString("getDate"));
        card.setImage(aData.optString("image"));
        card.setCreateDate(aData.optString("createDate"));
        card.setMaxPieceNum(aData.optInt("maxPieceNum"));

        // Only seven CardExpand fields come from JSON; ownedCardNum and curPieceNum keep 0.
        // entityId is read with optInt and stored into the long entityID field. The key is spelled
        // "entityId" while the field is entityID.
        JSONObject expand = aData.optJSONObject("expand");
        if (expand != null)
        {
            CardExpand cardExpend = new CardExpand();
            cardExpend.entityID = expand.optInt("entityId");
            cardExpend.entityName = expand.optString("entityName");
            cardExpend.entityType = expand.optInt("entityType");
            cardExpend.getDate = expand.optString("getDate");
            cardExpend.haveCard = expand.optBoolean("haveCard");
            cardExpend.isPiece = expand.optBoolean("isPiece");
            cardExpend.ownerNum = expand.optInt("ownerNum");
            card.setExpand(cardExpend);
        }
        return card;
    }

    /**
     * A public no-argument constructor used by build. The Parcel path uses the other constructor.
     */
    public GameCards()
    {

    }

    /**
     * 卡牌ID
     */
    private long cardID;
    /**
     * 卡牌群id
     */
    private long groupId;
    /**
     * 名称
     */
    private String name;
    /**
     * 攻击值
     */
    private long atk;
    /**
     * 防守值
     */
    private long def;

    /**
     * 等级名
     */
    private String levelName;
    /**
     * 来源
     */
    private String source;
    /**
     * 卡牌获取时间
     */
    private String getDate;
    /**
     * 卡牌图片
     */
    private String image;
    /**
     * 卡牌创建时间
     */
    private String createDate;
    /**
     * 碎片最大值
     */
    private int maxPieceNum;
    /**
     * 额外扩展信息
     */
    private CardExpand expand;


    public long getAtk() {
        return atk;
    }

    public long getCardID() {
        return cardID;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getDef() {
        return def;
    }

    public CardExpand getExpand() {
        return expand;
    }

    public String getGetDate() {
        return getDate;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getImage() {
        return image;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getMaxPieceNum() {
        return maxPieceNum;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public void setAtk(long atk) {
        this.atk = atk;
    }

    public void setCardID(long cardID) {
        this.cardID = cardID;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDef(long def) {
        this.def = def;
    }

    public void setExpand(CardExpand expand) {
        this.expand = expand;
    }

    public void setGetDate(String getDate) {
        this.getDate = getDate;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMaxPieceNum(int maxPieceNum) {
        this.maxPieceNum = maxPieceNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is not the field declaration order: atk and def come before groupId. Keep it
     * matched to the reads in GameCards(Parcel) line for line.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.cardID);
        dest.writeLong(this.atk);
        dest.writeLong(this.def);
        dest.writeLong(this.groupId);
        dest.writeString(this.name);
        dest.writeString(this.levelName);
        dest.writeString(this.source);
        dest.writeString(this.getDate);
        dest.writeString(this.image);
        dest.writeString(this.createDate);
        dest.writeInt(this.maxPieceNum);
        // writeParcelable records the object's class along with its contents and accepts null. A
        // card without expand therefore round-trips with expand still null.
        dest.writeParcelable(this.expand, flags);
    }

    public GameCards(Parcel in) {
        this.cardID = in.readLong();
        this.atk = in.readLong();
        this.def = in.readLong();
        this.groupId = in.readLong();
        this.name = in.readString();
        this.levelName = in.readString();
        this.source = in.readString();
        this.getDate = in.readString();
        this.image = in.readString();
        this.createDate = in.readString();
        this.maxPieceNum = in.readInt();
        // The class loader passed here is used to rebuild the nested CardExpand written by
        // writeParcelable.
        this.expand = in.readParcelable(CardExpand.class.getClassLoader());
    }

    public static final Creator<GameCards> CREATOR = new Creator<GameCards>() {
        @Override
        public GameCards createFromParcel(Parcel source) {
            return new GameCards(source);
        }

        @Override
        public GameCards[] newArray(int size) {
            return new GameCards[size];
        }
    };
}
