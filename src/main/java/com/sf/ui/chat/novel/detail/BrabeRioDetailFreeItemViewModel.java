/*
 * Drives a free-promotion card from a Novel. setNovel stores the novel and updateFields copies its
 * free flag and ticket count, then calls updateCountdown. updateCountdown turns the time left
 * until the novel's free end date into text, or shows an ended message once that time has passed.
 * Callers that want a live countdown must call updateCountdown again themselves.
 */
package com.sf.ui.chat.novel.detail;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.Date;

import app.model2.Novel;

import app.util3.ResourceUtils;

public class BrabeRioDetailFreeItemViewModel extends BaseViewModel {
    public final ObservableBoolean isFree = new ObservableBoolean(false);
    /**
     * Holds either the formatted time remaining or the localized ended message.
     */
    public final ObservableField<String> countdownText = new ObservableField<>();
    /**
     * Holds the ticket count followed by a localized unit suffix.
     */
    public final ObservableField<String> ticketCount = new ObservableField<>();

    private Novel novel;

    /**
     * A null novel is stored but leaves every field unchanged, because updateFields skips null.
     */
    public void setNovel(Novel note) {
        this.novel = note;
        updateFields();
    }

    public Novel getNovel() {
        return novel;
    }
    /**
     * Does nothing until a novel is set. Otherwise it reads the current clock on every call, so
     * repeated calls move the countdown forward.
     */
    public void updateCountdown() {
        if (novel != null && countdownText != null) {
            Date locadDate = new Date();
            long now = locadDate.getTime();
            // Milliseconds from now until the free end date. It is zero or negative once the end
            // date has passed.
            long estratTimer = novel.getFreeEndDate().getTime() - now;
            if (estratTimer > 0) {
                String timeStr = formatRemainingTime(estratTimer);
                countdownText.set(timeStr);
            } else {
                // Any non-positive remainder, including exactly zero, shows the ended text instead
                // of all-zero digits.
                String endedText = ResourceUtils.localizeText("\u6d3b\u52a8\u5df2\u7ed3\u675f\uff01");
                countdownText.set(endedText);
            }
        }
    }

    /**
     * Breaks a millisecond span into days, hours, minutes and seconds, dropping any leftover
     * milliseconds. For example, 90061000 ms gives 90061 s, then 1501 min and 1 s, then 25 h and 1
     * min, then 1 day and 1 h. The result reads 01 days, 01 hours, 01 minutes, 01 seconds.
     */
    @NonNull
    private String formatRemainingTime(long estratTimer) {
        long date = 0;
        long hour = 0;
        long min = 0;
        long second = estratTimer / 1000;
        // Each carry runs only when its unit overflows, so smaller spans keep higher units at 0.
        // For example, 59000 ms stays at 59 seconds with 0 minutes.
        if (second >= 60) {
            min = second / 60; //取整
            second = second % 60; //取余
        }
        if (min >= 60) {
            hour = min / 60;
            min = min % 60;
        }
        if (hour >= 24) {
            date = hour / 24;
            hour = hour % 24;
        }
        String strMin = "";
        String strSecond = "";
        String strHour = "";
        String strDate = "";
        // Every unit is padded to at least two digits. Days are not capped, so 100 or more days
        // shows three digits.
        if (second < 10) {
            strSecond = "0" + String.valueOf(second);
        } else {
            strSecond = "" + second;
        }
        if (min < 10) {
            strMin = "0" + String.valueOf(min);
        } else {
            strMin = "" + min;
        }
        if (hour < 10) {
            strHour = "0" + String.valueOf(hour);
        } else {
            strHour = "" + hour;
        }
        if (date < 10) {
            strDate = "0" + String.valueOf(date);
        } else {
            strDate = "" + date;
        }
        // The prefix and unit markers are concatenated into a single string and localized as one
        // piece.
        String timeStr = "距结束" + strDate + "天" + strHour + "时" + strMin + "分" + strSecond + "秒";
        return ResourceUtils.localizeText(timeStr);
    }



    /**
     * Ticket count and countdown are refreshed together, so the countdown text is already set
     * whenever a novel is assigned.
     */
    private void updateFields() {
        if (novel != null) {
            boolean isFree = novel.isFree();
            this.isFree.set(isFree);
            long ticketCount = novel.getTicketCount();
            // The count is written as a decimal number with the localized suffix appended
            // directly, with no separator.
            this.ticketCount.set(String.valueOf(ticketCount) + ResourceUtils.localizeText("\u706b\u5238"));
            updateCountdown();
        }
    }



}
