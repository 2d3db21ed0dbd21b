package com.sf.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityPersonalHomepageBinding;
import com.calvitra.braberio.databinding.SfItemPersonalFocusFansBinding;
import com.sf.ui.my.novel.AuthorSteps;
import com.sf.ui.personal.fans.PersonalFansListActivity;
import com.sf.ui.personal.focus.PersonalFocusListActivity;
import com.sf.view.activity.MineSteps;

import jobsteps.Window;
import start.SocialSteps;
import start.StartRunner;

/**
 * Steps of the social job tests: a user's homepage reached as a user reaches it from the main screen, their
 * own through the Mine tab's avatar, another's through a row of their own homepage's follows or fans list.
 */
public final class HomepageSteps {

    private HomepageSteps() {
    }

    /** From the main screen, the Mine tab's avatar: the user's own homepage, once its header shows the nickname. */
    public static PersonalHomePageListActivity own(Activity main, String nickName) throws InterruptedException {
        MineSteps.mine(main).userHeadLayout.performClick();
        return shown(AuthorSteps.next(main), nickName);
    }

    /** Someone the user follows: the own homepage's follows count (关注), then their row in the list. */
    public static PersonalHomePageListActivity followed(Activity main, String myName, String nickName) throws InterruptedException {
        PersonalHomePageListActivity home = own(main, myName);
        header(home).focusLayout.performClick();
        return fromRow(StartRunner.start(AuthorSteps.next(home), PersonalFocusListActivity.class), nickName);
    }

    /** Someone who follows the user: the own homepage's fans count (粉丝), then their row in the list. */
    public static PersonalHomePageListActivity fan(Activity main, String myName, String nickName) throws InterruptedException {
        PersonalHomePageListActivity home = own(main, myName);
        header(home).fansLayout.performClick();
        return fromRow(StartRunner.start(AuthorSteps.next(home), PersonalFansListActivity.class), nickName);
    }

    /** Taps the row of the follows or fans list that shows the nickname; the homepage it opens. */
    public static PersonalHomePageListActivity fromRow(Activity list, String nickName) throws InterruptedException {
        if (!SocialSteps.await(() -> row(list, nickName) != null)) {
            throw new AssertionError("the list never showed " + nickName);
        }
        row(list, nickName).mainLayout.performClick();
        return shown(AuthorSteps.next(list), nickName);
    }

    /** The shown row of a follows or fans list (laid out at a phone's size) that shows the nickname, or null. */
    public static SfItemPersonalFocusFansBinding row(Activity list, String nickName) {
        Window.layout(list);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View child = rows.getChildAt(i);
            SfItemPersonalFocusFansBinding row = DataBindingUtil.getBinding(child);
            if (row != null && child.isShown() && nickName.equals(row.userNameText.getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /** Starts the homepage the intent asks for and waits until its header shows the user's nickname. */
    private static PersonalHomePageListActivity shown(Intent intent, String nickName) throws InterruptedException {
        PersonalHomePageListActivity screen = StartRunner.start(intent, PersonalHomePageListActivity.class);
        SfActivityPersonalHomepageBinding page = header(screen);
        if (!SocialSteps.await(() -> nickName.equals(page.displayNameText.getText().toString()))) {
            throw new AssertionError("the homepage never showed " + nickName);
        }
        return screen;
    }

    public static SfActivityPersonalHomepageBinding header(PersonalHomePageListActivity screen) {
        return SocialSteps.binding(screen);
    }
}
