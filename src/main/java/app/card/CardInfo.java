/*
 * Holds one card entry read from a JSON object: fromJson creates an empty instance and fills each
 * field through its setter, and the getters then expose the values. Fields and setters are both
 * public, so values can also be changed after parsing.
 */
package app.card;

import org.json.JSONObject;

public class CardInfo
{
    public int ownerNum;
    public long cardId;
    public boolean piece;
    public String name;
    public String levelName;
    public String source;
    public String image;

    /**
     * Missing keys never fail here, because the opt calls fall back to 0, false or an empty
     * string; a card without "cardID" gets id 0. The JSON key "isPiece" fills the piece field, and
     * the id key is spelled "cardID" with a capital ID.
     */
    public static CardInfo fromJson(JSONObject json)
    {
        CardInfo card = new CardInfo();
        card.setCardId(json.optLong("cardID"));
        card.setOwnerNum(json.optInt("ownerNum"));
        card.setPiece(json.optBoolean("isPiece"));
        card.setName(json.optString("name"));
        card.setLevelName(json.optString("levelName"));
        card.setSource(json.optString("source"));
        card.setImage(json.optString("image"));
        return card;
    }

    public long getCardId()
    {
        return cardId;
    }

    public String getImage()
    {
        return image;
    }

    public String getName()
    {
        return name;
    }

    public String getLevelName()
    {
        return levelName;
    }

    public int getOwnerNum()
    {
        return ownerNum;
    }

    public String getSource()
    {
        return source;
    }

    public boolean isPiece()
    {
        return piece;
    }

    public void setCardId(long cardId)
    {
        this.cardId = cardId;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public void setLevelName(String levelName)
    {
        this.levelName = levelName;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOwnerNum(int ownerNum)
    {
        this.ownerNum = ownerNum;
    }

    public void setPiece(boolean piece)
    {
        this.piece = piece;
    }

    public void setSource(String source)
    {
        this.source = source;
    }
}
