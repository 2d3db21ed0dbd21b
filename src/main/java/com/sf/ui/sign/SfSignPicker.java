/*
 * Shows the user's sign-in calendar in a dialog built around a SublimePicker date picker and keeps
 * a per-account, per-month copy of the sign-in records. On each resume it fetches the records,
 * stores the raw JSON under a month key and refills UiUtils.cache with one entry per day of the
 * current month (in GMT+08), then redraws the calendar. On start it loads push settings for the
 * reminder switch, and toggling that switch updates the server. Static helpers read the stored
 * JSON to tell whether today is signed and what yesterday's streak count was. Call showPicker
 * before the view is created so the picker options arrive through the fragment arguments.
 */
package com.sf.ui.sign;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pridevik.L;
import com.calvitra.signpicker.R;
import com.calvitra.signpicker.SublimePicker;
import com.calvitra.signpicker.helpers.SublimeOptions;

import app.cache.CacheManager;
import app.calendar.CachedValue;
import app.calendar.DateBase;
import app.dialog.DateWrapper;
import app.model2.PushSettings;
import app.net.ApiResult;
import app.picker.PickerCallback;
import app.reader.AccountManager;
import app.util.widget.UiUtils;
import app.util3.AppUtils2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 * Dialog fragment that shows the sign-in calendar picker.
 */
public class SfSignPicker extends DialogFragment {
    /**
     * Assigned in onCreateView; the listener and the load callbacks use it, and they run only
     * after the view exists.
     */
    public SublimePicker picker;
    public SignPickerCallback callback;
    /**
     * Push settings from the last loadPushSwitch; until they arrive, switch changes are ignored.
     */
    public PushSettings user;
    private long lastSignTime;

    /**
     * Handed to the picker in onCreateView. Each event is forwarded to the callback and then
     * closes the dialog, which also runs this fragment's onDismiss, so the callback gets onDismiss
     * after the event.
     */
    public PickerCallback pickerListener = new PickerCallback() {
        @Override
        public void onCancel() {
            if (callback != null) callback.onCancel();
            dismiss();
        }

        @Override
        public void onDateTimeRecurrenceSet(SublimePicker sublimeMaterialPicker, DateBase selectedDate,
                                            int hourOfDay, int minute) {
            if (callback != null) callback.onDateSelected(new DateWrapper(selectedDate), hourOfDay, minute);
            dismiss();
        }

        @Override
        public void onEnabledChanged(boolean enabled) {
            // Without loaded settings there is nothing to send, so no server call is made.
            if (user == null) return;
            // The local flag changes before the server call, which sends it. When the server
            // refuses it or the call fails, the flag and the switch go back.
            user.setSignNotify(enabled);
            // The update runs on the io scheduler, and the result is observed on the main thread
            // so the picker switch is touched on the UI thread.
            AccountManager.getInstance()
                    .updatePushSettings(user)
                    .subscribeOn(Schedulers.io())
                    .onErrorReturnItem(Boolean.FALSE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (!result) {
                            user.setSignNotify(!enabled);
                            picker.setPushMessageSwitch(!enabled);
                        }
                    });
        }

        @Override
        public void onDismiss() {
            // This is the picker's own dismiss event, so the callback hears onClear here and then
            // onDismiss from the dialog.
            if (callback != null) callback.onClear();
            dismiss();
        }
    };
    /**
     * True when no sign-data request is in flight. loadSignData clears it, and onSignInfoLoaded or
     * onLoadError set it again.
     */
    private boolean postLock = true;
    public DateFormat dateFormat;
    public DateFormat timeFormat;

    public SfSignPicker() {
        dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
        // Times are formatted in GMT+0 rather than the device zone.
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
    }

    private void onLoadError(Throwable throwable) throws Exception {
        // Releases the lock so the next onResume can retry the load.
        setPostLock(true);
        throwable.printStackTrace();
    }


    /**
     * Parses every object into a CachedValue, with missing fields read as 0. If the first entry's
     * year and month match the current month in GMT+08, UiUtils.cache is cleared and refilled
     * keyed by day. It returns true when an entry's day equals today; for example, with today as
     * day 17, an entry with day 17 gives true. If the first entry is from another month, the cache
     * is left alone and the result is false.
     */
    private static boolean cacheAndCheckToday(JSONArray results) {
        List<CachedValue> list = new ArrayList<>();
        boolean flag = false;
        for (int i = 0; i < results.length(); ++i) {
            JSONObject jsonItem = results.optJSONObject(i);
            if (jsonItem == null) continue;
            int year = jsonItem.optInt("year");
            int month = jsonItem.optInt("month");
            int day = jsonItem.optInt("day");
            long continueNum = jsonItem.optLong("continueNum", 0);
            CachedValue cacheItem = new CachedValue(year, month, day, continueNum);
            list.add(cacheItem);
        }
        if (list.size() > 0) {
            SimpleDateFormat simpleDataFormat = new SimpleDateFormat("yyyy-MM-dd");
            simpleDataFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            // A yyyy-MM-dd string always splits into exactly three parts: year, month, day.
            String[] strings = simpleDataFormat.format(new Date()).split("-");

            int nowYear = Integer.parseInt(strings[0]);
            int nowMonth = Integer.parseInt(strings[1]);
            int nowDay = Integer.parseInt(strings[2]);

            // Only the first entry decides the month, so the array is treated as covering a single
            // month.
            if (list.get(0).getYear() == nowYear && list.get(0).getMonth() == nowMonth) {
                UiUtils.cache.clear();
                for (int i = 0; i < list.size(); ++i) {
                    CachedValue item = list.get(i);
                    if (item != null) {
                        if (nowDay == item.getDay()) flag = true;
                        UiUtils.cache.put(item.getDay(), item);
                    }
                }
                list.clear();
            }
        }
        return flag;
    }

    private void loadSignData() {
        // 是否登录
        if (!AccountManager.getInstance().isLogin()) return;
        // Skips the load while an earlier request has not yet finished.
        if (!getPostLock()) return;
        setPostLock(false);
        AccountManager.getInstance()
                .getUserSignInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // 结果
                    onSignInfoLoaded(result);
                }, throwable -> {
                    // 错误
                    onLoadError(throwable);
                }, () -> {
                    // 完成
                });
    }


    /**
     * The key comes from the first entry's year and month. An empty array, or a first element that
     * is not an object, leaves the key empty and stores nothing.
     */
    private static void saveToCache(JSONArray results) {
        String cacheId = "";
        if (results.length() > 0) {
            JSONObject item = results.optJSONObject(0);
            if (item != null) {
                cacheId = buildCacheKey(item.optInt("year"), item.optInt("month"));
            }
        }
        if (TextUtils.isEmpty(cacheId)) return;
        CacheManager.getInstance().putString(cacheId, results.toString());
    }

    /**
     * Reads the stored JSON for the current GMT+08 month and checks it with cacheAndCheckToday,
     * which also refills UiUtils.cache. It returns false when nothing is stored or the JSON fails
     * to parse.
     */
    public static boolean checkSignToday() {
        boolean isSign = false;

        SimpleDateFormat simpleDataFormat = new SimpleDateFormat("yyyy-MM-dd");
        simpleDataFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String today = simpleDataFormat.format(new Date());
        String[] strings = today.split("-");

        int nowYear = Integer.parseInt(strings[0]);
        int nowMonth = Integer.parseInt(strings[1]);

        String cacheId = buildCacheKey(nowYear, nowMonth);

        String cache = getCacheString(cacheId);
        if (!TextUtils.isEmpty(cache)) {
            try {
                JSONArray cacheValues = new JSONArray(cache);
                isSign = cacheAndCheckToday(cacheValues);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSign;
    }

    /**
     * Fetches from the server and, on the io scheduler, stores the array and checks today. An
     * unsuccessful result or null data gives false, while a stream error is passed on to the
     * subscriber.
     */
    public static Observable<Boolean> fetchSignedToday() {
        return AccountManager.getInstance().getUserSignInfo()
                .observeOn(Schedulers.io())
                .map(userResult -> {
                    if (userResult.isSuccess()) {
                        JSONArray jsonArray = (JSONArray) userResult.getData();
                        if (jsonArray != null) {
                            saveToCache(jsonArray);
                            return cacheAndCheckToday(jsonArray);
                        }
                    }
                    return false;
                });
    }


    public static void clearCache() {
        if (UiUtils.cache != null) UiUtils.cache.clear();
    }

    private void loadPushSwitch() {
        AccountManager.getInstance()
                .loadPushSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushSettings -> {
                    // Errors are only printed, so the switch keeps its current state.
                    applyUserInfo(pushSettings);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                });
    }


    private static String getCacheString(String cacheKey) {
        return CacheManager.getInstance().getString(cacheKey);
    }


    /**
     * Months are plain ints, so a server month 5 and a parsed "05" both give "..._5", and reads
     * match writes.
     */
    public static String buildCacheKey(int year, int month) {
        return "SIGNIN_CACHE_" + AccountManager.getInstance().getAccountId() + "_" + year + "_" + month;
    }


    /**
     * Returns yesterday's streak count from the stored JSON for yesterday's month, or 0 when that
     * day has no entry or nothing is stored. When yesterday falls in the previous month, that
     * month's key is read.
     */
    public static long getContinueNum() {
        SimpleDateFormat simpleDataFormat = new SimpleDateFormat("yyyy-MM-dd");
        simpleDataFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        // Roll the calendar back to the previous day
        Calendar c = Calendar.getInstance();
        // A lenient Calendar treats hour -24 as 24 hours before today's midnight, which is
        // yesterday at the current minute and second.
        c.set(Calendar.HOUR_OF_DAY, -24);
        String yesterday = simpleDataFormat.format(c.getTime());
        String[] strings = yesterday.split("-");
        int nowYear = Integer.parseInt(strings[0]);
        int nowMonth = Integer.parseInt(strings[1]);
        int nowDay = Integer.parseInt(strings[2]);

        String cacheKey = buildCacheKey(nowYear, nowMonth);
        long continueNum = 0;
        String cache = getCacheString(cacheKey);
        if (!TextUtils.isEmpty(cache)) {
            try {
                JSONArray cacheValues = new JSONArray(cache);
                for (int i = 0; i < cacheValues.length(); i++) {
                    JSONObject item = cacheValues.optJSONObject(i);
                    if (item != null) {
                        int year = item.optInt("year");
                        int month = item.optInt("month");
                        int day = item.optInt("day");
                        long continueNumTmp = item.optLong("continueNum", 0);
                        if (year == nowYear && month == nowMonth && day == nowDay) {
                            continueNum = continueNumTmp;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return continueNum;
    }


    private void applyUserInfo(PushSettings user) throws Exception {
        if (user == null) return;
        // Kept so that onEnabledChanged can update and send these settings.
        this.user = user;
        picker.setPushMessageSwitch(user.isSignNotify());
    }

    /**
     * On a successful result with data, it stores the raw JSON, refills UiUtils.cache and redraws
     * the calendar. The lock is released on every path.
     */
    private void onSignInfoLoaded(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONArray results = (JSONArray) result.getData();
            if (results != null) {
                saveToCache(results);
                cacheAndCheckToday(results);
                picker.refreshCalendar();
            }
        }
        setPostLock(true);
    }


    /**
     * Only sets the fragment arguments and does not show the dialog. onCreateView reads them, so
     * this must run before the view is created.
     */
    public void showPicker() {
        Pair<Boolean, SublimeOptions> pair = buildPickerOptions();
        Bundle arguments = new Bundle();
        arguments.putParcelable("SUBLIME_OPTIONS", pair.second);
        setArguments(arguments);
    }

    public void setCallback(SignPickerCallback callback) {
        this.callback = callback;
    }

    public void setPostLock(boolean postLock) {
        this.postLock = postLock;
    }

    /**
     * onClear and onCancel come from picker events. onDismiss comes from any dismissal of the
     * dialog.
     */
    public interface SignPickerCallback {
        void onDateSelected(DateWrapper dateWrapper, int hourOfDay, int minute);

        void onClear();

        void onCancel();

        void onDismiss();
    }

    /**
     * Sets up a date-only picker with single-day selection and no layout animation. The Boolean in
     * the pair is always true.
     */
    public Pair<Boolean, SublimeOptions> buildPickerOptions() {
        // Prepare the picker's starting params that you may want to adjust
        SublimeOptions options = new SublimeOptions();
        options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
        options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);

        options.setAnimateLayoutChanges(false);
        options.setCanPickDateRange(false);
        return new Pair<>(true, options);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Called so that UiUtils.cache is refilled from the stored month before the picker is
        // built; the result is ignored.
        checkSignToday();

        // Obtendo a view inflada que será retornada como resultado
        picker = (SublimePicker) getActivity().getLayoutInflater().inflate(R.layout.sublime_picker, container);

        // Obtendo os parametros iniciais para o picker, caso tenhamos
        Bundle arguments = getArguments();
        // Stays null when showPicker was not called first.
        SublimeOptions options = null;
        if (arguments != null) {
            options = arguments.getParcelable("SUBLIME_OPTIONS");
        }

        // Hides the reminder switch in the picker.
        picker.setShowSignInPushSwitch(false);
        // Inicializando o SublimePicker com o listener
        picker.initializePicker(options, pickerListener);

        return picker;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases bitmaps held by UiUtils once the picker view is gone.
        UiUtils.recycleBitmaps();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (callback != null) callback.onDismiss();
        super.onDismiss(dialog);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; postLock keeps the requests from overlapping.
        loadSignData();
        L.e("====>SfSignPicker.OnResunme()");
    }

    @Override
    public void onStart() {
        super.onStart();
        loadPushSwitch();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The width is 75% of the shorter screen side; for example, 1080 by 2340 pixels gives
            // 810. The transparent background removes the default dialog frame.
            int width = Math.min(AppUtils2.getDisplayMetrics4(getContext()).widthPixels,
                    AppUtils2.getDisplayMetrics4(getContext()).heightPixels);
            dialog.getWindow().setLayout((int) (width * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public long getLastSignTime() {
        return lastSignTime;
    }

    public boolean getPostLock() {
        return postLock;
    }
}
