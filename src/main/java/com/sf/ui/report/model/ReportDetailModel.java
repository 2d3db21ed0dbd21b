/*
 * Wraps the support API calls that upload a report image, submit a report and resubmit one,
 * delivering each result on the Android main thread. subscribe() drives any of these observables
 * into a RequestCallback in the order onStart, then onSuccess or onError, then onFinish. It keeps
 * the disposable in the inherited disposableArrayList. On success the response data is read as
 * JSON, and its "imgs" array becomes one item view model per url.
 */
package com.sf.ui.report.model;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.report.entity.ReportDetailItemViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.SupportApi;

import app.net.ApiResult;

public class ReportDetailModel extends BaseViewModel {

    /**
     * Only observeOn is set here, while both submit methods also add subscribeOn(io).
     */
    public Observable<ApiResult> uploadImage(String type, String path) {
        File file = new File(path);

        return SupportApi.getInstance()
                .postImages(type, file)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> submitReport(long sourceID, String sourceType, String option, String content, String digest, ArrayList<String> images) {

        return SupportApi.getInstance()
                .submitReportUnchecked(sourceID, sourceType, option, content, digest, images)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    }

    /**
     * Matches submitReport except for the API method it calls.
     */
    public Observable<ApiResult> resubmitReport(long sourceID, String sourceType, String option, String content, String digest, ArrayList<String> images) {

        return SupportApi.getInstance()
                .submitReport2(sourceID, sourceType, option, content, digest, images)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The callback may be null. onStart fires before subscribing, so it always comes before any
     * result. The subscription is kept in disposableArrayList. A thrown error, from the request or
     * from parsing its data, reaches the callback as onError and then onFinish.
     */
    public void subscribe(Observable<ApiResult> observable, com.sf.ui.base.BaseViewModel.RequestCallback<ArrayList<ReportDetailItemViewModel>> callback) {

        if (callback != null) {
            L.d("request onStart");
            callback.onStart();
        }

        disposableArrayList.add(observable.subscribe(response -> handleResponse(callback, response),
                throwable -> {

                    if (callback != null) {
                        L.d("request onError");
                        // Converting the throwable gives the callback the same retry delay,
                        // message and result shape as a failed server reply.
                        ApiResult failure = ApiResult.fromThrowable(throwable);
                        callback.onError(failure.getRetryDelay(), failure.getMessage(), failure);
                    }

                    throwable.printStackTrace();

                    if (callback != null) {
                        L.d("request onFinish");
                        callback.onFinish();
                    }

                }));

    }

    /**
     * Nothing is parsed when the callback is null. If parsing throws, the onFinish below is
     * skipped and the subscriber's error path sends onError and then onFinish, so onFinish still
     * fires exactly once.
     */
    private void handleResponse(com.sf.ui.base.BaseViewModel.RequestCallback<ArrayList<ReportDetailItemViewModel>> callback, ApiResult result) throws Exception {
        if (result.isSuccess()) {

            if (callback != null) {
                L.d("request onSuccess");
                ArrayList<ReportDetailItemViewModel> itemViewModels = new ArrayList<>();

                // The data is turned into a string and parsed again, which throws a JSONException
                // if it is not a JSON object.
                JSONObject jsonObject = new JSONObject(result.getData().toString());
                // optJSONArray returns null when "imgs" is missing or is not an array, and
                // onSuccess then gets an empty list.
                JSONArray jsonArray = jsonObject.optJSONArray("imgs");

                if (jsonArray != null) {
                    // The anonymous TypeToken subclass keeps the generic type ArrayList<String>.
                    // For example, {"imgs":["a.jpg","b.jpg"]} yields two items with url a.jpg and
                    // b.jpg.
                    List<String> urlList = parseJsonToList(jsonArray.toString(), new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
                    });
                    for (String item : urlList) {
                        ReportDetailItemViewModel viewModel = new ReportDetailItemViewModel();
                        viewModel.url = item;
                        itemViewModels.add(viewModel);
                    }
                }
                callback.onSuccess(result.getRetryDelay(), result.getMessage(), itemViewModels, result);
            }
        } else {
            if (callback != null) {
                L.d("request onError");
                callback.onError(result.getRetryDelay(), result.getMessage(), result);
            }
        }

        if (callback != null) {
            L.d("request onFinish");
            callback.onFinish();
        }
    }
}
