/*
 * Twelve fixed process stages, each holding a level and a paired flag. Levels 0 to 10 alternate
 * between unpaired (even) and paired (odd), and STAGE_10_ALT adds a paired stage at level 10.
 * VALUES is ordered so that VALUES[n] has level n for n up to 10 and VALUES[11] is STAGE_10_ALT;
 * next() and previous() depend on this indexing. precedes orders stages by level and uses the
 * paired flag to break ties.
 */
package app.model4;

/**
 * 功能描述: 全局流程阶段枚举类
 * ====================================================*/
public class Stage {
    private Stage(int level, boolean paired){
        this.level = level;
        this.paired = paired;
    }
    public final int level;
    public final boolean paired;

    public static final Stage STAGE_0 = new Stage(0, false);

    public static final Stage STAGE_1 = new Stage(1, true);

    public static final Stage STAGE_2 = new Stage(2, false);

    public static final Stage STAGE_3 = new Stage(3, true);

    public static final Stage STAGE_4 = new Stage(4, false);

    public static final Stage STAGE_5 = new Stage(5, true);

    public static final Stage STAGE_6 = new Stage(6, false);

    public static final Stage STAGE_7 = new Stage(7, true);

    public static final Stage STAGE_8 = new Stage(8, false);

    public static final Stage STAGE_9 = new Stage(9, true);

    public static final Stage STAGE_10 = new Stage(10, false);

    public static final Stage STAGE_10_ALT = new Stage(10, true);
    
    public static final Stage[] VALUES = new Stage[]{
        STAGE_0, STAGE_1, STAGE_2, STAGE_3, STAGE_4,
        STAGE_5, STAGE_6, STAGE_7, STAGE_8, STAGE_9,
        STAGE_10, STAGE_10_ALT,
    };

    /** 判断是否在该节点前 */
    public boolean precedes(Stage c){
        // True when this stage has the lower level; on equal levels it is true only when this
        // stage is unpaired or is STAGE_9. For example, STAGE_4.precedes(STAGE_4) is true,
        // STAGE_3.precedes(STAGE_3) is false, and STAGE_9.precedes(STAGE_9) is true.
        return (this.level < c.level) // if self.level < c.level
            || ((!this.paired || STAGE_9 == this) && this.level == c.level); // if self.level == c.level
    }

    public Stage next(){
        // An unpaired stage moves to VALUES[level + 1], so STAGE_2 gives STAGE_3 and STAGE_10
        // gives VALUES[11], which is STAGE_10_ALT. A paired stage returns itself.
        if(!this.paired){
            return VALUES[this.level + 1];
        }else{
            return this;
        }
    }

    public Stage previous(){
        // A paired stage steps back one level, so STAGE_3 gives STAGE_2. STAGE_10_ALT would step
        // back to STAGE_9, but STAGE_9 is paired, so the result falls back to STAGE_0. An unpaired
        // stage returns itself.
        if(this.paired){
            Stage s = VALUES[this.level - 1];
            if(!s.paired){
                return s;
            }else{
                return STAGE_0;
            }
        }else{
            return this;
        }
    }
    
}
