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
 * argument; the default methods hand over to them.
 */
public interface EmoticonView {
    /**
     * Fill with the account id for the per-account emoji group cache key.
     */
    String EMOJI_CACHE_KEY_FORMAT = "emoji_cache_key_%s";

    //加载表情包列表
    default Observable<ApiResult> loadEmojiGroups(UiState<List<UserWidgetGroup>> state) { return EmoticonHelper.loadEmojiGroups(this, state); }

    //保存常用语cache
    default void savePhraseCache(String value) { EmoticonHelper.savePhraseCache(this, value); }

    //加载常用语
    default Observable<ApiResult> loadPhrases(MutableLiveData<List<String>> data) { return EmoticonHelper.loadPhrases(this, data); }

    //插入自定义表情
    default void insertUserWidget(EditText x, UserWidget userWidget) { EmoticonHelper.insertUserWidget(this, x, userWidget); }

    //最大长度
    default int getMaxLength(EditText x) { return EmoticonHelper.getMaxLength(this, x); }

    //获取常用语cache
    default String getPhraseCacheKey() { return EmoticonHelper.getPhraseCacheKey(this); }

    //插入表情
    default void insertEmoticon(EditText x, EmojiHelper.EmojiItem emoji) { EmoticonHelper.insertEmoticon(this, x, emoji); }

    //加载表情列表
    default Disposable loadEmotions() { return EmoticonHelper.loadEmotions(this); }
}
