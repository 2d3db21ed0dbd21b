/*
 * LiveData that drops the value replayed to a new observer when a value was already set, so
 * observers that subscribe late only see values set afterwards. Each observer is wrapped, and the
 * wrapper skips its first call when valueSet is true and forwards every later one. Wrappers made
 * by observeForever are kept in a map so removeObserver can find them.
 */
package com.sf.ui.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class SingleEventLiveData<T> extends MutableLiveData<T> {

    private boolean valueSet = false;

    private final Map<Observer<? super T>, Observer<T>> foreverWrappers = new HashMap<>();

    public SingleEventLiveData() {
        super();
    }

    public SingleEventLiveData(T t) {
        super(t);
    }

    public static boolean isValueSet(SingleEventLiveData singleEventLiveData) {
        return singleEventLiveData.valueSet;
    }

    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            private boolean observed = false;

            @Override
            public void onChanged(T t) {
                // valueSet is only set after super.setValue has dispatched, so observers
                // registered before the first setValue receive that value. Example: setValue(a)
                // with no observers, then observe: the replayed a is skipped, and a later
                // setValue(b) is delivered.
                if (!valueSet || observed) {
                    observer.onChanged(t);
                }
                observed = true;
            }
        });
    }

    @Override
    public void observeForever(@NonNull final Observer<? super T> observer) {
        Observer<T> wrapper = new Observer<T>() {
            private boolean observed = false;

            @Override
            public void onChanged(T t) {
                if (!valueSet || observed) {
                    observer.onChanged(t);
                }
                observed = true;
            }
        };
        foreverWrappers.put(observer, wrapper);
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(@NonNull final Observer<? super T> observer) {
        // Maps an observeForever observer to its wrapper; other observers are passed through
        // unchanged.
        Observer<T> wrapper = foreverWrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
        } else {
            super.removeObserver(observer);
        }
    }

    @Override
    public void postValue(T value) {
        // The posted value reaches setValue on the main thread, which marks valueSet after delivery.
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
        valueSet = true;
    }
}
