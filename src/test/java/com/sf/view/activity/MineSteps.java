package com.sf.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentMineBinding;
import com.sf.ui.my.novel.AuthorSteps;

import java.util.List;

import start.StartRunner;

/** Steps the job tests share to reach the Mine tab and Settings the way a user does, from the program's start. */
public final class MineSteps {

    private MineSteps() {
    }

    /** Starts the program from the launcher as Android does; the main screen it opens. */
    public static Activity main() {
        List<Activity> path = StartRunner.follow(StartRunner.launcherIntent(), 2);
        return path.get(path.size() - 1);
    }

    /** Taps the main screen's Mine tab; the binding of the page it shows. */
    public static SfFragmentMineBinding mine(Activity main) {
        main.findViewById(R.id.main_tab_container5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("1006").getView());
    }

    /** From the program's start, the Mine tab's settings row; the Settings screen it opens. */
    public static SystemSettingActivity settings() throws InterruptedException {
        return settings(main());
    }

    /** From the main screen, the Mine tab's settings row; the Settings screen it opens. */
    public static SystemSettingActivity settings(Activity main) throws InterruptedException {
        mine(main);
        jobsteps.Window.click(main, "设置"); // the settings row, by its label
        return StartRunner.start(AuthorSteps.next(main), SystemSettingActivity.class);
    }
}
