package com.sf.ui.personal;

import com.calvitra.braberio.databinding.SfActivityPersonalHomepageBinding;

import app.util3.AppNavigator;
import start.SocialSteps;

/** Steps of the social job tests: a user's homepage opened as the app opens it (a name or avatar tapped). */
public final class HomepageSteps {

    private HomepageSteps() {
    }

    /** Opens the user's homepage and waits until its header shows the user's nickname. */
    public static PersonalHomePageListActivity open(long accountId, String nickName) throws InterruptedException {
        PersonalHomePageListActivity screen = SocialSteps.open(PersonalHomePageListActivity.class,
                context -> AppNavigator.openPersonalHomePage(context, accountId));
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
