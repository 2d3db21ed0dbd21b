/*
 * A base view model for data binding. It holds UI state that layouts can bind to (night mode, the
 * empty-layout state, messages and refreshing), and it keeps the Rx subscriptions that dispose()
 * cancels. It also has a PublishSubject: the sendSignal overloads wrap their arguments in a
 * LoadSignal and push it to whoever subscribed through loadSignal(). request and requestReturnList
 * subscribe to an ApiResult stream, turn the data into an object or a list with Gson, and call the
 * RequestCallback in the order onStart, then onSuccess or onError, then onFinish. Their
 * subscriptions are added to disposableArrayList. The analytics helpers send events through
 * AppConfigManager2 and AnalyticsUtils.
 */
package com.sf.ui.base;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.base.AppConfig;
import app.gson.GsonFactory;
import app.net.ApiResult;
import app.reader.AppConfigManager2;
import app.support.ReaderStyleSettings;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;

import com.calvitra.ui.EmptyLayout;
import com.pridevik.L;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import io.reactivex.disposables.Disposable;

import io.reactivex.subjects.PublishSubject;

public class BaseViewModel extends BaseObservable {

    /**
     * The setting is read once, when the object is built. changeNightMode must be called to pick
     * up a later change.
     */
    public final ObservableBoolean isNightMode = new ObservableBoolean(ReaderStyleSettings.isNightMode());
    /**
     * Holds one of the EmptyLayout state constants. It starts as STATE_GONE, so no state layout is
     * shown until a load sets one.
     */
    public final ObservableInt errorType = new ObservableInt(EmptyLayout.STATE_GONE);
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableField<String> emptyTitle = new ObservableField<>();


    public final ObservableBoolean isRefreshing = new ObservableBoolean();

    public WaitDialogListener waitDialogListener;
    /**
     * The list view model's findItem matches items by this id and treats 0 as having no id.
     */
    public long id;
    public ArrayList<Disposable> disposableArrayList = new ArrayList<>();

    /**
     * A PublishSubject replays nothing, so a signal reaches only the observers that are subscribed
     * when sendSignal runs.
     */
    private PublishSubject<LoadSignal> loadSubject = PublishSubject.create();

    public BaseViewModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * 在xml设置TextView是否加粗
     */
    @BindingAdapter("android:typeface")
    public static void setTypeface(TextView v, String style) {
        // Only the exact value "bold" gives bold text; any other value gives normal text. A null
        // style throws NullPointerException, because a switch on a null String does.
        switch (style) {
            case "bold":
                v.setTypeface(null, Typeface.BOLD);
                break;
            default:
                v.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }

    public void setWaitDialogListener(WaitDialogListener waitDialogListener) {
        this.waitDialogListener = waitDialogListener;
    }


    public void changeNightMode() {
        isNightMode.set(ReaderStyleSettings.isNightMode());
    }

    /**
     * Forces the day style whatever the reader setting is. changeNightMode turns the setting back
     * on.
     */
    public void offOrgNightMode() {
        isNightMode.set(false);
    }

    public void close() {

    }


    public interface WaitDialogListener {
        void onShow();

        void onDismiss();
    }

    /**
     * Null entries and entries whose isDisposed() returns true are skipped. The list is cleared afterwards,
     * so a second call does nothing.
     */
    public void dispose() {
        if (!disposableArrayList.isEmpty()) {
            for (Disposable d : disposableArrayList) {
                if (d != null && !d.isDisposed()) {
                    d.dispose();
                }
            }
            disposableArrayList.clear();
        }
    }

    private boolean postLock = true;

    public boolean isPostLock() {
        return postLock;
    }

    public void setPostLock(boolean postLock) {
        this.postLock = postLock;
    }


    /**
     * AppConfigManager2 is reset before the event is sent to AnalyticsUtils with the application
     * context.
     */
    public void doUmStat(String des) {
        AppConfigManager2.getInstance().reset();
        AnalyticsUtils.onEventWithStat(AppConfig.getApplication(), des);
    }

    /**
     * The same single key and value are recorded twice: once as Properties through
     * AppConfigManager2, and once as a map through AnalyticsUtils. Properties rejects a null key
     * or value, so a null id or name fails at the first call.
     */
    public void umStatics(String tag, String id, String name) {

        Properties properties = new Properties();
        properties.setProperty(id, name);
        AppConfigManager2.getInstance().recordStatWithProps(AppConfig.getApplication(), tag, properties);
        HashMap umMap = new HashMap();
        umMap.put(id, name);
        AnalyticsUtils.onEventMap(AppConfig.getApplication(), tag, umMap);
    }

    public ArrayList<Disposable> getDisposableArrayList() {
        return disposableArrayList;
    }

    /**
     * request and requestReturnList fill the int argument of onSuccess and onError from
     * ApiResult.getRetryDelay(), not from an error code field.
     */
    public interface RequestCallback<T> {

        void onStart();

        void onSuccess(int errorCode, String errorMsg, T result, ApiResult apiResult);

        void onError(int errorCode, String errorMsg, ApiResult apiResult);

        void onFinish();
    }

    public Observable<LoadSignal> loadSignal() {
        return loadSubject;
    }

    // 方法供Activity调用.
    public void sendSignal(LoadSignal signalMessage) {
        loadSubject.onNext(signalMessage);
    }


    public void sendSignal(int signal) {
        loadSubject.onNext(new LoadSignal(signal));
    }

    public void sendSignal(int signal, String data) {
        loadSubject.onNext(new LoadSignal(signal, data));
    }

    public void sendSignal(int signal, String msg, Object data) {
        loadSubject.onNext(new LoadSignal(signal, msg, data));
    }

    /**
     * Each overload wraps its arguments in a new LoadSignal and emits it right away on the
     * caller's thread.
     */
    public void sendSignal(int signal, long paramLong, Object data) {
        loadSubject.onNext(new LoadSignal(signal, paramLong, data));
    }

    public void sendSignal(int signal, int postion2, Object data) {
        loadSubject.onNext(new LoadSignal(signal, postion2, data));
    }

    public void sendSignal(int code, int endPos, int signal) {
        loadSubject.onNext(new LoadSignal(code, endPos, signal));
    }

    public void sendSignal(int code, int endPos, int signal, Object data) {
        loadSubject.onNext(new LoadSignal(code, endPos, signal, data));
    }

    public void sendSignal(int code, int endPos, int signal, long paramLong) {
        loadSubject.onNext(new LoadSignal(code, endPos, signal, paramLong));
    }

    public void sendSignal(int code, int endPos, int signal, long paramLong, Object data) {
        loadSubject.onNext(new LoadSignal(code, endPos, signal, data));
    }

    public void sendSignal(int code, int endPos, int signal, long paramLong, long paramLong2) {
        loadSubject.onNext(new LoadSignal(code, endPos, signal, paramLong, paramLong2));
    }

    public void sendSignal(int code, int endPos, int signal, String data, Object data2) {
        loadSubject.onNext(new LoadSignal(code, endPos, signal, data, data2));
    }

    /**
     * Only the first JSON value is tokenized, to check its type, and then Gson parses the whole
     * string. Any top-level value that is not an object gives null; for example, "[1]" returns
     * null.
     */
    public <T> T parseJson(String json, Class<T> tClass) throws Exception {
        JSONTokener jsonParser = new JSONTokener(json);
        Object t = jsonParser.nextValue();
        T result = null;
        if (t instanceof JSONObject) {
            result = GsonFactory.createGson().fromJson(json, tClass);
        }
        return result;
    }

    /**
     * The result is an empty list, not null, unless the top-level value is a JSON array.
     */
    public <T> ArrayList<T> parseJsonToList(String json, TypeToken<ArrayList<T>> classArrayList) throws Exception {
        JSONTokener jsonParser = new JSONTokener(json);
        Object t = jsonParser.nextValue();
        ArrayList<T> result = new ArrayList<>();
        if (t instanceof JSONArray) {
            result = GsonFactory.createGson().fromJson(json, classArrayList.getType());
        }
        return result;
    }

    /**
     * Callbacks run on whatever thread the observable emits on, because no scheduler is applied
     * here. A success whose data is not a JSONObject passes null as the result. An error in the
     * stream is turned into an ApiResult with fromThrowable, so onError always gets an ApiResult.
     * If parseJson throws inside the success handler, RxJava sends the exception to the error
     * handler, which then calls onError and onFinish.
     */
    public <T> void request(Observable<ApiResult> observable, Class<T> tClass, RequestCallback<T> requestCallback) {
        if (requestCallback != null) {
            L.d("request onStart");
            requestCallback.onStart();
        }

        Disposable d = observable.subscribe(
                apiResult -> {
                    if (apiResult.isSuccess()) {
                        if (requestCallback != null) {
                            L.d("request onSuccess");
                            // The data is turned back into a string with toString and parsed again
                            // with Gson into tClass.
                            requestCallback.onSuccess(apiResult.getRetryDelay(), apiResult.getMessage(), apiResult.getData() != null && apiResult.getData() instanceof JSONObject ? parseJson(apiResult.getData().toString(), tClass) : null, apiResult);
                        }
                    } else {
                        if (requestCallback != null) {
                            L.d("request onError");
                            requestCallback.onError(apiResult.getRetryDelay(), apiResult.getMessage(), apiResult);
                        }
                    }
                    if (requestCallback != null) {
                        L.d("request onFinish");
                        requestCallback.onFinish();
                    }

                }, throwable -> {
                    if (requestCallback != null) {
                        L.d("request onError");
                        ApiResult failure = ApiResult.fromThrowable(throwable);
                        requestCallback.onError(failure.getRetryDelay(), failure.getMessage(), failure);
                    }
                    throwable.printStackTrace();
                    if (requestCallback != null) {
                        L.d("request onFinish");
                        requestCallback.onFinish();
                    }
                }
        );

        // The subscription is stored so that dispose() can cancel it. If the stream has already
        // finished, dispose() skips it because isDisposed() returns true.
        disposableArrayList.add(d);

    }

    /**
     * Works like request, except that data which is not a JSONArray gives an empty list to
     * onSuccess instead of null.
     */
    public <T> void requestReturnList(Observable<ApiResult> observable, TypeToken<ArrayList<T>> classArrayList, RequestCallback<ArrayList<T>> requestCallback) {
        if (requestCallback != null) {
            L.d("request onStart");
            requestCallback.onStart();
        }
        Disposable d = observable.subscribe(
                apiResult -> {
                    if (apiResult.isSuccess()) {
                        if (requestCallback != null) {
                            L.d("request onSuccess");
                            requestCallback.onSuccess(apiResult.getRetryDelay(), apiResult.getMessage(), apiResult.getData() != null && apiResult.getData() instanceof JSONArray ? parseJsonToList(apiResult.getData().toString(), classArrayList) : new ArrayList<T>(), apiResult);
                        }
                    } else {
                        if (requestCallback != null) {
                            L.d("request onError");
                            requestCallback.onError(apiResult.getRetryDelay(), apiResult.getMessage(), apiResult);
                        }
                    }
                    if (requestCallback != null) {
                        L.d("request onFinish");
                        requestCallback.onFinish();
                    }

                }, throwable -> {
                    if (requestCallback != null) {
                        L.d("request onError");
                        ApiResult failure = ApiResult.fromThrowable(throwable);
                        requestCallback.onError(failure.getRetryDelay(), failure.getMessage(), failure);
                    }
                    throwable.printStackTrace();
                    if (requestCallback != null) {
                        L.d("request onFinish");
                        requestCallback.onFinish();
                    }
                }
        );
        disposableArrayList.add(d);
    }


}
