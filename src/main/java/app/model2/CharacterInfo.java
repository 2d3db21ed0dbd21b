/*
 * Holds one character of a novel: its id, the novel id, a gender code, a name and an avatar. The
 * static parse method builds an instance from a JSON object.
 */
package app.model2;

import org.json.JSONObject;

public class CharacterInfo {
    // 角色id
    private long charId;
    // 小说id
    private long novelId;
    // 性别
    private int gender;
    // 角色名称
    private String charName;
    // 头像
    private String avatar;

    public CharacterInfo() {
    }

    public CharacterInfo(long charId, long novelId, int gender, String charName, String avatar) {
        this.charId = charId;
        this.novelId = novelId;
        this.gender = gender;
        this.charName = charName;
        this.avatar = avatar;
    }

    /**
     * novelId comes from the caller, not from the JSON. A missing key gives 0 for charId and
     * gender and an empty string for charName and avatar, because the org.json opt methods return
     * defaults instead of throwing.
     */
    public static CharacterInfo parse(JSONObject data, long novelId) {
        CharacterInfo character = new CharacterInfo();
        character.setCharId(data.optLong("charId"));
        character.setNovelId(novelId);
        character.setGender(data.optInt("gender"));
        character.setCharName(data.optString("charName"));
        character.setAvatar(data.optString("avatar"));
        return character;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCharId() {
        return charId;
    }

    public String getCharName() {
        return charName;
    }

    public int getGender() {
        return gender;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharId(long charId) {
        this.charId = charId;
    }

    public void setCharName(String charName) {
        this.charName = charName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

}
