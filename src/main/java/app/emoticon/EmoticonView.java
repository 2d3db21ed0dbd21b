package app.emoticon;

import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.sf.bean.UserWidget;
import com.sf.bean.UserWidgetGroup;

import java.util.List;

import io.reactivex.Observable;

import app.util3.EmojiHelper;

import app.support.UiState;

import app.net.ApiResult;

import io.reactivex.disposables.Disposable;

/**
 * The emoji panel contract. EmoticonHelper holds static versions that take the view as first
 * argument.
 */
public interface EmoticonView {
    /**
     * Fill with the account id for the per-account emoji group cache key.
     */
    String EMOJI_CACHE_KEY_FORMAT = "emoji_cache_key_%s";

    //加载表情包列表
    Observable<ApiResult> loadEmojiGroups(UiState<List<UserWidgetGroup>> state);

    //保存常用语cache
    void savePhraseCache(String value);

    //加载常用语
    Observable<ApiResult> loadPhrases(MutableLiveData<List<String>> data);

    //插入自定义表情
    void insertUserWidget(EditText x, UserWidget userWidget);

    //最大长度
    int getMaxLength(EditText x);

    //获取常用语cache
    String getPhraseCacheKey();

    //插入表情
    void insertEmoticon(EditText x, EmojiHelper.EmojiItem emoji);

    //加载表情列表
    Disposable loadEmotions();
}
