package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.reader.AccountManager;
import stubserver.Store;

/** Steps the job tests share: signing in as the seeded reader and waiting for background work. */
public final class SocialSteps {

    private SocialSteps() {
    }

    /** Signs in as the seeded reader through AccountManager, as the login screen does; returns the account id. */
    public static long login() {
        return login(Store.SEED_USER, Store.SEED_PASSWORD);
    }

    /** Signs in as another user (Store.addUser gives the password "secret123"). */
    public static long login(String userName, String password) {
        AccountManager.getInstance().loginByPassword(userName, password).blockingLast();
        return AccountManager.getInstance().getAccountId();
    }

    /** Runs the app's own navigation call from a calling screen and starts the activity it asked for, as Android would. */
    public static <T extends Activity> T open(Class<T> type, Consumer<Context> navigate) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        navigate.accept(caller);
        return StartRunner.start(shadowOf(caller).getNextStartedActivity(), type);
    }

    /** The data binding of the screen's content view. */
    public static <B extends ViewDataBinding> B binding(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    /** Idles the main looper until the condition holds (background Rx work ends on it), at most ~15 s. */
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
}
