/*
 * View model for one collected game card on the personal home page. bind copies the card's image,
 * name, star level, attack and defence values, source and acquisition date into observable fields.
 * It also switches on a number of star flags that matches the level name. The images list holds
 * only the current card's image.
 */
package com.sf.ui.personal;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.bean.GameCards;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;

import app.util3.DateUtils;
import app.util3.StringUtils;

public class PersonalHomePageCardItemViewModel extends BaseViewModel {

    public final ObservableBoolean isFristData = new ObservableBoolean(false);
    public final ObservableBoolean isLastItem = new ObservableBoolean(false);
    public final ObservableBoolean showStar1 = new ObservableBoolean(false);
    public final ObservableBoolean showStar2 = new ObservableBoolean(false);
    public final ObservableBoolean showStar3 = new ObservableBoolean(false);
    public final ObservableBoolean showStar4 = new ObservableBoolean(false);
    public final ObservableBoolean showStar5 = new ObservableBoolean(false);
    public final ObservableField<String> image = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> levelName = new ObservableField<>();
    public final ObservableField<String> atk = new ObservableField<>();
    public final ObservableField<String> defValue = new ObservableField<>();
    public final ObservableField<String> source = new ObservableField<>();
    public final ObservableField<String> getDate = new ObservableField<>();
    /**
     * Cleared and refilled on each successful bind, so after that it holds one entry, the current
     * card's image.
     */
    public final ArrayList<String> images = new ArrayList<>();

    public View.OnClickListener itemClickListener = v -> onItemClick(v);
    public GameCards card;

    private void onItemClick(View v) {
        if (images != null) {
            int size = images.size();
        }
    }

    // 按星级名称点亮对应数量的星星
    private void updateStars() {
        // Each of the five level names sets all five flags; for example, the three-star name turns
        // on flags 1 to 3 and turns off 4 and 5. A name that matches none leaves the flags
        // unchanged, so the previous card's stars stay on screen.
        if (TextUtils.equals(card.getLevelName(), "一星")) {
            showStar1.set(true);
            showStar2.set(false);
            showStar3.set(false);
            showStar4.set(false);
            showStar5.set(false);
        }
        if (TextUtils.equals(card.getLevelName(), "二星")) {
            showStar1.set(true);
            showStar2.set(true);
            showStar3.set(false);
            showStar4.set(false);
            showStar5.set(false);
        }
        if (TextUtils.equals(card.getLevelName(), "三星")) {
            showStar1.set(true);
            showStar2.set(true);
            showStar3.set(true);
            showStar4.set(false);
            showStar5.set(false);
        }
        if (TextUtils.equals(card.getLevelName(), "四星")) {
            showStar1.set(true);
            showStar2.set(true);
            showStar3.set(true);
            showStar4.set(true);
            showStar5.set(false);
        }
        if (TextUtils.equals(card.getLevelName(), "五星")) {
            showStar1.set(true);
            showStar2.set(true);
            showStar3.set(true);
            showStar4.set(true);
            showStar5.set(true);
        }
    }

    public void bind(GameCards cards) {
        card = cards;
        // card is stored before the null check, so binding null leaves the previous card's fields
        // in place.
        if (cards == null) return;

        image.set(cards.getImage());
        name.set(StringUtils.nonNull(cards.getName()));
        levelName.set(StringUtils.nonNull(cards.getLevelName()));
        // Called only once card is set and known to be non-null, because updateStars reads card
        // directly.
        updateStars();

        // Attack and defence are shown as plain decimal strings.
        atk.set(String.valueOf(cards.getAtk()));
        defValue.set(String.valueOf(cards.getDef()));
        // The source text gets a fixed prefix and the formatted date a fixed suffix.
        source.set(StringUtils.nonNull("来自 ") + StringUtils.nonNull(cards.getSource()));
        String getDateValue = DateUtils.formatDate(cards.getGetDate());
        getDate.set(getDateValue + StringUtils.nonNull("获得"));
        images.clear();
        images.add(cards.getImage());
    }

}
