/*
 * Builds a search suggestion from JSON by reading name, type and entityId; searchText is not read
 * from JSON and is set only through its setter.
 */
package app.model;

import org.json.JSONObject;

public class SearchSuggestion {
    private long entityId;
    private String name;
    private String searchText;
    private int type;

    /**
     * A null data gives an empty suggestion rather than null, with a null name, type 0 and
     * entityId 0. Missing keys give an empty name and zeros.
     */
    public static SearchSuggestion fromJson (JSONObject data) {
        SearchSuggestion suggestion = new SearchSuggestion();
        if (data != null) {
            suggestion.setName(data.optString("name"));
            suggestion.setType(data.optInt("type"));
            suggestion.setEntityId(data.optLong("entityId"));
        }
        return suggestion;
    }

    public long getEntityId() {
        return entityId;
    }

    public String getName() {
        return name;
    }

    public String getSearchText() {
        return searchText;
    }

    public int getType() {
        return type;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setType(int type) {
        this.type = type;
    }
}
