/*
 * Remembers, per account and id, when a record was saved and answers whether that save is under
 * five minutes old. saveRecord stores DateUtils.getCurrentTime() under the key
 * "accountId_dalvoriaId" in AppSettingManager. hasRecentRecord reads the same key back and
 * compares it with the current time.
 */
package app.ui;

import android.text.TextUtils;

import java.text.SimpleDateFormat;

import app.reader.AccountManager;
import app.reader.AppSettingManager;

import app.util3.DateUtils;

public class DalvoriaRecordHelper {
    private static boolean isWithinFiveMinutes(String recordAddFavTime, String now) throws Exception {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        long time = simpleDateFormat.parse(recordAddFavTime).getTime();
        // Whole minutes are truncated, so a gap of 4 min 59 s gives 4 and counts as recent, while
        // 5 min 0 s gives 5 and does not. A stored time later than now gives a negative gap, which
        // also counts.
        return ((int) ((simpleDateFormat.parse(now).getTime() - time) / 60000)) < 5;
    }

    public static boolean hasRecentRecord(long dalvoriaId) {
        String accountId = String.valueOf(AccountManager.getInstance().getAccountId());
        String string = AppSettingManager.getInstance().getString(accountId + "_" + dalvoriaId, "");
        try {
            // A missing (empty) value or any parse failure gives false.
            return !TextUtils.isEmpty(string) && isWithinFiveMinutes(string, DateUtils.getCurrentTime());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static synchronized void saveRecord(long dalvoriaId) {
        if (AccountManager.getInstance().hasAccount()) {
            AppSettingManager.getInstance().putString(AccountManager.getInstance().getAccountId() + "_" + dalvoriaId, DateUtils.getCurrentTime());
        }
    }
}
