/*
 * Groups string keys, numeric codes and defaults into three nested constant interfaces. Their
 * fields are implicitly public, static and final.
 */
package app.config2;

public class McsConfig {
    public interface McsSettings {
        String MCS_ENABLED_KEY = "isMcs";
        String CLIENT_STATISTIC_KEY = "clientStatisticData";
        String SORT_ARRAY_KEY = "SORT_ARRAY";
        int MCS_LEVEL = 3;
    }

    public interface McsCodes {
        int VALUE_20 = 20;
        int VALUE_23 = 23;
        int VALUE_24 = 24;
        int VALUE_26 = 26;
        int VALUE_30 = 30;
    }

    public interface McsDefaults {
        /**
         * 4 * 1024 gives a buffer size of 4096 bytes.
         */
        int MCS_BUFFER_SIZE = 4 * 1024;
        String MCS_PREFIX = "mcs.";
        String MCS_ENABLE_PREFIX = "mcs.enable.";
    }
}
