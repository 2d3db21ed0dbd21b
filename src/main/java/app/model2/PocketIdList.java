/*
 * Keeps the ids of one pocket as a single comma-separated string. It converts between that string
 * and a List of Longs on each read or write, so the text is the only stored state.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.PatternSyntaxException;

public class PocketIdList {

    /**
     * The text getIdList parses and setIdList builds, for example "4,5,6".
     */
    private String ids;

    private long pocketId;

    public PocketIdList(long pocketId, String ids) {
        this.pocketId = pocketId;
        this.ids = ids;
    }

    public String getIds () {
        return ids;
    }

    /**
     * Returns a new list on each call, so changing the result does not change ids. Pieces that are
     * not valid longs are skipped without error. Long.parseLong does not trim spaces, so "1,
     * 2,x,3" yields [1, 3].
     */
    public List<Long> getIdList () {
        List<Long> ids = new ArrayList<>();
        if (this.ids != null) {
            try {
                String[] idStrings = this.ids.split(",");
                if (idStrings != null) {
                    for (String idString : idStrings) {
                        try {
                            ids.add(Long.parseLong(idString));
                        } catch (NumberFormatException e) {}
                    }
                }
            } catch (PatternSyntaxException e) {}
        }
        return ids;
    }

    public long getPocketId () {
        return pocketId;
    }

    public void setIds ( String ids ) {
        this.ids = ids;
    }

    /**
     * Joins the values with commas and no spaces, so [4, 5, 6] becomes "4,5,6". A null or empty
     * list stores an empty string rather than null.
     */
    public void setIdList(List< Long > ids) {
        if (ids == null || ids.size() == 0) {
            this.ids = "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < ids.size(); i++) {
                if (i != 0) {
                    builder.append(",");
                }
                builder.append(ids.get(i));
            }
            this.ids = builder.toString();
        }
    }

    public void setPocketId ( long pocketId ) {
        this.pocketId = pocketId;
    }

    public PocketIdList () {
    }

    /**
     * Passes straight to setIdList, so it writes the same ids string.
     */
    public void setNovelIds ( List< Long > novelIds ) {
        setIdList(novelIds);
    }
}
