/*
 * Static implementations behind EmoticonView's default methods, each taking the view as its first
 * argument. Both insert paths check the field's length limit, load an image with Glide, and insert
 * it at the cursor as an ImageSpan over bracketed text once the image arrives. The phrase and
 * emoji-group loaders return Observables the caller must subscribe to; their work runs in
 * doOnNext, publishing to LiveData and writing CacheManager's common cache, which
 * getPhraseCacheKey reads back. loadEmotions subscribes itself and routes its result through
 * EmojiListMapper into EmojiHelper.
 */
package app.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.pridevik.L;
import com.sf.bean.UserWidget;
import com.sf.bean.UserWidgetGroup;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.cache.CacheManager;

import com.bumptech.glide.load.DecodeFormat;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.reader.SupportApi;
import app.reader.DalvoriaRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.net.ApiResult;

import app.util3.DeviceProfile;
import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.EmojiHelper;

import app.support.UiState;

import com.bumptech.glide.Glide;

import io.reactivex.disposables.Disposable;

public final class EmoticonHelper {

    //插入表情
    public static void insertEmoticon(EmoticonView view, final EditText x, final EmojiHelper.EmojiItem emoji) {

        // 已经超出最大长度限制，则不再处理
        int maxLength = view.getMaxLength(x);
        int editTextLen = x.length();
        int insertLen = emoji.desc.length();
        // A value of -1 from getMaxLength means no LengthFilter, so there is no limit. With a
        // limit of 100, 95 chars present and desc "[smile]" (7 chars), 102 > 100 and nothing is
        // inserted.
        if (-1 != maxLength && (editTextLen + insertLen) > maxLength) {
            return;
        }

        final Context context = x.getContext();
        final int iconSize = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_40);

        // Insertion happens later in onResourceReady, so the length check above uses the text at
        // call time, while the cursor position is read only when the image arrives. Low-end
        // devices get RGB_565 decoding and a smaller thumbnail multiplier.
        Glide.with(context).load(emoji.url)
                .override(iconSize, iconSize) //目标大小
                .encodeQuality(80)
                .thumbnail(DeviceProfile.isLowEnd() ? 0.6f : 0.8f)
                .format(DeviceProfile.isLowEnd() ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)
                .into(new CustomTarget<Drawable>() {

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // ImageSpan sizes itself from the drawable's bounds, so they are set to
                        // the icon size before the span is built.
                        resource.setBounds(0, 0, iconSize, iconSize);
                        ImageSpan imageSpan = new ImageSpan(resource);
                        String s = emoji.desc;
                        SpannableString spannableString = new SpannableString(s);
                        // The span runs from the first '[' through the first ']' inclusive, so the
                        // image covers the bracketed code while the text still holds it; for
                        // "[smile]" that is 0 to 7.
                        spannableString.setSpan(imageSpan, s.indexOf('['),
                                s.indexOf(']') + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Editable et = x.getText();
                        int start = x.getSelectionStart();
                        // Inserted at the selection start, so any selected text stays in place
                        // rather than being replaced.
                        et.insert(start, spannableString);
                    }
                });
    }

    //插入用户表情组item
    public static void insertUserWidget(EmoticonView view, final EditText x, final UserWidget userWidget) {
        //已经超出最大长度限制，则不再处理
        int maxLength = view.getMaxLength(x);
        int editTextLen = x.length();
        int insertLen = userWidget.getUbb().length();
        // Same check as insertEmoticon, measured on the UBB text that will be inserted.
        if (-1 != maxLength && (editTextLen + insertLen) > maxLength) {
            return;
        }

        final Context context = x.getContext();
        final int iconSize = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_40);

        // Same Glide setup as insertEmoticon, loading the widget's image.
        Glide.with(context).load(userWidget.getImage())
                .override(iconSize, iconSize) //目标大小
                .encodeQuality(80)
                .thumbnail(DeviceProfile.isLowEnd() ? 0.6f : 0.8f)
                .format(DeviceProfile.isLowEnd() ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)
                .into(new CustomTarget<Drawable>() {

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        resource.setBounds(0, 0, iconSize, iconSize);
                        ImageSpan imageSpan = new ImageSpan(resource);
                        String s = userWidget.getUbb();
                        SpannableString spannableString = new SpannableString(s);
                        // The span covers the first bracketed segment of the UBB string.
                        spannableString.setSpan(imageSpan, s.indexOf('['),
                                s.indexOf(']') + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Editable et = x.getText();
                        int start = x.getSelectionStart();
                        et.insert(start, spannableString);
                    }
                });
    }

    public static Observable<ApiResult> loadPhrases(EmoticonView view, final MutableLiveData<List<String>> data) {
        return DalvoriaRepository.getInstance()
                .getCommonlyUseBrabeRio()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((response) -> {
                    // The list is published even on failure, so observers always get a value,
                    // empty when nothing usable came back.
                    List<String> phraseList = new ArrayList<>();
                    if (response.isSuccess()) {
                        if (response.getData() instanceof JSONArray) {
                            JSONArray jsonArray = (JSONArray) response.getData();
                            if (jsonArray != null && jsonArray.length() > 0) {
                                // Caches the raw JSON array text, not the filtered list; every
                                // other branch caches an empty string, so an earlier phrase cache
                                // is overwritten.
                                view.savePhraseCache(response.getData().toString());
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // A missing entry becomes "" through the default and is then
                                    // dropped.
                                    String phrase = jsonArray.optString(i, "");
                                    if (!StringUtils.isEmpty(phrase)) {
                                        phraseList.add(phrase);
                                    }
                                }
                            } else {
                                view.savePhraseCache("");
                            }
                        } else {
                            view.savePhraseCache("");
                        }
                    } else {
                        // Only the failure branch shows a toast.
                        ToastUtil.showMessageInfo(response, ToastUtil.ToastType.ERROR);
                        view.savePhraseCache("");
                    }
                    data.setValue(phraseList);
                })
                .doOnError((error) -> {
                    // Errors are only logged here; doOnError passes them on, so the subscriber
                    // still receives onError.
                    L.e(error);
                });
    }

    public static Disposable loadEmotions(EmoticonView view) {
        // Runs on the io scheduler and subscribes at once with no handlers; the returned
        // Disposable is the only way to cancel. Its one effect is EmojiListMapper storing the list
        // in EmojiHelper.
        return SupportApi.getInstance()
                .getCachedStringList("emotions")
                .subscribeOn(Schedulers.io())
                .map(EmojiListMapper.INSTANCE)
                .subscribe();
    }

    /**
     * Returns the same list instance it stores, so mapping through it leaves the stream's value
     * unchanged.
     */
    public static List processList(List o) throws Exception {
        EmojiHelper.setEmojiList(o);
        return o;
    }

    //获取最大长度
    public static int getMaxLength(EmoticonView view, EditText x) {
        int olderLength = -1;
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        InputFilter[] filters = x.getFilters();
        // Newer SDKs match with instanceof and call getMax directly; KitKat and below match by
        // class name and call getMax through reflection. The first LengthFilter found wins.
        if (sdkVersion > android.os.Build.VERSION_CODES.KITKAT) {
            for (InputFilter tempFilter : filters) {
                if (tempFilter instanceof InputFilter.LengthFilter) {
                    return ((InputFilter.LengthFilter) tempFilter).getMax();
                }
            }
        } else {
            for (InputFilter tempFilter : filters) {
                if (tempFilter.getClass().getName().equals("android.text.InputFilter$LengthFilter")) {
                    try {
                        Class<?> c = Class.forName("android.text.InputFilter$LengthFilter");
                        if (c.isInstance(tempFilter)) {
                            olderLength = (int) c.getMethod("getMax").invoke(tempFilter, new Object[]{});
                            return olderLength;
                        }
                    } catch (Exception e) {
                        // A reflection failure is printed and the loop moves on, ending at -1 if
                        // nothing else matches.
                        e.printStackTrace();
                    }
                }
            }
        }
        // Reached when no LengthFilter is present, including an empty filter array; callers treat
        // -1 as no limit.
        return -1;
    }

    public static String getPhraseCacheKey(EmoticonView view) {
        // Returns the cached phrase JSON stored under this fixed key by savePhraseCache, not the
        // key itself; it may be an empty string.
        return CacheManager.getCommonCache().getString("phrase_cache_key");
    }

    public static Observable<ApiResult> loadEmojiGroups(final EmoticonView view, final UiState<List<UserWidgetGroup>> state) {
        return AccountManager.getInstance()
                .getUserWidgetGroup(2, -1L)
                .doOnNext((response) -> {
                    List<UserWidgetGroup> groupList = new ArrayList<>();
                    // Per-account key; an account id of 42 gives "emoji_cache_key_42".
                    String key = String.format(EmoticonView.EMOJI_CACHE_KEY_FORMAT, AccountManager.getInstance().getAccountId());

                    // Unlike loadPhrases, a failed, null or non-array response writes nothing to
                    // the cache and shows no toast, so an earlier entry stays in place.
                    if (response.isSuccess()) {
                        if (Objects.nonNull(response.getData())) {
                            if (response.getData() instanceof JSONArray) {
                                JSONArray jsonArray = (JSONArray) response.getData();
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.optJSONObject(i);
                                        if (obj != null) {
                                            // Entries that are not objects or that parse to null
                                            // are skipped, though the cache below still stores the
                                            // whole raw array.
                                            UserWidgetGroup item = UserWidgetGroup.parse(obj);
                                            if (item != null) {
                                                groupList.add(item);
                                            }
                                        }
                                    }
                                    // Stored with a lifetime argument of 300, half the value the
                                    // phrase cache uses.
                                    CacheManager.getCommonCache().put(key, jsonArray.toString(), 300L);
                                } else {
                                    CacheManager.getCommonCache().put(key, "", 300L);
                                }
                            }
                        }
                    }
                    // Always publishes, possibly an empty list.
                    state.getData().setValue(groupList);
                })
                .doOnError((error) -> {
                    L.e(error);
                });
    }

    public static void savePhraseCache(EmoticonView view, String phrases) {
        // Same fixed key that getPhraseCacheKey reads; lifetime argument 600.
        CacheManager.getCommonCache().put("phrase_cache_key", phrases, 600L);
    }
}
