/*
 * Holds the state behind a report screen: the list of report reasons, the title text and whether
 * submit is enabled or visible. Reasons come from the common cache, or from SupportApi when the
 * cache is empty or unreadable, and are merged into the adapter by loadOptions. selectOption keeps
 * a single reason selected. submit sends the chosen reason with an object type derived from the
 * numeric type. Results reach the view through sendSignal codes and toasts.
 */
package com.sf.ui.report;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import app.cache.CacheManager;
import app.image.FileCache;
import app.net.ApiResult;
import app.reader.AppConfigManager;
import app.reader.SupportApi;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;


public class ReportViewModel extends BaseViewModel {

    /**
     * Cache key for the raw JSON array of reason strings returned by getReportOptions2.
     */
    private static final String OPTIONS_KEY = "report.options.key";
    public final ObservableField<SpannableString> titleText = new ObservableField<>();
    public final ObservableBoolean submitEnabled = new ObservableBoolean(true);
    /**
     * Set to false by updateTitle for every type except a novel, or a chapter with no content.
     */
    public final ObservableBoolean submitVisible = new ObservableBoolean(true);
    public ReportOptionListAdapter optionAdapter;
    private Context context;
    private int type;
    private long objId;
    private String name;
    private String content;
    /**
     * Replaced as a whole by loadOptions and set to null by close.
     */
    private List<ReportOptionItemViewModel> options = new ArrayList<>();

    public ReportViewModel(Context context, int type, long objId, String name,
        String content) {
        this.context = context;
        this.type = type;
        this.objId = objId;
        this.name = name;
        this.content = content;
        optionAdapter = new ReportOptionListAdapter(context);
        // Loading the reasons first may fill the list synchronously from the cache or start a
        // network fetch. updateTitle does not depend on the reasons.
        loadCachedOptions();
        updateTitle();
    }

    public View.OnClickListener clickListener = v -> onViewClick(v);

    private void onViewClick(View v) {
        int i = v.getId();
        // Signal 1 means back and signal 2 means submit. The receiver of the signal then acts on
        // it.
        if (i == R.id.back_img) {
            sendSignal(1);

        } else if (i == R.id.submit_layout) {
            // Submit is disabled on tap. submit() enables it again when no reason is selected, or
            // when the request completes or fails.
            submitEnabled.set(false);
            sendSignal(2);

        }
    }

    /**
     * Single choice: every option is cleared before the given item is marked as selected. Nothing
     * happens when there are no options yet.
     */
    public void selectOption(ReportOptionItemViewModel item) {
        if (item == null || options.isEmpty()) return;
        for (ReportOptionItemViewModel option : options) {
            option.setSelected(false);
        }
        item.setSelected(true);
    }

    public void submit(String description) {
        String option = null;
        // The first selected option wins. selectOption normally leaves at most one selected.
        for (ReportOptionItemViewModel optionItem : options) {
            if (optionItem.isSelected()) {
                option = optionItem.name.get();
                break;
            }
        }
        if (option == null) {
            sendSignal(0, "请选择投诉举报原因");
            // Turns submit back on, since the tap in onViewClick disabled it.
            submitEnabled.set(true);
            return;
        }
        submitEnabled.set(false);
        // For example, type 1 maps to "NovelCommentReply". Any code not listed maps to an empty
        // string.
        String objType = switch(type) {
            case 8 -> "Novel";
            case 9 -> "NovelChapter";
            case 6 -> "NovelDalvoria";
            case 7 -> "NovelDalvoriaReply";
            case 0 -> "NovelComment";
            case 1 -> "NovelCommentReply";
            case 4 -> "AlbumComment";
            case 5 -> "AlbumCommentReply";
            case 2 -> "ComicComment";
            case 3 -> "ComicCommentReply";
            default -> "";
        };
        long objId = this.objId;
        // Falls back to the name when there is no content, for example a novel report that carries
        // only a title.
        String content = this.content == null ? name : this.content;
        SupportApi.getInstance()
            .submitReport2(objId, objType, option, description, content, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> handleSubmitResult(result), e -> {
                e.printStackTrace();
                ToastUtil.showError(StringUtils.getString("网络有误，请稍候再试！"));
                submitEnabled.set(true);
            }, () -> enableSubmit());
    }

    private void handleSubmitResult(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            sendSignal(3, "提交成功");
        } else {
            // Ensures the error toast always has text when the server sends no message.
            if (TextUtils.isEmpty(result.getMessage())) {
                result.setMessage("网络有误，请稍候再试!");
            }
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    private void enableSubmit() throws Exception {
        submitEnabled.set(true);
    }

    /**
     * Rebuilds the list and keeps existing item objects by name, so a selected reason stays
     * selected after a reload. For example, with "A" selected and input ["A","B"], "A" remains
     * selected and "B" is added unselected. Empty strings and one excluded reason are skipped. A
     * null or empty array leaves the list unchanged.
     */
    public void loadOptions(JSONArray optionData) {
        if (optionData == null || optionData.length() == 0) return;
        Map<String, ReportOptionItemViewModel> map = new HashMap<>();
        for (ReportOptionItemViewModel item : options) {
            map.put(item.name.get(), item);
        }
        List<ReportOptionItemViewModel> newOptions = new ArrayList<>();
        for (int i = 0; i < optionData.length(); i++) {
            String option = optionData.optString(i);
            if (TextUtils.isEmpty(option) || TextUtils.equals(option, "抄袭搬运")) continue;
            ReportOptionItemViewModel optionItem = map.get(option);
            if (optionItem == null) {
                optionItem = new ReportOptionItemViewModel(false, option);
            }
            optionItem.setReportViewModel(this);
            newOptions.add(optionItem);
        }
        options = newOptions;
        optionAdapter.clear();
        optionAdapter.addAll(options);
    }

    public void updateTitle() {
        // 仅小说或无内容的章节举报显示标题
        if (type != 8 && (type != 9 || !TextUtils.isEmpty(content))) {
            titleText.set(SpannableString.valueOf(""));
            submitVisible.set(false);
            return;
        }
        String text = type == 8 ? "你觉得小说《" + (name != null ? name
            : "") + "》有什么问题呢？" : "你觉得小说章节《" + (name != null ? name : "") + "》有什么问题呢？";
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new ForegroundColorSpan(StringUtils.getColor(R.color.voucher_record)),
            0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleText.set(SpannableString.valueOf(ssb));
    }

    public long getTimeoutSeconds() {
        // Cache lifetime in seconds: the configured minutes (default 720) times 60, so 43200
        // seconds by default.
        return AppConfigManager.getInstance().getCacheTime(FileCache.novelsByTypeCacheMinsKey, 720) * 60;
    }

    @Override
    public void close() {
        if (options != null) {
            options.clear();
            options = null;
        }
        if (optionAdapter != null) {
            optionAdapter.clear();
        }
    }

    public void loadCachedOptions() {
        String data = CacheManager.getCommonCache().getString(OPTIONS_KEY);
        if (TextUtils.isEmpty(data)) {
            fetchOptions();
            return;
        }
        // A cached string that fails to parse triggers a fresh fetch. One that parses but holds no
        // usable entries leaves the list as it was and triggers no fetch.
        boolean inactive = false;
        try {
            JSONArray json = new JSONArray(data);
            loadOptions(json);
        } catch (JSONException e) {
            inactive = true;
        }
        if (inactive) fetchOptions();
    }

    public void fetchOptions() {
        // A failure is only printed, so the current options stay in place.
        SupportApi.getInstance()
            .getReportOptions2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> handleOptionsResponse(result), e -> e.printStackTrace(), () -> {
            });
    }

    private void handleOptionsResponse(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            // Stores the raw array before loading it, so the next screen can start from the cache
            // until the timeout expires. A response that is not a success is ignored.
            JSONArray arrayData = (JSONArray) result.getData();
            CacheManager.getCommonCache().put(OPTIONS_KEY, arrayData.toString(), getTimeoutSeconds());
            loadOptions(arrayData);
        }
    }
}
