/*
 * Describes one card read from a JSON object. fromJson reads seven keys with defaulting opt
 * lookups and routes each value through the matching setter. The fields are also public, so
 * callers can read or write them directly without the accessors.
 */
package app.model;

import org.json.JSONObject;

public class CardInfo {
    public long cardId;
    public int ownerNum;
    /**
     * Filled from the JSON key isPiece and read back through isPiece().
     */
    public boolean piece;
    public String name;
    public String levelName;
    public String source;
    public String image;

    /**
     * Missing keys fall back to defaults: 0 for cardID and ownerNum, false for isPiece, and an
     * empty string for the text fields. data must not be null. The JSON key is spelled cardID
     * while the field is cardId.
     */
    public static CardInfo fromJson(JSONObject data) {
        CardInfo cardInfo = new CardInfo();
        long cardID = data.optLong("cardID");
        int ownerNum = data.optInt("ownerNum");
        boolean isPiece = data.optBoolean("isPiece");
        String name = data.optString("name");
        String levelName = data.optString("levelName");
        String source = data.optString("source");
        String image = data.optString("image");
        cardInfo.setCardId(cardID);
        cardInfo.setOwnerNum(ownerNum);
        cardInfo.setPiece(isPiece);
        cardInfo.setName(name);
        cardInfo.setLevelName(levelName);
        cardInfo.setSource(source);
        cardInfo.setImage(image);
        return cardInfo;
    }

    public long getCardId() {
        return cardId;
    }

    public String getImage() {
        return image;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getName() {
        return name;
    }

    public int getOwnerNum() {
        return ownerNum;
    }

    public String getSource() {
        return source;
    }

    public boolean isPiece() {
        return piece;
    }

    public void setCardId(long cardID) {
        this.cardId = cardID;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerNum(int ownerNum) {
        this.ownerNum = ownerNum;
    }

    public void setPiece(boolean piece) {
        this.piece = piece;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
