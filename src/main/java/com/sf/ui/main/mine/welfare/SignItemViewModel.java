/*
 * Wraps a SignItem for data binding. The constructor copies the item's day and signed state into
 * observables once, and derives a "Day-N" label, a highlight flag and a last-day flag from the day
 * number.
 */
package com.sf.ui.main.mine.welfare;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.Locale;

public class SignItemViewModel extends BaseViewModel {
  private final SignItem signItem;

  public final ObservableBoolean signedIn = new ObservableBoolean(false);
  public final ObservableField<String> dayLabel = new ObservableField<>("");
  public final ObservableBoolean highlighted = new ObservableBoolean(true);

  private final boolean isLastDay;
  private int day;

  public int getDay() {
    return day;
  }

  public SignItemViewModel(SignItem signItem) {
    this.signItem = signItem;
    this.day = signItem.getDay();
    // Day 7 counts as the last day, and the fragment's span lookup gives that cell both grid rows.
    this.isLastDay = signItem.getDay() == 7;
    //设置默认值
    signedIn.set(signItem.isSignIn());
    // Day 3 gives true and day 4 gives false. Nothing here updates these observables after
    // construction.
    highlighted.set(signItem.getDay() < 4);
    dayLabel.set(String.format(Locale.CHINA, "Day-%d", signItem.getDay()));
  }

  public SignItem getSignItem() {
    return signItem;
  }

  public boolean isLastDay() {
    return isLastDay;
  }
}
