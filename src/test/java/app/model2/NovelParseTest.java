/*
 * Checks Novel.parse on hand-built JSON. Top-level fields are always read, while counts, category,
 * discount and price, and the latest chapter come only from an expand object. All three tests
 * share TOP, so they differ only in what expand holds.
 */
package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Novel.parse reads the top level always and the "expand" object only when it is there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NovelParseTest {

    /**
     * point is sent as a string, and the score assertion expects 8.5 from it, so parse turns the
     * text into a number.
     */
    private static final String TOP = "\"novelId\":42,\"novelName\":\"长夜\",\"authorName\":\"甲\",\"isFinish\":true,"
            + "\"charCount\":9000,\"viewTimes\":77,\"point\":\"8.5\"";

    @Test
    public void expandFillsCountsPricesAndLatestChapter() throws Exception {
        Novel novel = Novel.parse(new JSONObject("{" + TOP + ",\"expand\":{\"fav\":5,\"ticket\":3,\"typeName\":\"都市\","
                + "\"discount\":0.8,\"totalNeedFireMoney\":80,\"originTotalNeedFireMoney\":100,"
                + "\"latestChapter\":{\"chapId\":9,\"title\":\"第九章\"}}}"));

        assertEquals(42, novel.getId());
        assertEquals("长夜", novel.getName());
        assertTrue(novel.isFinished());
        assertEquals(8.5, novel.getScore(), 0);
        assertEquals(5, novel.getFavCount());
        assertEquals("都市", novel.getCategory());
        assertEquals(0.8, novel.getDiscount(), 0);
        // The discount price is the totalNeedFireMoney value of 80, not the
        // originTotalNeedFireMoney of 100.
        assertEquals(80, novel.getDiscountPrice());
        assertEquals("第九章", novel.getLatestChapterTitle());
    }

    @Test
    public void withoutExpandOnlyTopLevelIsRead() throws Exception {
        Novel novel = Novel.parse(new JSONObject("{" + TOP + "}"));

        assertEquals(9000, novel.getWordCount());
        // Without expand, counts stay 0 and the expand text fields, such as type name and latest
        // chapter title, stay null.
        assertEquals(0, novel.getFavCount());
        assertNull(novel.getTypeName());
        assertNull(novel.getLatestChapterTitle());
    }

    @Test
    public void missingDiscountIsStoredAsZero() throws Exception {
        Novel novel = Novel.parse(new JSONObject("{" + TOP + ",\"expand\":{\"fav\":1}}"));

        // An expand object that lacks discount still parses, and the discount reads as 0.
        assertEquals(0, novel.getDiscount(), 0);
    }
}
