// Stand-in for androidx.databinding:databinding-runtime (not served): an observable long that notifies
// its callbacks (property id 0) when set to a different value.
package androidx.databinding;

import java.io.Serializable;

public class ObservableLong extends BaseObservable implements Serializable {
    private long mValue;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
