/*
 * Maps a novel JSON object into a SourceNovel and converts it into the app's Novel model. toBook
 * copies the fields across. It also reads sysTags as a JSON array of tag objects and joins their
 * tagName values into one display string.
 */
package app.novel;

import androidx.annotation.NonNull;

import app.model2.Novel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 小说信息
 *
 */

public class SourceNovel {
    /**
     * json to SourceNovel
     */
    public static SourceNovel fromJson(JSONObject aData) {
        SourceNovel book = new SourceNovel();

        if (aData != null) {
            long bookId = aData.optLong("novelId");
            String bookName = aData.optString("novelName");
            String cover = aData.optString("novelCover");
            // optDouble gives NaN when the key is missing or not numeric, which then becomes the
            // text "NaN".
            double point = aData.optDouble("point");

            book.setNovelId(bookId);
            book.setNovelName(bookName);
            book.setNovelCover(cover);
            // Point is kept as text; 8.5 becomes "8.5" and a whole 9 becomes "9.0".
            book.setPoint(String.valueOf(point));
            book.setSysTags(aData.optString("sysTags"));
            book.setCategoryId(aData.optInt("categoryId"));
        }

        return book;
    }

    /**
     * convert to Novel obj
     */
    public Novel toBook() {
        Novel novel = new Novel();
        novel.setNovelId(this.novelId);
        novel.setNovelName(this.novelName);
        novel.setNovelCover(novelCover);
        novel.setSysTags(sysTags);
        novel.setPoint(this.point);
        novel.setCategoryId(categoryId);

        try {
            // sysTags is expected to be a JSON array text such as
            // [{"tagName":"A"},{"tagName":"B"}], which yields "A / B".
            JSONArray array = new JSONArray(sysTags);
            // An empty array leaves sysTagTexts unset on the Novel.
            if (array.length() > 0) {
                String sysTagTexts = "";
                boolean hasName = false;
                for (int i=0; i<array.length(); i++) {
                    JSONObject json = array.optJSONObject(i);
                    // Entries that are not JSON objects are skipped and add no separator.
                    if (json == null)
                        continue;

                    // An object without tagName adds an empty name, so [{"tagName":"A"},{}] gives
                    // "A / ".
                    String name = json.optString("tagName");

                    // The separator goes only before the second and later names.
                    if (hasName)
                        sysTagTexts += " / ";

                    sysTagTexts += name;
                    hasName = true;
                }

                novel.setSysTagTexts(sysTagTexts);
            }
        } catch (Exception e) {
        }


            return novel;
        }

    private long novelId;
    private String novelName;
    private String novelCover;
    private String point;
    private String sysTags;
    private int categoryId;

    public SourceNovel() {
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getNovelCover() {
        return novelCover;
    }

    public long getNovelId() {
        return novelId;
    }

    public String getNovelName() {
        return novelName;
    }

    public String getPoint() {
        return point;
    }

    public String getSysTags() {
        return sysTags;
    }

    public void setCategoryId(int aCategoryId) {
        categoryId = aCategoryId;
    }

    public void setNovelCover(String aValue) {
        novelCover = aValue;
    }

    public void setNovelId(long aValue) {
        novelId = aValue;
    }

    public void setNovelName(String aValue) {
        novelName = aValue;
    }

    public void setPoint(String aValue) {
        point = aValue;
    }

    public void setSysTags(String aValue) {
        sysTags = aValue;
    }

    @NonNull
    @Override
    public String toString() {
        // The raw sysTags JSON text is printed under the label sysTagList.
        return "SourceNovel{" +
                "novelName='" + novelName + '\'' +
                ", novelId=" + novelId +
                "', novelCover=" + novelCover +
                "', point=" + point +
                "', sysTagList=" + sysTags +
                ", categoryId=" + categoryId +
                "'}";
    }
    }
