/*
 * A plain JVM test with no Robolectric runner. It checks how LoadSignal's overloaded constructors
 * fill type, status, count, value, message and data.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** A LoadSignal's status is its first int argument, or the type itself when it has none. */
public class LoadSignalTest {

    @Test
    public void bareSignalReportsItsTypeAsStatus() {
        LoadSignal<Object> signal = new LoadSignal<>(1, "done");

        assertEquals(1, signal.getType());
        assertEquals(1, signal.getStatus());
        assertEquals("done", signal.getMessage());
    }

    @Test
    public void firstIntArgumentIsTheStatus() {
        // The arguments read as type 1, status 0, count 7 and message. With no data argument, data
        // stays null.
        LoadSignal<Object> signal = new LoadSignal<>(1, 0, 7, "生成订单...");

        assertEquals(1, signal.getType());
        assertEquals(0, signal.getStatus());
        assertEquals(7, signal.getCount());
        assertEquals("生成订单...", signal.getMessage());
        assertNull(signal.getData());
    }

    @Test
    public void longArgumentIsCarriedNarrowed() {
        // 100000 fits in an int, so the narrowed value equals the long passed in.
        LoadSignal<String> signal = new LoadSignal<>(2, 100000L, "cover");

        assertEquals(100000, signal.getValue());
        assertEquals("cover", signal.getData());
    }
}
