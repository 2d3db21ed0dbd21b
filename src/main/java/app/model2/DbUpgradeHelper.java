/*
 * Brings an older SQLite schema up to date with the current greenDAO entity classes, one numbered
 * step at a time. onUpgrade works out which steps to run from the stored version and calls them in
 * ascending order. Most steps add missing columns through addColumn and addColumnIfAbsent, which
 * first probe the table with columnExists. Others create whole tables through a DAO's createTable,
 * and the oldest step rebuilds NOVEL by moving it to a _TEMP copy, recreating it and copying the
 * shared columns back. Any exception from a step ends the chain, and every table is dropped and
 * rebuilt empty.
 */
package app.model2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.pridevik.L;
import com.sf.model.AccountAuthorInfoDao;
import com.sf.model.AccountCashDao;
import com.sf.model.AccountDao;
import com.sf.model.AccountMoneyDao;
import com.sf.model.AlbumCmtDao;
import com.sf.model.AlbumDao;
import com.sf.model.AlbumSeasonDao;
import com.sf.model.AlbumVisitsDao;
import com.sf.model.AlbumVolumeDao;
import com.sf.model.AudioDao;
import com.sf.model.BookMarkDao;
import com.sf.model.CacheChapterTaskDao;
import com.sf.model.CachedAlbumDao;
import com.sf.model.CachedAudioTaskDao;
import com.sf.model.CachedComicDao;
import com.sf.model.CachedNovelDao;
import com.sf.model.CardGroupVisitDao;
import com.sf.model.ChapterContentDao;
import com.sf.model.ChapterDao;
import com.sf.model.ChatLinesDraftDao;
import com.sf.model.BrabeRioCharacterDao;
import com.sf.model.BrabeRioReadingSecondDao;
import com.sf.model.ComicChapDao;
import com.sf.model.ComicChapPicDao;
import com.sf.model.ComicChapPicTaskDao;
import com.sf.model.ComicCmtDao;
import com.sf.model.ComicDao;
import com.sf.model.ComicProgressDao;
import com.sf.model.ComicReadingSecondDao;
import com.sf.model.ComicVisitsDao;
import com.sf.model.DiscountNovelDao;
import com.sf.model.LocalCateDao;
import com.sf.model.LocalChapterContentDao;
import com.sf.model.LocalChapterDao;
import com.sf.model.LocalInputCacheDao;
import com.sf.model.LocalNovelDao;
import com.sf.model.LocalVolumeDao;
import com.sf.model.MyChapterContentDao;
import com.sf.model.MyChapterDao;
import com.sf.model.MyDraftChapterDao;
import com.sf.model.MyNovelDao;
import com.sf.model.MyVolumeDao;
import com.sf.model.NovelDao;
import com.sf.model.NovelDraftsDao;
import com.sf.model.NovelReadingSecondDao;
import com.sf.model.NovelTypeDao;
import com.sf.model.NovelViewsDao;
import com.sf.model.PlayAudioHistoryDao;
import com.sf.model.PlayBackHistoryDao;
import com.sf.model.PocketDao;
import com.sf.model.PocketNovelMapDao;
import com.sf.model.ReadLocalNovelProgressDao;
import com.sf.model.ReadNovelProgressDao;
import com.sf.model.ReadingSecondDao;
import com.sf.model.ReadingTimeOnlineRecordDao;
import com.sf.model.SysTagDao;
import com.sf.model.VisitAlbumHistoryDao;
import com.sf.model.VisitComicHistoryDao;
import com.sf.model.VisitNovelHistoryDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DbUpgradeHelper extends DaoMaster.OpenHelperBase {

    /**
     * Groups three int codes, 0 to 2, as an annotation type. Fields of an annotation type are
     * implicitly public static final, and SOURCE retention keeps the annotation itself out of the
     * compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public static @interface UpgradeMode {

        int MODE_FIRST = 0;
        int MODE_SECOND = 1;
        int MODE_THIRD = 2;
    }

    /**
     * Passes the context and database name straight to the generated open-helper base class, with
     * no cursor factory.
     */
    public DbUpgradeHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * Same as the two-argument form, but also hands a cursor factory to the base class.
     */
    public DbUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Runs every schema step from oldVersion up to 73, in order. Each step N runs when oldVersion
     * <= N, so a database at version 70 gets steps 70 to 73, and one at version 1 or 2 gets
     * all of them. newVersion is passed along but no step reads it, so where a database stops
     * depends only on the last step listed here. Later steps rely on tables and columns made by
     * earlier ones; for example, step 24 adds columns to DISCOUNT_NOVEL, which step 18 creates. A
     * new step has to go after the last one with the next number.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // One try covers the whole chain, so a failure in step N skips N+1 and later. The steps
        // before it have already changed the schema by the time the catch drops every table.
        try {
            L.e("========>>>   on upgrade:  %d => %d", oldVersion, newVersion);
            if (oldVersion <= 2) {
                L.e("========>>>   do updating from schema version: 2 ");
                // Step 2 is the only step that rebuilds an existing table. Every later step only
                // adds columns or creates tables.
                upgradeFrom2(db, oldVersion, newVersion);
            }
            if (oldVersion <= 3) {
                L.e("========>>>   do updating from schema version: 3 ");
                upgradeFrom3(db, oldVersion, newVersion);
            }
            if (oldVersion <= 4) {
                L.e("========>>>   do updating from schema version: 4 ");
                upgradeFrom4(db, oldVersion, newVersion);
            }
            if (oldVersion <= 5) {
                L.e("========>>>   do updating from schema version: 5 ");
                upgradeFrom5(db, oldVersion, newVersion);
            }
            if (oldVersion <= 6) {
                L.e("========>>>   do updating from schema version: 6 ");
                upgradeFrom6(db, oldVersion, newVersion);
            }
            if (oldVersion <= 7) {
                L.e("========>>>   do updating from schema version: 7 ");
                upgradeFrom7(db, oldVersion, newVersion);
            }
            if (oldVersion <= 8) {
                L.e("========>>>   do updating from schema version: 8 ");
                upgradeFrom8(db, oldVersion, newVersion);
            }
            if (oldVersion <= 9) {
                L.e("========>>>   do updating from schema version: 9 ");
                upgradeFrom9(db, oldVersion, newVersion);
            }
            if (oldVersion <= 10) {
                L.e("========>>>   do updating from schema version: 10 ");
                upgradeFrom10(db, oldVersion, newVersion);
            }
            if (oldVersion <= 11) {
                L.e("========>>>   do updating from schema version: 11 ");
                upgradeFrom11(db, oldVersion, newVersion);
            }
            if (oldVersion <= 12) {
                L.e("========>>>   do updating from schema version: 12 ");
                upgradeFrom12(db, oldVersion, newVersion);
            }
            if (oldVersion <= 13) {
                L.e("========>>>   do updating from schema version: 13 ");
                upgradeFrom13(db, oldVersion, newVersion);
            }
            if (oldVersion <= 14) {
                L.e("========>>>   do updating from schema version: 14 ");
                upgradeFrom14(db, oldVersion, newVersion);
            }
            if (oldVersion <= 15) {
                L.e("========>>>   do updating from schema version: 15 ");
                upgradeFrom15(db, oldVersion, newVersion);
            }
            if (oldVersion <= 16) {
                L.e("========>>>   do updating from schema version: 16 ");
                upgradeFrom16(db, oldVersion, newVersion);
            }
            if (oldVersion <= 17) {
                L.e("========>>>   do updating from schema version: 17 ");
                upgradeFrom17(db, oldVersion, newVersion);
            }
            if (oldVersion <= 18) {
                L.e("========>>>   do updating from schema version: 18 ");
                upgradeFrom18(db, oldVersion, newVersion);
            }
            if (oldVersion <= 19) {
                L.e("========>>>   do updating from schema version: 19 ");
                upgradeFrom19(db, oldVersion, newVersion);
            }
            if (oldVersion <= 20) {
                L.e("========>>>   do updating from schema version: 20 ");
                upgradeFrom20(db, oldVersion, newVersion);
            }
            if (oldVersion <= 21) {
                L.e("========>>>   do updating from schema version: 21 ");
                upgradeFrom21(db, oldVersion, newVersion);
            }
            if (oldVersion <= 22) {
                L.e("========>>>   do updating from schema version: 22 ");
                upgradeFrom22(db, oldVersion, newVersion);
            }
            if (oldVersion <= 23) {
                L.e("========>>>   do updating from schema version: 23 ");
                upgradeFrom23(db, oldVersion, newVersion);
            }
            if (oldVersion <= 24) {
                L.e("========>>>   do updating from schema version: 24 ");
                upgradeFrom24(db, oldVersion, newVersion);
            }
            if (oldVersion <= 25) {
                L.e("========>>>   do updating from schema version: 25 ");
                upgradeFrom25(db, oldVersion, newVersion);
            }
            if (oldVersion <= 26) {
                L.e("========>>>   do updating from schema version: 26 ");
                upgradeFrom26(db, oldVersion, newVersion);
            }
            if (oldVersion <= 27) {
                L.e("========>>>   do updating from schema version: 27 ");
                upgradeFrom27(db, oldVersion, newVersion);
            }
            if (oldVersion <= 28) {
                L.e("========>>>   do updating from schema version: 28 ");
                upgradeFrom28(db, oldVersion, newVersion);
            }
            if (oldVersion <= 29) {
                L.e("========>>>   do updating from schema version: 29 ");
                upgradeFrom29(db, oldVersion, newVersion);
            }
            if (oldVersion <= 30) {
                L.e("========>>>   do updating from schema version: 30 ");
                upgradeFrom30(db, oldVersion, newVersion);
            }
            if (oldVersion <= 31) {
                L.e("========>>>   do updating from schema version: 31 ");
                upgradeFrom31(db, oldVersion, newVersion);
            }
            if (oldVersion <= 32) {
                L.e("========>>>   do updating from schema version: 32 ");
                upgradeFrom32(db, oldVersion, newVersion);
            }
            if (oldVersion <= 33) {
                L.e("========>>>   do updating from schema version: 33 ");
                upgradeFrom33(db, oldVersion, newVersion);
            }
            if (oldVersion <= 34) {
                L.e("========>>>   do updating from schema version: 34 ");
                upgradeFrom34(db, oldVersion, newVersion);
            }
            if (oldVersion <= 35) {
                L.e("========>>>   do updating from schema version: 35 ");
                upgradeFrom35(db, oldVersion, newVersion);
            }
            if (oldVersion <= 36) {
                L.e("========>>>   do updating from schema version: 36 ");
                upgradeFrom36(db, oldVersion, newVersion);
            }
            if (oldVersion <= 37) {
                L.e("========>>>   do updating from schema version: 37 ");
                upgradeFrom37(db, oldVersion, newVersion);
            }
            if (oldVersion <= 38) {
                L.e("========>>>   do updating from schema version: 38 ");
                upgradeFrom38(db, oldVersion, newVersion);
            }
            if (oldVersion <= 39) {
                L.e("========>>>   do updating from schema version: 39 ");
                upgradeFrom39(db, oldVersion, newVersion);
            }
            if (oldVersion <= 40) {
                L.e("========>>>   do updating from schema version: 40 ");
                upgradeFrom40(db, oldVersion, newVersion);
            }
            if (oldVersion <= 41) {
                L.e("========>>>   do updating from schema version: 41 ");
                upgradeFrom41(db, oldVersion, newVersion);
            }
            if (oldVersion <= 42) {
                L.e("========>>>   do updating from schema version: 42 ");
                upgradeFrom42(db, oldVersion, newVersion);
            }
            if (oldVersion <= 43) {
                L.e("========>>>   do updating from schema version: 43 ");
                upgradeFrom43(db, oldVersion, newVersion);
            }
            if (oldVersion <= 44) {
                L.e("========>>>   do updating from schema version: 43 ");
                upgradeFrom44(db, oldVersion, newVersion);
            }
            if (oldVersion <= 45) {
                L.e("========>>>   do updating from schema version: 45 ");
                upgradeFrom45(db, oldVersion, newVersion);
            }
            if (oldVersion <= 46) {
                L.e("========>>>   do updating from schema version: 46 ");
                upgradeFrom46(db, oldVersion, newVersion);
            }
            if (oldVersion <= 47) {
                L.e("========>>>   do updating from schema version: 46 ");
                upgradeFrom47(db, oldVersion, newVersion);
            }
            if (oldVersion <= 48) {
                L.e("========>>>   do updating from schema version: 48 ");
                upgradeFrom48(db, oldVersion, newVersion);
            }
            if (oldVersion <= 49) {
                L.e("========>>>   do updating from schema version: 49 ");
                upgradeFrom49(db, oldVersion, newVersion);
            }
            if (oldVersion <= 50) {
                L.e("========>>>   do updating from schema version: 50 ");
                upgradeFrom50(db, oldVersion, newVersion);
            }
            if (oldVersion <= 51) {
                L.e("========>>>   do updating from schema version: 51 ");
                upgradeFrom51(db, oldVersion, newVersion);
            }
            if (oldVersion <= 52) {
                L.e("========>>>   do updating from schema version: 52 ");
                upgradeFrom52(db, oldVersion, newVersion);
            }
            if (oldVersion <= 53) {
                L.e("========>>>   do updating from schema version: 53 ");
                upgradeFrom53(db, oldVersion, newVersion);
            }
            if (oldVersion <= 54) {
                L.e("========>>>   do updating from schema version: 54 ");
                upgradeFrom54(db, oldVersion, newVersion);
            }
            if (oldVersion <= 55) {
                L.e("========>>>   do updating from schema version: 55 ");
                upgradeFrom55(db, oldVersion, newVersion);
            }
            if (oldVersion <= 56) {
                L.e("========>>>   do updating from schema version: 56 ");
                upgradeFrom56(db, oldVersion, newVersion);
            }
            if (oldVersion <= 57) {
                L.e("========>>>   do updating from schema version: 56 ");
                upgradeFrom57(db, oldVersion, newVersion);
            }
            // Steps 58 and later are declared near the top of the class, but they still run after
            // step 57. The order of the checks here sets the sequence, not the order of the
            // methods in the file.
            if (oldVersion <= 58) {
                upgradeFrom58(db, oldVersion, newVersion);
            }
            if (oldVersion <= 59) {
                upgradeFrom59(db, oldVersion, newVersion);
            }
            if (oldVersion <= 60) {
                upgradeFrom60(db, oldVersion, newVersion);
            }
            if (oldVersion <= 61) {
                upgradeFrom61(db, oldVersion, newVersion);
            }
            if (oldVersion <= 62) {
                upgradeFrom62(db, oldVersion, newVersion);
            }
            if (oldVersion <= 63) {
                L.e("========>>>   do updating from schema version: 62 ");
                upgradeFrom63(db, oldVersion, newVersion);
            }
            if (oldVersion <= 64) {
                upgradeFrom64(db, oldVersion, newVersion);
            }
            if (oldVersion <= 65) {
                upgradeFrom65(db, oldVersion, newVersion);
            }
            if (oldVersion <= 66) {
                upgradeFrom66(db, oldVersion, newVersion);
            }
            if (oldVersion <= 67) {
                upgradeFrom67(db, oldVersion, newVersion);
            }
            if (oldVersion <= 68) {
                upgradeFrom68(db, oldVersion, newVersion);
            }
            if (oldVersion <= 69) {
                upgradeFrom69(db, oldVersion, newVersion);
            }
            if (oldVersion <= 70) {
                upgradeFrom70(db, oldVersion, newVersion);
            }
            if (oldVersion <= 71) {
                upgradeFrom71(db, oldVersion, newVersion);
            }
            if (oldVersion <= 72) {
                upgradeFrom72(db, oldVersion, newVersion);
            }
            if (oldVersion <= 73) {
                // Last step. A database whose oldVersion is above 73 runs nothing in this method.
                upgradeFrom73(db, oldVersion, newVersion);
            }
        } catch (Exception e) {
            // Recovery path: a failed migration leaves no half-changed schema behind, only an
            // empty one built from the current DAO definitions.
            L.e("数据库表结构变更出异常!!!!即将删除所有表，然后重建.所有数据会掉抛弃");
            // The exception is printed and swallowed, so onUpgrade returns normally and its caller
            // never sees the failure.
            e.printStackTrace();
            // With true, each DROP uses IF EXISTS, so tables that were never created do not stop
            // the drop.
            DaoMaster.dropAllTables(db, true);
            // With false, each CREATE TABLE has no IF NOT EXISTS. That works here because the line
            // above has just removed every table. The result is the full current schema with no
            // rows.
            DaoMaster.createAllTables(db, false);
        }
    }

    /**
     * Step 58 adds two columns to NOVEL_DRAFTS, which step 38 creates, and one each to MY_CHAPTER
     * and CHAPTER. Type 0 gives TEXT and type 1 gives INTEGER. synchronized holds this helper
     * instance's monitor while the step runs.
     */
    private synchronized void upgradeFrom58(Database db, int oldVersion, int newVersion) {
        addColumn(db, "NOVEL_DRAFTS", NovelDraftsDao.Properties.Ntitle.columnName, 0);
        addColumn(db, "NOVEL_DRAFTS", NovelDraftsDao.Properties.RowNum.columnName, 1);
        addColumn(db, "MY_CHAPTER", MyChapterDao.Properties.Ntitle.columnName, 0);
        addColumn(db, "CHAPTER", ChapterDao.Properties.Ntitle.columnName, 0);
    }

    /**
     * Step 59 adds one TEXT column and two INTEGER columns to SYS_TAG, the table step 4 creates.
     * Rows already in the table read NULL in the new columns, because no DEFAULT is appended.
     */
    private synchronized void upgradeFrom59(Database db, int oldVersion, int newVersion) {
        addColumn(db, "SYS_TAG", SysTagDao.Properties.ImageUrl.columnName, 0);
        addColumn(db, "SYS_TAG", SysTagDao.Properties.NovelCount.columnName, 1);
        addColumn(db, "SYS_TAG", SysTagDao.Properties.IsDefault.columnName, 1);
    }

    /**
     * Step 60 adds one INTEGER column to ACCOUNT_AUTHOR_INFO, the table step 35 creates.
     */
    private synchronized void upgradeFrom60(Database db, int oldVersion, int newVersion) {
        addColumn(db, "ACCOUNT_AUTHOR_INFO", AccountAuthorInfoDao.Properties.EntityNum.columnName, 1);
    }

    /**
     * Step 61 touches four tables. Each addColumn probes its own table, so a column already
     * present in one table does not stop the others from being added.
     */
    private synchronized void upgradeFrom61(Database db, int oldVersion, int newVersion) {
        addColumn(db, "NOVEL", NovelDao.Properties.IsBranch.columnName, 1);
        addColumn(db, "READ_NOVEL_PROGRESS", ReadNovelProgressDao.Properties.JsonUserBranch.columnName, 0);
        addColumn(db, "MY_CHAPTER", MyChapterDao.Properties.IsBranch.columnName, 1);
        addColumn(db, "NOVEL_DRAFTS", NovelDraftsDao.Properties.IsBranch.columnName, 1);
    }

    /**
     * Step 62 adds one INTEGER column to MY_CHAPTER.
     */
    private synchronized void upgradeFrom62(Database db, int oldVersion, int newVersion) {
        addColumn(db, "MY_CHAPTER", MyChapterDao.Properties.AuditStatus.columnName, 1);
    }

    /**
     * Step 63 adds ten ACCOUNT columns, each with its own ALTER TABLE. IsNewVip uses type 2 and
     * becomes REAL, NewVipName uses type 0 and becomes TEXT, and the other eight are INTEGER.
     */
    private synchronized void upgradeFrom63(Database db, int oldVersion, int newVersion) {
        addColumn(db, "ACCOUNT", AccountDao.Properties.NewVipLv.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.NewVipPoint.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.NewVipName.columnName, 0);
        addColumn(db, "ACCOUNT", AccountDao.Properties.IsNewVip.columnName, 2);
        addColumn(db, "ACCOUNT", AccountDao.Properties.NewVipDiscount.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.NewVipNextLevelPoint.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.NewVipNextLevel.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.NewVipNextDiscount.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.NewVipNextDiscountLevel.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.NewVipNextDiscountLevelPoint.columnName, 1);
    }

    /**
     * Step 64 adds two INTEGER and two TEXT columns to ACCOUNT. SQLite appends each added column
     * after the last existing one, so column positions follow the order of these calls.
     */
    private synchronized void upgradeFrom64(Database db, int oldVersion, int newVersion) {
        addColumn(db, "ACCOUNT", AccountDao.Properties.GrowupLv.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.GrowupExp.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.GrowupIcon.columnName, 0);
        addColumn(db, "ACCOUNT", AccountDao.Properties.GrowupName.columnName, 0);
    }

    /**
     * Step 65 adds two columns and then creates four tables. createTable(db, false) emits CREATE
     * TABLE without IF NOT EXISTS. If a table is already there the call throws, and control lands
     * in the catch of onUpgrade.
     */
    private synchronized void upgradeFrom65(Database db, int oldVersion, int newVersion) {
        addColumn(db, "ACCOUNT_CASH", AccountCashDao.Properties.PearCoin.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.Sex.columnName, 1);
        NovelReadingSecondDao.createTable(db, false);
        BrabeRioReadingSecondDao.createTable(db, false);
        ComicReadingSecondDao.createTable(db, false);
        ReadingTimeOnlineRecordDao.createTable(db, false);
    }

    /**
     * Step 66 gives MY_NOVEL and NOVEL the same five sign-application columns, adds six columns to
     * ACCOUNT_AUTHOR_INFO and adds one to ACCOUNT. The date and reason columns are TEXT; the
     * status, days and flag columns are INTEGER.
     */
    private synchronized void upgradeFrom66(Database db, int oldVersion, int newVersion) {
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.SignApplyStatus.columnName, 1);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.SignApplyDate.columnName, 0);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.SignApplyRejectReason.columnName, 0);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.SignApplyDays.columnName, 1);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.IsSensitive.columnName, 1);

        // Same set of properties as the MY_NOVEL block above, but read from NovelDao, so each name
        // follows the NOVEL entity's own column mapping.
        addColumn(db, "NOVEL", NovelDao.Properties.SignApplyStatus.columnName, 1);
        addColumn(db, "NOVEL", NovelDao.Properties.SignApplyDate.columnName, 0);
        addColumn(db, "NOVEL", NovelDao.Properties.SignApplyRejectReason.columnName, 0);
        addColumn(db, "NOVEL", NovelDao.Properties.SignApplyDays.columnName, 1);
        addColumn(db, "NOVEL", NovelDao.Properties.IsSensitive.columnName, 1);
        // All six bank-detail columns are TEXT except IsNeedBankInfo, which is INTEGER.
        addColumn(db, "ACCOUNT_AUTHOR_INFO", AccountAuthorInfoDao.Properties.PayBankCity.columnName, 0);
        addColumn(db, "ACCOUNT_AUTHOR_INFO", AccountAuthorInfoDao.Properties.PayBankDistrict.columnName, 0);
        addColumn(db, "ACCOUNT_AUTHOR_INFO", AccountAuthorInfoDao.Properties.PayBankProvince.columnName, 0);
        addColumn(db, "ACCOUNT_AUTHOR_INFO", AccountAuthorInfoDao.Properties.BranchPayBankName.columnName, 0);
        addColumn(db, "ACCOUNT_AUTHOR_INFO", AccountAuthorInfoDao.Properties.PayBankUnionCode.columnName, 0);
        addColumn(db, "ACCOUNT_AUTHOR_INFO", AccountAuthorInfoDao.Properties.IsNeedBankInfo.columnName, 1);

        addColumn(db, "ACCOUNT", AccountDao.Properties.RealName.columnName, 0);
    }

    /**
     * Step 67 adds one INTEGER column to CHAPTER_CONTENT.
     */
    private synchronized void upgradeFrom67(Database db, int oldVersion, int newVersion) {
        addColumn(db, "CHAPTER_CONTENT", ChapterContentDao.Properties.IsBranchChapter.columnName, 1);
    }

    /**
     * Step 68 adds eight MY_NOVEL columns. IsVIP uses type 2 and becomes REAL, CharInfo and Info
     * are TEXT, and the other five are INTEGER.
     */
    private synchronized void upgradeFrom68(Database db, int oldVersion, int newVersion) {
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.MonthDays.columnName, 1);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.WorkDays.columnName, 1);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.MissingDays.columnName, 1);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.IsVIP.columnName, 2);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.MonthCharCount.columnName, 1);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.TodayCharCount.columnName, 1);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.CharInfo.columnName, 0);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.Info.columnName, 0);
    }

    /**
     * Step 69 adds two INTEGER columns to CHAPTER.
     */
    private synchronized void upgradeFrom69(Database db, int oldVersion, int newVersion) {
        addColumn(db, "CHAPTER", ChapterDao.Properties.IsRubbish.columnName, 1);
        addColumn(db, "CHAPTER", ChapterDao.Properties.ChapterOriginFireMoney.columnName, 1);
    }

    /**
     * Step 70 adds to MY_CHAPTER the same IsRubbish column that step 69 adds to CHAPTER.
     */
    private synchronized void upgradeFrom70(Database db, int oldVersion, int newVersion) {
        addColumn(db, "MY_CHAPTER", MyChapterDao.Properties.IsRubbish.columnName, 1);
    }

    /**
     * Step 71 adds CountryCode as INTEGER (type 1), so SQLite gives the column integer affinity.
     */
    private synchronized void upgradeFrom71(Database db, int oldVersion, int newVersion) {
        addColumn(db, "ACCOUNT", AccountDao.Properties.CountryCode.columnName, 1);
    }

    /**
     * Step 72 gives NOVEL and MY_NOVEL six parallel columns each and VISIT_NOVEL_HISTORY three.
     * Every column name comes from the DAO on its own line, not from the table string. For
     * example, NovelDao's ExtendID and MyNovelDao's ExtendId each resolve to whatever their own
     * entity maps.
     */
    private synchronized void upgradeFrom72(Database db, int oldVersion, int newVersion) {
        addColumn(db, "NOVEL", NovelDao.Properties.ChannelType.columnName, 1);
        addColumn(db, "NOVEL", NovelDao.Properties.Representation.columnName, 1);
        addColumn(db, "NOVEL", NovelDao.Properties.ExtendID.columnName, 1);
        addColumn(db, "NOVEL", NovelDao.Properties.DetailImageStyle.columnName, 1);
        addColumn(db, "NOVEL", NovelDao.Properties.LoadResImage.columnName, 0);
        addColumn(db, "NOVEL", NovelDao.Properties.DetailCoverImage.columnName, 0);

        // The MY_NOVEL block mirrors the NOVEL block above, with BigCover in place of ChannelType.
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.BigCover.columnName, 1);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.Representation.columnName, 1);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.ExtendId.columnName, 1);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.DetailImageStyle.columnName, 1);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.LoadResImage.columnName, 0);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.DetailCoverImage.columnName, 0);

        // History rows that already exist read NULL in ChapterId, ChapterName and Representation
        // until they are written again.
        addColumn(db, "VISIT_NOVEL_HISTORY", VisitNovelHistoryDao.Properties.ChapterId.columnName, 1);
        addColumn(db, "VISIT_NOVEL_HISTORY", VisitNovelHistoryDao.Properties.ChapterName.columnName, 0);
        addColumn(db, "VISIT_NOVEL_HISTORY", VisitNovelHistoryDao.Properties.Representation.columnName, 1);
    }

    /**
     * Step 73 adds one INTEGER column to VISIT_NOVEL_HISTORY. Like every addColumn call, it does
     * nothing if the column is already there, for example when step 2 created the table from the
     * current definition.
     */
    private synchronized void upgradeFrom73(Database db, int oldVersion, int newVersion) {
        addColumn(db, "VISIT_NOVEL_HISTORY", VisitNovelHistoryDao.Properties.NovelType.columnName, 1);
    }

    /**
     * Returns the column names of tableName as a list that is never null. SELECT * with LIMIT 0
     * fetches no rows, but the cursor still carries the column metadata, so an empty table still
     * reports its names. A result with no columns, a null cursor or any failure, such as a missing
     * table, gives an empty ArrayList. On success the list comes from Arrays.asList, a fixed-size
     * view that rejects add and remove.
     */
    private static List<String> getColumnNames(Database db, String tableName) {
        List<String> columnNames = null;
        Cursor cursor = null;
        try {
            // tableName is joined into the SQL without quotes, so it has to be a plain identifier
            // such as NOVEL_TEMP.
            cursor = db.rawQuery("SELECT * FROM " + tableName + " limit 0", null);
            if (null != cursor && cursor.getColumnCount() > 0) {
                columnNames = Arrays.asList(cursor.getColumnNames());
            }
            if (null == columnNames) {
                columnNames = new ArrayList<String>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the error is only printed, so callers see no columns instead of an
            // exception.
            columnNames = new ArrayList<String>();
        } finally {
            // Closing the cursor in finally releases it on both the normal path and the exception
            // path.
            if (null != cursor)
                cursor.close();

            if (null == columnNames) {
                columnNames = new ArrayList<String>();
            }
        }
        return columnNames;
    }

    /**
     * 如果数据库里不存在某个字段，就添加。如果要添加有默认值的字段，请在字符串末尾添加[DEFAULT xxx],xxx为默认值([]表示可有可无)
     *
     * @param type       0表示text，1表示Integer,2表示real
     * @param append     添加更多的属性
     */
    private void addColumnIfAbsent(Database db, String tableName, String columnName, int type, String append) {
        // The probe makes each step safe to run on a table that already has the column. An
        // existing column is skipped silently, and its type and default are not compared.
        if (columnExists(db, tableName, columnName)) {
            return;
        }

        String dbValueType;
        // Maps the code to a SQLite type name. Any other code, such as 3 or -1, falls to the
        // default and uses lowercase text, which SQLite treats like TEXT because type names are
        // case-insensitive.
        switch (type) {
            case 0:
                dbValueType = "TEXT";
                break;
            case 1:
                dbValueType = "INTEGER";
                break;
            case 2:
                dbValueType = "REAL";
                break;
            default:
                dbValueType = "text";
                break;
        }
        // Example: addColumnIfAbsent(db, "NOVEL", col, 1, " DEFAULT 1.0") runs ALTER TABLE NOVEL
        // ADD COLUMN col INTEGER  DEFAULT 1.0. With append null the statement ends in a trailing
        // space and existing rows get NULL. append is pasted in as raw SQL. SQLite refuses PRIMARY
        // KEY or UNIQUE in ADD COLUMN, and NOT NULL needs a non-null default.
        db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + dbValueType + " " + (null == append ? "" : append));
    }

    /**
     * Shorthand with no extra clause. Every column in the steps goes through here except the three
     * DEFAULT 1.0 discount columns of steps 18, 45 and 46, so all other added columns read NULL in
     * rows that already exist.
     */
    private void addColumn(Database db, String tableName, String columnName, int type) {
        addColumnIfAbsent(db, tableName, columnName, type, null);
    }

    /**
     * Returns true only when the probe query succeeds and its result has the column. A missing
     * table makes rawQuery throw; the error is printed and false comes back. The ALTER TABLE that
     * addColumnIfAbsent then runs also fails, and that exception reaches the catch of onUpgrade.
     */
    private boolean columnExists(Database db, String tableName, String columnName) {
        boolean exists = false;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            // getColumnIndex returns -1 for a name the result set does not have.
            if (null != cursor && -1 != cursor.getColumnIndex(columnName)) {
                exists = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return exists;
    }

    /**
     * Counts sqlite_master rows of type 'table' with exactly this name, which gives 0 or 1 because
     * table names are unique. The name sits inside single quotes without escaping, so it must not
     * contain a quote. Unlike getColumnNames, this method does not catch a failing query, so the
     * error reaches the caller.
     */
    private static Boolean tableExists(Database db, String tableName) {
        Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name='" + tableName + "'", null);
        try {
            // count(*) always returns one row, so the FALSE branch runs only if the cursor comes
            // back empty.
            if (cursor.moveToNext()) {
                return cursor.getInt(0) > 0;
            }
            return Boolean.FALSE;
        } finally {
            // The cursor is closed in finally, even when moveToNext or getInt throws.
            cursor.close();
        }
    }

    /**
     * Moves each DAO's current table aside as <table>_TEMP, so that a fresh table can be created
     * under the original name. A DAO whose table does not exist is skipped, and restoreFromTemp
     * then finds no temp table and copies nothing. If a <table>_TEMP already exists, SQLite
     * refuses the rename and the exception ends the chain.
     */
    private static void renameTablesToTemp(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (int i = 0; i < daoClasses.length; i++) {
            // A new DaoConfig for each class reads that DAO's table name and property list from
            // the DAO class.
            DaoConfig daoConfig = new DaoConfig(db, daoClasses[i]);
            String oldName = daoConfig.tablename;
            if (tableExists(db, oldName)) {
                // The new name is daoConfig.tablename with _TEMP appended; restoreFromTemp builds the same
                // name to find the table again.
                db.execSQL("alter table " + oldName + " rename to " + daoConfig.tablename.concat("_TEMP") + ";");
            }
        }
    }

    /**
     * For each DAO, copies rows from <table>_TEMP into the freshly created table, then drops the
     * temp table. Only columns that are both in the new definition (the names in daoConfig.properties) and
     * in the temp table are copied. New columns take their defaults, and columns missing from the
     * new definition are discarded. For example, temp columns A,B,C against new columns A,C,D run
     * INSERT INTO T (A,C) SELECT A,C FROM T_TEMP. The new table has to exist before this call.
     */
    private static void restoreFromTemp(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (int i = 0; i < daoClasses.length; i++) {
            DaoConfig daoConfig = new DaoConfig(db, daoClasses[i]);
            String temp = daoConfig.tablename.concat("_TEMP");
            if (tableExists(db, temp)) {
                // Matching uses List.contains, which means exact, case-sensitive string equality
                // against each property's columnName.
                List<String> existed = getColumnNames(db, temp);
                List<String> intypes = new ArrayList<>(existed.size());
                // The loop walks the DAO's properties, not the temp table's columns. So only
                // columns the new schema knows are kept, and the column list follows the DAO's
                // property order.
                for (int j = 0; j < daoConfig.properties.length; j++) {
                    String columnName = daoConfig.properties[j].columnName;
                    if (existed.contains(columnName)) {
                        intypes.add(columnName);
                    }
                }
                // With no shared column the INSERT is skipped, but the temp table is still dropped
                // below, so its rows are lost.
                if (intypes.size() > 0) {
                    String fields = TextUtils.join(",", intypes);
                    // The same field list is used on both sides of INSERT ... SELECT, so each
                    // value lands in the column of the same name whatever the physical column
                    // order.
                    db.execSQL("INSERT INTO " + daoConfig.tablename + " (" + fields + ") SELECT " + fields + " FROM " + temp + ";");
                }
                // The temp table is dropped even when nothing was copied, so running the same
                // restore again finds no temp table and does nothing.
                db.execSQL("DROP TABLE " + temp);
            }
        }
    }

    /**
     * Rebuilds NOVEL and then creates twenty-five more tables with plain CREATE TABLE. The first
     * three calls must stay in this order: createTable would fail while NOVEL still exists, and
     * restoreFromTemp needs the new table to copy into.
     */
    private void upgradeFrom2(Database db, int oldVersion, int newVersion) {
        renameTablesToTemp(db, NovelDao.class);
        // createTable uses the current NovelDao definition. The rebuilt NOVEL therefore already
        // has every column that later steps add, and those addColumn calls find the column and
        // skip it. The same holds for every table created from a DAO in these steps.
        NovelDao.createTable(db, false);
        restoreFromTemp(db, NovelDao.class);
        AccountDao.createTable(db, false);
        AccountMoneyDao.createTable(db, false);
        AlbumDao.createTable(db, false);
        AlbumVisitsDao.createTable(db, false);
        AlbumVolumeDao.createTable(db, false);
        AudioDao.createTable(db, false);
        CachedComicDao.createTable(db, false);
        ComicDao.createTable(db, false);
        ComicChapDao.createTable(db, false);
        ComicChapPicDao.createTable(db, false);
        ComicChapPicTaskDao.createTable(db, false);
        ComicCmtDao.createTable(db, false);
        ComicProgressDao.createTable(db, false);
        ComicVisitsDao.createTable(db, false);
        LocalNovelDao.createTable(db, false);
        MyChapterDao.createTable(db, false);
        MyChapterContentDao.createTable(db, false);
        MyNovelDao.createTable(db, false);
        MyVolumeDao.createTable(db, false);
        NovelTypeDao.createTable(db, false);
        NovelViewsDao.createTable(db, false);
        PocketDao.createTable(db, false);
        PocketNovelMapDao.createTable(db, false);
        ReadNovelProgressDao.createTable(db, false);
        VisitNovelHistoryDao.createTable(db, false);
    }

    /**
     * Step 3 creates the eight comic tables from their current DAO definitions, each with a plain
     * CREATE TABLE.
     */
    private void upgradeFrom3(Database db, int oldVersion, int newVersion) {
        CachedComicDao.createTable(db, false);
        ComicDao.createTable(db, false);
        ComicChapDao.createTable(db, false);
        ComicChapPicDao.createTable(db, false);
        ComicChapPicTaskDao.createTable(db, false);
        ComicCmtDao.createTable(db, false);
        ComicProgressDao.createTable(db, false);
        ComicVisitsDao.createTable(db, false);
    }

    /**
     * Step 4 creates the local-novel tables, the local reading-progress table and SYS_TAG. Step 59
     * later adds columns to SYS_TAG.
     */
    private void upgradeFrom4(Database db, int oldVersion, int newVersion) {
        ReadLocalNovelProgressDao.createTable(db, false);
        LocalCateDao.createTable(db, false);
        LocalChapterDao.createTable(db, false);
        LocalChapterContentDao.createTable(db, false);
        LocalVolumeDao.createTable(db, false);
        SysTagDao.createTable(db, false);
    }

    /**
     * Step 5 adds SysTags to NOVEL as a TEXT column.
     */
    private void upgradeFrom5(Database db, int oldVersion, int newVersion) {
        addColumn(db, "NOVEL", NovelDao.Properties.SysTags.columnName, 0);
    }

    /**
     * Step 6 stores PhoneNum as TEXT (type 0) on ACCOUNT.
     */
    private void upgradeFrom6(Database db, int oldVersion, int newVersion) {
        addColumn(db, "ACCOUNT", AccountDao.Properties.PhoneNum.columnName, 0);
    }

    /**
     * Step 7 adds one INTEGER column each to READ_NOVEL_PROGRESS and CHAPTER_CONTENT.
     */
    private void upgradeFrom7(Database db, int oldVersion, int newVersion) {
        addColumn(db, "READ_NOVEL_PROGRESS", ReadNovelProgressDao.Properties.OpenTime.columnName, 1);
        addColumn(db, "CHAPTER_CONTENT", ChapterContentDao.Properties.Format.columnName, 1);
    }

    /**
     * Step 8 adds AddTime as INTEGER on CHAPTER, and BgBanner and SignLevel as TEXT on NOVEL.
     */
    private void upgradeFrom8(Database db, int oldVersion, int newVersion) {
        addColumn(db, "CHAPTER", ChapterDao.Properties.AddTime.columnName, 1);
        addColumn(db, "NOVEL", NovelDao.Properties.BgBanner.columnName, 0);
        addColumn(db, "NOVEL", NovelDao.Properties.SignLevel.columnName, 0);
    }

    /**
     * Step 9 adds IsDraft as INTEGER on MY_CHAPTER, which step 2 creates.
     */
    private void upgradeFrom9(Database db, int oldVersion, int newVersion) {
        addColumn(db, "MY_CHAPTER", MyChapterDao.Properties.IsDraft.columnName, 1);
    }

    /**
     * Step 10 adds one INTEGER column to ACCOUNT_MONEY, which step 2 creates.
     */
    private void upgradeFrom10(Database db, int oldVersion, int newVersion) {
        addColumn(db, "ACCOUNT_MONEY", AccountMoneyDao.Properties.CouponsRemain.columnName, 1);
    }

    /**
     * Step 11 only creates MyDraftChapterDao's table.
     */
    private void upgradeFrom11(Database db, int oldVersion, int newVersion) {
        MyDraftChapterDao.createTable(db, false);
    }

    /**
     * Step 12 creates five tables first, then adds two INTEGER columns to AUDIO, which step 2
     * creates.
     */
    private void upgradeFrom12(Database db, int oldVersion, int newVersion) {
        CachedNovelDao.createTable(db, false);
        CachedAudioTaskDao.createTable(db, false);
        CachedAlbumDao.createTable(db, false);
        PlayAudioHistoryDao.createTable(db, false);
        AlbumCmtDao.createTable(db, false);
        addColumn(db, "AUDIO", AudioDao.Properties.IsVip.columnName, 1);
        addColumn(db, "AUDIO", AudioDao.Properties.NeedFireMoney.columnName, 1);
    }

    /**
     * Step 13 adds two INTEGER columns each to COMIC_CMT and ALBUM_CMT.
     */
    private void upgradeFrom13(Database db, int oldVersion, int newVersion) {
        addColumn(db, "COMIC_CMT", ComicCmtDao.Properties.FavNum.columnName, 1);
        addColumn(db, "ALBUM_CMT", AlbumCmtDao.Properties.FavNum.columnName, 1);
        addColumn(db, "ALBUM_CMT", AlbumCmtDao.Properties.AccountId.columnName, 1);
        addColumn(db, "COMIC_CMT", AlbumCmtDao.Properties.AccountId.columnName, 1);
    }

    /**
     * Step 14 adds a Weight INTEGER column to NOVEL, ALBUM and COMIC.
     */
    private void upgradeFrom14(Database db, int oldVersion, int newVersion) {
        addColumn(db, "NOVEL", NovelDao.Properties.Weight.columnName, 1);
        addColumn(db, "ALBUM", AlbumDao.Properties.Weight.columnName, 1);
        addColumn(db, "COMIC", ComicDao.Properties.Weight.columnName, 1);
    }

    /**
     * Step 15 adds VerifyType as INTEGER to both comment tables.
     */
    private void upgradeFrom15(Database db, int oldVersion, int newVersion) {
        addColumn(db, "COMIC_CMT", ComicCmtDao.Properties.VerifyType.columnName, 1);
        addColumn(db, "ALBUM_CMT", AlbumCmtDao.Properties.VerifyType.columnName, 1);
    }

    /**
     * Step 16 creates the album and comic visit-history tables.
     */
    private void upgradeFrom16(Database db, int oldVersion, int newVersion) {
        VisitAlbumHistoryDao.createTable(db, false);
        VisitComicHistoryDao.createTable(db, false);
    }

    /**
     * Step 17 adds four INTEGER columns to COMIC_CHAP and one to COMIC_CHAP_PIC.
     */
    private void upgradeFrom17(Database db, int oldVersion, int newVersion) {
        addColumn(db, "COMIC_CHAP", ComicChapDao.Properties.IsVip.columnName, 1);
        addColumn(db, "COMIC_CHAP", ComicChapDao.Properties.ChapterId.columnName, 1);
        addColumn(db, "COMIC_CHAP", ComicChapDao.Properties.NeedFireMoney.columnName, 1);
        addColumn(db, "COMIC_CHAP", ComicChapDao.Properties.AddDate.columnName, 1);

        addColumn(db, "COMIC_CHAP_PIC", ComicChapPicDao.Properties.IsVip.columnName, 1);
    }

    /**
     * Step 18 adds the discount columns. Discount gets DEFAULT 1.0, so NOVEL rows that already
     * exist read that default instead of NULL. The money and date columns that follow have no
     * default. The step ends by creating DISCOUNT_NOVEL.
     */
    private void upgradeFrom18(Database db, int oldVersion, int newVersion) {
        addColumn(db, "ALBUM_CMT", AlbumCmtDao.Properties.IsZhiDing.columnName, 1);

        addColumnIfAbsent(db, "NOVEL", NovelDao.Properties.Discount.columnName, 1, " DEFAULT 1.0");
        addColumn(db, "NOVEL", NovelDao.Properties.OriginTotalNeedFireMoney.columnName, 1);
        addColumn(db, "NOVEL", NovelDao.Properties.TotalNeedFireMoney.columnName, 1);
        addColumn(db, "NOVEL", NovelDao.Properties.DiscountExpireDate.columnName, 1);

        addColumn(db, "CHAPTER", ChapterDao.Properties.OriginNeedFireMoney.columnName, 1);
        addColumn(db, "CHAPTER_CONTENT", ChapterContentDao.Properties.OriginNeedFireMoney.columnName, 1);

        DiscountNovelDao.createTable(db, false);
    }

    /**
     * Step 19 adds EntityId as INTEGER to both comment tables.
     */
    private void upgradeFrom19(Database db, int oldVersion, int newVersion) {
        addColumn(db, "ALBUM_CMT", AlbumCmtDao.Properties.EntityId.columnName, 1);
        addColumn(db, "COMIC_CMT", ComicCmtDao.Properties.EntityId.columnName, 1);
    }

    /**
     * Step 20 adds one TEXT column to CHAPTER_CONTENT.
     */
    private void upgradeFrom20(Database db, int oldVersion, int newVersion) {
        addColumn(db, "CHAPTER_CONTENT", ChapterContentDao.Properties.JsonDalvoria.columnName, 0);
    }

    /**
     * Step 21 adds ScrollDy as INTEGER to READ_NOVEL_PROGRESS.
     */
    private void upgradeFrom21(Database db, int oldVersion, int newVersion) {
        addColumn(db, "READ_NOVEL_PROGRESS", ReadNovelProgressDao.Properties.ScrollDy.columnName, 1);
    }

    /**
     * Step 22 adds an INTEGER UpdateTime column to CHAPTER, MY_CHAPTER, CHAPTER_CONTENT and
     * MY_CHAPTER_CONTENT.
     */
    private void upgradeFrom22(Database db, int oldVersion, int newVersion) {
        addColumn(db, "CHAPTER", ChapterDao.Properties.UpdateTime.columnName, 1);
        addColumn(db, "MY_CHAPTER", MyChapterDao.Properties.UpdateTime.columnName, 1);
        addColumn(db, "CHAPTER_CONTENT", ChapterDao.Properties.UpdateTime.columnName, 1);
        addColumn(db, "MY_CHAPTER_CONTENT", MyChapterDao.Properties.UpdateTime.columnName, 1);
    }

    /**
     * Step 23 adds Point, Level and NextLevelPoint as INTEGER to ACCOUNT.
     */
    private void upgradeFrom23(Database db, int oldVersion, int newVersion) {
        addColumn(db, "ACCOUNT", AccountDao.Properties.Point.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.Level.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.NextLevelPoint.columnName, 1);
    }

    /**
     * Step 24 gives NOVEL and DISCOUNT_NOVEL the same three columns, AddTime and ChapId as INTEGER
     * and Title as TEXT, and adds IsZhiDing to COMIC_CMT.
     */
    private void upgradeFrom24(Database db, int oldVersion, int newVersion) {
        addColumn(db, "COMIC_CMT", ComicCmtDao.Properties.IsZhiDing.columnName, 1);

        addColumn(db, "NOVEL", NovelDao.Properties.AddTime.columnName, 1);
        addColumn(db, "NOVEL", NovelDao.Properties.ChapId.columnName, 1);
        addColumn(db, "NOVEL", NovelDao.Properties.Title.columnName, 0);

        addColumn(db, "DISCOUNT_NOVEL", DiscountNovelDao.Properties.AddTime.columnName, 1);
        addColumn(db, "DISCOUNT_NOVEL", DiscountNovelDao.Properties.ChapId.columnName, 1);
        addColumn(db, "DISCOUNT_NOVEL", DiscountNovelDao.Properties.Title.columnName, 0);
    }

    /**
     * Step 25 adds CanModify as INTEGER to POCKET.
     */
    private void upgradeFrom25(Database db, int oldVersion, int newVersion) {
        addColumn(db, "POCKET", PocketDao.Properties.CanModify.columnName, 1);
    }

    /**
     * Step 26 adds BgBanner as TEXT to COMIC and SortId as INTEGER to POCKET.
     */
    private void upgradeFrom26(Database db, int oldVersion, int newVersion) {
        addColumn(db, "COMIC", ComicDao.Properties.BgBanner.columnName, 0);
        addColumn(db, "POCKET", PocketDao.Properties.SortId.columnName, 1);
    }

    /**
     * Step 27 adds five ACCOUNT columns: WelfareMoney is REAL, the two red-packet codes are TEXT
     * and the other two are INTEGER. It then creates two tables. READING_SECOND, created here,
     * gains columns in step 31.
     */
    private void upgradeFrom27(Database db, int oldVersion, int newVersion) {
        addColumn(db, "ACCOUNT", AccountDao.Properties.WelfareCoin.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.WelfareMoney.columnName, 2);
        addColumn(db, "ACCOUNT", AccountDao.Properties.RedPacketCode.columnName, 0);
        addColumn(db, "ACCOUNT", AccountDao.Properties.UsedRedPacketCode.columnName, 0);
        addColumn(db, "ACCOUNT", AccountDao.Properties.UseWelfareSys.columnName, 1);

        ReadingSecondDao.createTable(db, false);
        AccountCashDao.createTable(db, false);
    }

    /**
     * Step 28 adds CategoryId to several tables, creates two tables and adds row and order columns
     * to the chapter tables. The BrabeRioCharacterDao createTable sits between addColumn calls, so
     * if it throws, the columns after it are never reached.
     */
    private void upgradeFrom28(Database db, int oldVersion, int newVersion) {
        addColumn(db, "NOVEL", NovelDao.Properties.CategoryId.columnName, 1);
        addColumn(db, "VISIT_NOVEL_HISTORY", VisitNovelHistoryDao.Properties.CategoryId.columnName, 1);

        BrabeRioCharacterDao.createTable(db, false);
        addColumn(db, "CHAPTER", ChapterDao.Properties.RowNum.columnName, 1);
        addColumn(db, "CHAPTER_CONTENT", ChapterContentDao.Properties.JsonChatContent.columnName, 0);
        addColumn(db, "CACHE_CHAPTER_TASK", CacheChapterTaskDao.Properties.CategoryId.columnName, 1);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.CategoryId.columnName, 1);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.ChapOrder.columnName, 1);
        addColumn(db, "MY_CHAPTER", MyChapterDao.Properties.RowNum.columnName, 1);
        addColumn(db, "MY_CHAPTER", MyChapterDao.Properties.ChapOrder.columnName, 1);
        ChatLinesDraftDao.createTable(db, false);
    }

    /**
     * Step 29 adds image and date columns as TEXT to NOVEL and COMIC, and CategoryId as INTEGER to
     * CACHED_NOVEL, which step 12 creates.
     */
    private void upgradeFrom29(Database db, int oldVersion, int newVersion) {
        addColumn(db, "CACHED_NOVEL", CachedNovelDao.Properties.CategoryId.columnName, 1);
        addColumn(db, "NOVEL", NovelDao.Properties.BigNovelCover.columnName, 0);
        addColumn(db, "NOVEL", NovelDao.Properties.BigBgBanner.columnName, 0);
        addColumn(db, "NOVEL", NovelDao.Properties.LatestCommentDate.columnName, 0);
        addColumn(db, "COMIC", ComicDao.Properties.BigComicCover.columnName, 0);
        addColumn(db, "COMIC", ComicDao.Properties.BigBgBanner.columnName, 0);
    }

    /**
     * Step 30 only creates CardGroupVisitDao's table.
     */
    private void upgradeFrom30(Database db, int oldVersion, int newVersion) {
        CardGroupVisitDao.createTable(db, false);
    }

    /**
     * Step 31 adds two INTEGER columns to READING_SECOND, created in step 27.
     */
    private void upgradeFrom31(Database db, int oldVersion, int newVersion) {
        addColumn(db, "READING_SECOND", ReadingSecondDao.Properties.BraberioSeconds.columnName, 1);
        addColumn(db, "READING_SECOND", ReadingSecondDao.Properties.BraberioSubmitSeconds.columnName, 1);
    }

    /**
     * Step 32 adds ChapterId as INTEGER to COMIC_PROGRESS.
     */
    private void upgradeFrom32(Database db, int oldVersion, int newVersion) {
        addColumn(db, "COMIC_PROGRESS", ComicProgressDao.Properties.ChapterId.columnName, 1);
    }

    /**
     * Step 33 adds discount fields to ALBUM. Discount here is REAL (type 2) and has no DEFAULT, so
     * existing album rows read NULL in it.
     */
    private void upgradeFrom33(Database db, int oldVersion, int newVersion) {
        addColumn(db, "ALBUM", AlbumDao.Properties.Discount.columnName, 2);
        addColumn(db, "ALBUM", AlbumDao.Properties.DiscountExpireDate.columnName, 1);
        addColumn(db, "ALBUM", AlbumDao.Properties.TotalNeedFireMoney.columnName, 1);
        addColumn(db, "ALBUM", AlbumDao.Properties.OriginTotalNeedFireMoney.columnName, 1);
    }

    /**
     * Step 34 adds the step 33 discount set to COMIC and adds OriginNeedFireMoney to COMIC_CHAP
     * and AUDIO.
     */
    private void upgradeFrom34(Database db, int oldVersion, int newVersion) {
        addColumn(db, "COMIC", ComicDao.Properties.Discount.columnName, 2);
        addColumn(db, "COMIC", ComicDao.Properties.DiscountExpireDate.columnName, 1);
        addColumn(db, "COMIC", ComicDao.Properties.TotalNeedFireMoney.columnName, 1);
        addColumn(db, "COMIC", ComicDao.Properties.OriginTotalNeedFireMoney.columnName, 1);
        addColumn(db, "COMIC_CHAP", ComicChapDao.Properties.OriginNeedFireMoney.columnName, 1);
        addColumn(db, "AUDIO", AudioDao.Properties.OriginNeedFireMoney.columnName, 1);
    }

    /**
     * Step 35 only creates the table that steps 60 and 66 later extend as ACCOUNT_AUTHOR_INFO.
     */
    private void upgradeFrom35(Database db, int oldVersion, int newVersion) {
        AccountAuthorInfoDao.createTable(db, false);
    }

    /**
     * From step 36 on, each step method is synchronized on this helper, while steps 2 to 35 are
     * not. Step 36 adds four MY_NOVEL columns: ChapterCount is INTEGER and the other three are
     * TEXT.
     */
    private synchronized void upgradeFrom36(Database db, int oldVersion, int newVersion) {
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.SignLevel.columnName, 0);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.SysTags.columnName, 0);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.ChapterCount.columnName, 1);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.LatestCommentDate.columnName, 0);
    }

    /**
     * Step 37 adds AddTime to MY_CHAPTER as TEXT (type 0).
     */
    private synchronized void upgradeFrom37(Database db, int oldVersion, int newVersion) {
        addColumn(db, "MY_CHAPTER", MyChapterDao.Properties.AddTime.columnName, 0);
    }

    /**
     * Step 38 creates NOVEL_DRAFTS, which steps 58 and 61 later extend.
     */
    private synchronized void upgradeFrom38(Database db, int oldVersion, int newVersion) {
        NovelDraftsDao.createTable(db, false);
    }

    /**
     * Step 39 adds EssayTagId as INTEGER and TagName as TEXT to NOVEL.
     */
    private synchronized void upgradeFrom39(Database db, int oldVersion, int newVersion) {
        addColumn(db, "NOVEL", NovelDao.Properties.EssayTagId.columnName, 1);
        addColumn(db, "NOVEL", NovelDao.Properties.TagName.columnName, 0);
    }

    /**
     * Step 40 adds one TEXT column each to MY_NOVEL and NOVEL.
     */
    private synchronized void upgradeFrom40(Database db, int oldVersion, int newVersion) {
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.AuditCover.columnName, 0);
        addColumn(db, "NOVEL", NovelDao.Properties.RecomStatus.columnName, 0);
    }

    /**
     * Step 41 adds RecomReason as TEXT to NOVEL.
     */
    private synchronized void upgradeFrom41(Database db, int oldVersion, int newVersion) {
        addColumn(db, "NOVEL", NovelDao.Properties.RecomReason.columnName, 0);
    }

    /**
     * Step 42 adds three INTEGER columns to ACCOUNT and IsFull to POCKET.
     */
    private synchronized void upgradeFrom42(Database db, int oldVersion, int newVersion) {
        addColumn(db, "ACCOUNT", AccountDao.Properties.IsRealNameAuth.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.CanChange.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.NextChangeNeedDays.columnName, 1);

        addColumn(db, "POCKET", PocketDao.Properties.IsFull.columnName, 1);
    }

    /**
     * Step 43 adds VipDate and ExpireDate as TEXT to NOVEL. Step 46 adds the same pair to
     * DISCOUNT_NOVEL.
     */
    private synchronized void upgradeFrom43(Database db, int oldVersion, int newVersion) {
        addColumn(db, "NOVEL", NovelDao.Properties.VipDate.columnName, 0);
        addColumn(db, "NOVEL", NovelDao.Properties.ExpireDate.columnName, 0);
    }

    /**
     * Step 44 adds four TEXT icon columns to NOVEL_TYPE.
     */
    private synchronized void upgradeFrom44(Database db, int oldVersion, int newVersion) {
        addColumn(db, "NOVEL_TYPE", NovelTypeDao.Properties.Icon.columnName, 0);
        addColumn(db, "NOVEL_TYPE", NovelTypeDao.Properties.DefaultIcon.columnName, 0);
        addColumn(db, "NOVEL_TYPE", NovelTypeDao.Properties.FanIcon.columnName, 0);
        addColumn(db, "NOVEL_TYPE", NovelTypeDao.Properties.FanDefaultIcon.columnName, 0);
    }

    /**
     * Step 45 adds pre-order pricing to NOVEL. PreOrderDiscount goes through addColumnIfAbsent
     * with DEFAULT 1.0; the other two go through addColumn with no default.
     */
    private synchronized void upgradeFrom45(Database db, int oldVersion, int newVersion) {
        addColumnIfAbsent(db, "NOVEL", NovelDao.Properties.PreOrderDiscount.columnName, 1, " DEFAULT 1.0");
        addColumn(db, "NOVEL", NovelDao.Properties.PreOrderOriginTotalNeedFireMoney.columnName, 1);
        addColumn(db, "NOVEL", NovelDao.Properties.PreOrderTotalNeedFireMoney.columnName, 1);
    }

    /**
     * Step 46 copies the date columns of step 43 and the pre-order columns of step 45 onto
     * DISCOUNT_NOVEL, with the same DEFAULT 1.0 on PreOrderDiscount.
     */
    private synchronized void upgradeFrom46(Database db, int oldVersion, int newVersion) {
        addColumn(db, "DISCOUNT_NOVEL", DiscountNovelDao.Properties.VipDate.columnName, 0);
        addColumn(db, "DISCOUNT_NOVEL", DiscountNovelDao.Properties.ExpireDate.columnName, 0);

        addColumnIfAbsent(db, "DISCOUNT_NOVEL", DiscountNovelDao.Properties.PreOrderDiscount.columnName, 1, " DEFAULT 1.0");
        addColumn(db, "DISCOUNT_NOVEL", DiscountNovelDao.Properties.PreOrderOriginTotalNeedFireMoney.columnName, 1);
        addColumn(db, "DISCOUNT_NOVEL", DiscountNovelDao.Properties.PreOrderTotalNeedFireMoney.columnName, 1);
    }

    /**
     * Step 47 adds three INTEGER columns to ACCOUNT.
     */
    private synchronized void upgradeFrom47(Database db, int oldVersion, int newVersion) {
        addColumn(db, "ACCOUNT", AccountDao.Properties.HasUnlockChapWithAd.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.HasOrderChapWithFireMoney.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.HasActiveUnlockChapWithAd.columnName, 1);
    }

    /**
     * Step 48 adds CanUnlockWithAd as INTEGER to CHAPTER.
     */
    private synchronized void upgradeFrom48(Database db, int oldVersion, int newVersion) {
        addColumn(db, "CHAPTER", ChapterDao.Properties.CanUnlockWithAd.columnName, 1);
    }

    /**
     * Step 49 adds two more INTEGER columns to ACCOUNT.
     */
    private synchronized void upgradeFrom49(Database db, int oldVersion, int newVersion) {
        addColumn(db, "ACCOUNT", AccountDao.Properties.HasOrderedVipChaps.columnName, 1);
        addColumn(db, "ACCOUNT", AccountDao.Properties.HasPaidFirstTime.columnName, 1);
    }

    /**
     * Step 50 adds ChapCover as TEXT to COMIC_CHAP.
     */
    private synchronized void upgradeFrom50(Database db, int oldVersion, int newVersion) {
        addColumn(db, "COMIC_CHAP", ComicChapDao.Properties.ChapCover.columnName, 0);
    }

    /**
     * Step 51 creates two tables, then adds columns to AUDIO, ALBUM_VOLUME, ALBUM and
     * PLAY_AUDIO_HISTORY, which step 12 creates. The two time columns are TEXT and the rest are
     * INTEGER.
     */
    private synchronized void upgradeFrom51(Database db, int oldVersion, int newVersion) {
        AlbumSeasonDao.createTable(db, false);
        PlayBackHistoryDao.createTable(db, false);

        addColumn(db, "AUDIO", AudioDao.Properties.SeasonID.columnName, 1);
        addColumn(db, "AUDIO", AudioDao.Properties.LastUpdateTime.columnName, 0);

        addColumn(db, "ALBUM_VOLUME", AlbumVolumeDao.Properties.VolumeType.columnName, 1);
        addColumn(db, "ALBUM", AlbumDao.Properties.Ticket.columnName, 1);

        addColumn(db, "PLAY_AUDIO_HISTORY", PlayAudioHistoryDao.Properties.SeasonId.columnName, 1);
        addColumn(db, "PLAY_AUDIO_HISTORY", PlayAudioHistoryDao.Properties.LastListenTime.columnName, 0);
    }

    /**
     * Step 52 adds Ticket as INTEGER to COMIC, matching the ALBUM column from step 51.
     */
    private synchronized void upgradeFrom52(Database db, int oldVersion, int newVersion) {
        addColumn(db, "COMIC", ComicDao.Properties.Ticket.columnName, 1);
    }

    /**
     * Step 53 only creates two tables.
     */
    private synchronized void upgradeFrom53(Database db, int oldVersion, int newVersion) {
        BookMarkDao.createTable(db, false);
        LocalInputCacheDao.createTable(db, false);
    }

    /**
     * Step 54 adds TopicId as INTEGER, and TopicName and CustomTags as TEXT, to MY_NOVEL.
     */
    private synchronized void upgradeFrom54(Database db, int oldVersion, int newVersion) {
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.TopicId.columnName, 1);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.TopicName.columnName, 0);
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.CustomTags.columnName, 0);

    }

    /**
     * Step 55 adds two TEXT columns to NOVEL.
     */
    private synchronized void upgradeFrom55(Database db, int oldVersion, int newVersion) {
        addColumn(db, "NOVEL", NovelDao.Properties.CustomTagJson.columnName, 0);
        addColumn(db, "NOVEL", NovelDao.Properties.TopicJson.columnName, 0);

    }

    /**
     * Step 56 adds Candeletenovel as INTEGER to NOVEL.
     */
    private synchronized void upgradeFrom56(Database db, int oldVersion, int newVersion) {
        addColumn(db, "NOVEL", NovelDao.Properties.Candeletenovel.columnName, 1);

    }

    /**
     * Step 57 adds UnauditedCustomtag as TEXT to both MY_NOVEL and NOVEL, each name taken from its
     * own DAO.
     */
    private synchronized void upgradeFrom57(Database db, int oldVersion, int newVersion) {
        addColumn(db, "MY_NOVEL", MyNovelDao.Properties.UnauditedCustomtag.columnName, 0);
        addColumn(db, "NOVEL", NovelDao.Properties.UnauditedCustomtag.columnName, 0);

    }
}
