// Stand-in for androidx.databinding:databinding-runtime (not served): an observable value that
// notifies its callbacks (property id 0) when set to another object.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mField;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mField = value;
    }

    public T get() {
        return mField;
    }

    public void set(T value) {
        if (value != mField) {
            mField = value;
            notifyChange();
        }
    }
}
