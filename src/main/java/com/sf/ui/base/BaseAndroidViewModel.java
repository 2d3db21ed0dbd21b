/*
 * Base view model that subscribes to RxJava streams of ApiResult and reports their progress to the
 * main thread. Each subscribe method first checks AppUtils.isNetworkAvailable. When the device is
 * offline it subscribes nothing and shows an error toast instead. Every Disposable it creates goes
 * into one CompositeDisposable, and onCleared disposes that group, which cuts off any call still
 * running when the view model is cleared. A night-mode flag is also kept in LiveData, and
 * refreshBoolLiveData re-reads it from ReaderStyleSettings.
 */
package com.sf.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.net.ApiResult;

import com.pridevik.L;
import com.calvitra.base.R;

import java.util.List;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.support.ReaderStyleSettings;
import app.support.UiState;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class BaseAndroidViewModel extends AndroidViewModel {
    /**
     * Seeded from the night-mode setting when the view model is built; after that it changes only
     * through refreshBoolLiveData.
     */
    private final MutableLiveData<Boolean> boolLiveData = new MutableLiveData<>(ReaderStyleSettings.isNightMode());
    private final MutableLiveData<Integer> intLiveData = new MutableLiveData<>(4);
    /**
     * Holds every subscription passed to addDisposable so that onCleared can end them all
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseAndroidViewModel(@NonNull Application application) {
        super(application);
    }

    public void subscribe(Observable<ApiResult> observable) {
        if(AppUtils.isNetworkAvailable()){
            // Only observation moves to the main thread; the thread the upstream work runs on is
            // decided by the observable the caller passes in.
            Disposable disposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe();
            addDisposable(disposable);
        }else{
            ToastUtil.showToast(StringUtils.getString(R.string.net_error_tip), ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Subclasses can register their own subscriptions here so they are disposed along with the
     * rest in onCleared.
     */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public <T> void subscribeListWithState(List<Observable<ApiResult>> list, UiState<T> stateLiveData) {
        if(AppUtils.isNetworkAvailable()){
            // concatDelayError subscribes to the observables one at a time, in list order, and
            // holds back errors until the whole list has run. Emitted values are ignored. The
            // fourth handler sets loading to true on subscribe, and the completion handler sets it
            // back to false. With an empty list the chain completes at once, so loading goes true
            // and then false.
            Disposable disposable = Observable.concatDelayError(list).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(ApiResult -> {

                            },
                            throwable -> {
                                //failed
                                stateLiveData.getLoading().setValue(false);
                                // Loading is turned off before the message is posted, so an
                                // observer that reacts to the message already sees loading as
                                // false.
                                stateLiveData.getMessage().setValue(throwable.getMessage());
                                throwable.printStackTrace();
                                L.e(throwable);
                            },
                            () -> stateLiveData.getLoading().setValue(false),
                            disposable1 -> stateLiveData.getLoading().setValue(true));
            addDisposable(disposable);

        }else{
            ToastUtil.showToast(StringUtils.getString(R.string.net_error_tip), ToastUtil.ToastType.ERROR);
        }
    }

    public <T> void subscribeList(List<Observable<ApiResult>> list) {
        if(AppUtils.isNetworkAvailable()){
            // Runs the same sequential chain as subscribeListWithState but without a UiState, so
            // failures are only logged.
            Disposable disposable = Observable.concatDelayError(list).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(ApiResult -> {
                            },
                            throwable -> {
                                //failed
                                throwable.printStackTrace();
                                L.e(throwable);
                            });
            addDisposable(disposable);
        }else{
            ToastUtil.showToast(StringUtils.getString(R.string.net_error_tip), ToastUtil.ToastType.ERROR);
        }
    }


    public <T> void subscribeWithState(Observable<ApiResult> observable, UiState<T> stateLiveData) {
        if(AppUtils.isNetworkAvailable()){
            // Loading turns true on subscribe and back to false on each emitted value, not on
            // completion, because the completion handler is empty.
            Disposable disposable = observable.
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(ApiResult -> {
                                // A result that reports failure shows an error toast and posts its
                                // message to the UiState. A successful result only clears loading.
                                if (!ApiResult.isSuccess()) {
                                    //error
                                    ToastUtil.showMessageInfo(ApiResult, ToastUtil.ToastType.ERROR);
                                    stateLiveData.getMessage().setValue(ApiResult.getMessage());

                                }
                                stateLiveData.getLoading().setValue(false);
                            },
                            throwable -> {
                                //failed
                                stateLiveData.getLoading().setValue(false);
                                // An exception also clears loading and posts the throwable's
                                // message, which can be null.
                                stateLiveData.getMessage().setValue(throwable.getMessage());
                                throwable.printStackTrace();
                                L.e(throwable);
                            },
                            () -> {
                                //end
                            },
                            disposable1 -> {
                                //start
                                stateLiveData.getLoading().setValue(true);
                            });
            addDisposable(disposable);

        }else{
            ToastUtil.showToast(StringUtils.getString(R.string.net_error_tip), ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Call this on the main thread after night mode changes, because setValue requires it;
     * observers of getBoolLiveData then see the new value.
     */
    public void refreshBoolLiveData() {
        boolLiveData.setValue(ReaderStyleSettings.isNightMode());
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public MutableLiveData<Boolean> getBoolLiveData() {
        return boolLiveData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // After dispose, the CompositeDisposable also disposes anything added to it later,
        // straight away.
        disposables.dispose();

    }

}
