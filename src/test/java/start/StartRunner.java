package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): Robolectric creates the Application the manifest names, the activity
 * the manifest marks as launcher is started as Android starts it, then each activity a screen starts,
 * in turn. It prints the path and where it ends and saves the last screen as target/start.png.
 * The integrity check stays in force in the program: this runner starts behind it with its own
 * shadow of AuthConfig's natives.
 */
@RunWith(StartHost.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class StartRunner {

    @Test
    public void start() throws Exception {
        ShadowAuthConfig.valid = true;
        List<Activity> path = follow(launcherIntent(), 10);
        Activity last = path.get(path.size() - 1);
        // The last screen's lists load in the background: let their replies arrive before the picture.
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        StringBuilder line = new StringBuilder("start: ").append(RuntimeEnvironment.getApplication().getClass().getSimpleName());
        for (Activity a : path) {
            line.append(" -> ").append(a.getClass().getSimpleName()).append(a.isFinishing() ? " (finished)" : "");
        }
        System.out.println(line.append("; ends at ").append(last.getClass().getName()));
        File png = new File("target/start.png");
        screenshot(last, png);
        System.out.println("start: screenshot " + png.getAbsolutePath());
    }

    /**
     * The launcher intent, aimed at the activity the manifest declares for MAIN/LAUNCHER.
     */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        return intent.setClassName(app, found.get(0).activityInfo.name);
    }

    /**
     * Starts the intent's activity, then every activity the current one starts, up to max screens.
     */
    public static List<Activity> follow(Intent intent, int max) {
        List<Activity> path = new ArrayList<>();
        for (int i = 0; i < max && intent != null && intent.getComponent() != null; i++) {
            path.add(start(intent));
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return path;
    }

    /**
     * Starts a started intent's activity as Android does: the package manager resolves it from the
     * manifest, and a screen the manifest lacks throws ActivityNotFoundException.
     */
    public static Activity start(Intent intent) {
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (found == null) {
            throw new ActivityNotFoundException("No Activity found to handle " + intent);
        }
        try {
            Class<? extends Activity> type = Class.forName(found.activityInfo.name).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the manifest names a missing class", e);
        }
    }

    /** As start(intent), for a screen of the given type. */
    public static <T extends Activity> T start(Intent intent, Class<T> type) {
        return type.cast(start(intent));
    }

    /** Draws the screen laid out at a phone's 1080x2400 pixels, the bounded window the tests lay pager screens out at. */
    public static void screenshot(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 2400;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
