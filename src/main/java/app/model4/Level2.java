/*
 * Five fixed levels, 0 to 4, created only through the private constructor. VALUES lists them in
 * ascending order, so VALUES[n]._level equals n for each n from 0 to 4.
 */
package app.model4;

/**
 * 功能描述:以整型值区分的程序状态级别
 */
public class Level2 {
    public final int _level;

    private Level2(int level){
        this._level = level;
    }
    /** 第0级别 */
    public static final Level2 LEVEL_0 = new Level2(0);
    /** 第1级别 */
    public static final Level2 LEVEL_1 = new Level2(1);
    /** 第2级别 */
    public static final Level2 LEVEL_2 = new Level2(2);
    /** 第3级别 */
    public static final Level2 LEVEL_3 = new Level2(3);
    /** 第4级别 */
    public static final Level2 LEVEL_4 = new Level2(4);
    /** 级别数组 */
    public static final Level2[] VALUES = new Level2[]{
        LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4
    };

}
