package app.reader;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * SQLCipher's native libraries cannot load on the JVM; the tests open the plain database instead.
 */
@Implements(net.sqlcipher.database.SQLiteDatabase.class)
public class ShadowSqlCipherDatabase {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public static void loadLibs(Context context) {
    }
}
