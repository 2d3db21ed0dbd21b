package com.sf.ui.main.mine;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.mine.welfare.WelfareCenterActivity;
import com.sf.ui.my.badge.MyDressUpActivity;
import com.sf.ui.my.help.HelpFeedBackActivity;
import com.sf.ui.my.novel.AuthorSteps;
import com.sf.ui.my.ticket.MyTicketActivity;
import com.sf.ui.pay.MoneyBagMainActivity;
import com.sf.view.activity.MineSteps;

import start.StartRunner;

/** Steps of the money, welfare, dress-up and help jobs: the Mine tab's entries a user taps, from the program's start. */
public final class MoneySteps {

    private MoneySteps() {
    }

    /** The Mine tab's recharge row (the fire money balance's entry); the wallet it opens. */
    public static MoneyBagMainActivity wallet(Activity main) throws InterruptedException {
        return StartRunner.start(tap(main, "账户充值"), MoneyBagMainActivity.class);
    }

    /** The Mine tab's sign-in button; the welfare centre it opens. */
    public static WelfareCenterActivity welfare(Activity main) throws Exception {
        return StartRunner.start(tap(main, "签到"), WelfareCenterActivity.class);
    }

    /** The Mine tab's monthly ticket count; the ticket screen it opens. */
    public static MyTicketActivity tickets(Activity main) throws Exception {
        return StartRunner.start(tap(main, "月票"), MyTicketActivity.class);
    }

    /** The Mine tab's dress-up (badge) row; the dress-up page it opens. */
    public static MyDressUpActivity dressUp(Activity main) throws Exception {
        return StartRunner.start(tap(main, "装扮"), MyDressUpActivity.class);
    }

    /** The Mine tab's help and feedback row; the help page it opens. */
    public static HelpFeedBackActivity help(Activity main) throws InterruptedException {
        return StartRunner.start(tap(main, "帮助与反馈"), HelpFeedBackActivity.class);
    }

    /** Opens the Mine tab and taps its entry by the label it shows on the window laid out at 1080x2400; the screen the main screen asked to start. */
    private static android.content.Intent tap(Activity main, String label) throws InterruptedException {
        MineSteps.mine(main);
        jobsteps.Window.click(main, label);
        return AuthorSteps.next(main);
    }

    /** A view the binding keeps without a name (no id in the layout). */
    public static View bound(ViewDataBinding binding, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field view = binding.getClass().getDeclaredField(field);
        view.setAccessible(true);
        return (View) view.get(binding);
    }
}
