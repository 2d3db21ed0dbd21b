/*
 * Holds four observable slots for a screen: data of type T, title, message and a loading flag.
 * Each is created by its getter on first access and reused afterwards. Callers must use the
 * getters, because the fields stay null until then.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;

public class UiState<T> {
    private MutableLiveData<T> data;
    private MutableLiveData<String> title;
    private MutableLiveData<String> message;
    private MutableLiveData<Boolean> loading;

    public MutableLiveData<String> getMessage() {
        if (this.message == null) {
            this.message = new MutableLiveData<>();
        }
        return this.message;
    }

    public MutableLiveData<String> getTitle() {
        if (this.title == null) {
            this.title = new MutableLiveData<>();
        }
        return this.title;
    }

    public MutableLiveData<Boolean> getLoading() {
        if (this.loading == null) {
            this.loading = new MutableLiveData<>();
        }
        return this.loading;
    }

    public MutableLiveData<T> getData() {
        if (this.data == null) {
            this.data = new MutableLiveData<>();
        }
        return this.data;
    }
}
