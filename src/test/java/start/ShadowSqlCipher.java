package start;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The start tests' shadow of SQLCipher's native loading, which can't run on the JVM: no library is
 * loaded.
 */
@Implements(net.sqlcipher.database.SQLiteDatabase.class)
public class ShadowSqlCipher {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public static void loadLibs(Context context) {
    }
}
