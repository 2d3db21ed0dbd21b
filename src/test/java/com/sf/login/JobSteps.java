package com.sf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.novel.AuthorSteps;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.reader.AccountManager;
import start.StartHost;
import start.StartRunner;

/** Steps the account job tests share. */
public final class JobSteps {

    private JobSteps() {
    }

    /**
     * Idles the main looper until the condition holds, at most ~15 s: a job's chain of requests may meet a
     * busy machine.
     */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    /** The data binding of a screen's content view: most of its views have no ids of their own. */
    static <T extends ViewDataBinding> T binding(Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Starts the screen the given one opened next (waiting for it), as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return StartRunner.start(next[0], type);
    }

    /** The index-th Button of a screen, in layout order (the bound buttons have no ids). */
    static Button button(View root, int index) {
        List<Button> found = new ArrayList<>();
        collect(root, found);
        return found.get(index);
    }

    private static void collect(View view, List<Button> found) {
        if (view instanceof Button && !(view instanceof CompoundButton)) {
            found.add((Button) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Registers a reader with this phone through the app's own calls (code sent, then the account made). */
    static void phoneUser(String phone, String password, String nickName) {
        AccountManager.getInstance().sendSms(phone, "86").blockingLast();
        String code = StartHost.server().store().smsCode(phone);
        assertTrue(AccountManager.getInstance().createUser(phone, nickName, "", password, "86", code).blockingLast().isSuccess());
    }

    /**
     * Taps a page's code button (tap) and waits for its toast that the code went out (the page ignores the code
     * and its confirm tap until its own request has answered), as a user does; the code the account got.
     */
    static String codeSent(Runnable tap, String account) throws InterruptedException {
        Toast before = ShadowToast.getLatestToast();
        tap.run();
        assertTrue(await(() -> ShadowToast.getLatestToast() != before && AuthorSteps.toastSays("获取验证码成功")));
        return StartHost.server().store().smsCode(account);
    }

    /** Whether the server takes this phone and password at sign-in. */
    static boolean signsIn(String phone, String password) {
        return AccountManager.getInstance().login(phone, password).blockingLast().isSuccess();
    }

    /**
     * The phone's picture picker, as a device has one: an activity answering GET_CONTENT for images, and the
     * permission to read pictures granted. The test answers the picker with the picture "picked".
     */
    public static void installPicturePicker() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.content.ComponentName picker = new android.content.ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity");
        android.content.IntentFilter images = new android.content.IntentFilter(Intent.ACTION_GET_CONTENT);
        images.addCategory(Intent.CATEGORY_DEFAULT);
        images.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            images.addDataType("image/*");
        } catch (android.content.IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(picker, images);
    }

    /** Each test is a new start, but the account manager outlives one: a job that begins logged out says so. */
    static void loggedOut() {
        AccountManager.getInstance().clearLoginData();
    }
}
