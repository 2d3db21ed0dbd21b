// Stand-in for androidx.databinding:databinding-runtime (not served): an observable float that notifies
// its callbacks (property id 0) when set to a different value.
package androidx.databinding;

import java.io.Serializable;

public class ObservableFloat extends BaseObservable implements Serializable {
    private float mValue;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
