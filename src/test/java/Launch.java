/*
 * Drives the app along its launch path under Robolectric. The backend server starts once for the
 * class, the application's providers are started by hand, and then the launch intent is followed
 * screen by screen. open starts each resolved activity, waits for it to start another, prints it
 * through print and collect, and returns the next intent, which start feeds back in. The chain
 * stops at a null intent or after five screens, and the whole path runs twice to cover a first and
 * a repeat launch.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppHost;

/**
 * Starts the program as Android would, with Robolectric as the device: the backend stand-in on a
 * free loopback port as the app's server, the manifest's application and its WorkManager provider, then the launcher activity
 * (twice: the first launch and the next one). Each screen the app opens is started in turn and
 * what it shows is printed. Run:
 * mvn -B -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        // startBackend also clears the app's singletons first; the property printed next holds the
        // address the server published for the app.
        server = AppHost.startBackend();
        System.out.println("Backend stand-in: " + System.getProperty(BackendServer.PROPERTY));
    }

    @AfterClass
    public static void stopBackend() {
        AppHost.stopBackend(server);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Must run before the first activity starts, since the app's start relies on WorkManager
        // and no provider has started it here.
        AppHost.startProviders(app);
        System.out.println("Application: " + app.getClass().getName());
        for (int run = 1; run <= 2; run++) {
            System.out.println();
            System.out.println("== Start " + run + " (the launcher icon)");
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Caps the chain at five screens so screens that keep opening one another cannot loop
            // forever; a null intent ends the chain early.
            for (int screen = 0; intent != null && screen < 5; screen++) {
                intent = open(app, intent);
            }
        }
    }

    /** Starts the activity the intent resolves to and prints it; returns the intent it started next. */
    private static Intent open(Application app, Intent intent) throws Exception {
        System.out.println("-> " + describe(intent));
        // Resolving through the package manager goes by the manifest's declarations, so an intent
        // that no declared activity handles prints a note and ends the chain instead of failing.
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        if (resolved == null) {
            System.out.println("   (no activity in the build handles this intent yet)");
            return null;
        }
        Class<? extends Activity> type = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
        Activity activity;
        try {
            // setup() takes the activity through create, start, resume and visible; a crash there
            // is printed with the activity's name and rethrown so the run fails.
            activity = Robolectric.buildActivity(type, intent).setup().get();
        } catch (RuntimeException e) {
            System.out.println("   " + type.getSimpleName() + " failed to start: " + e);
            throw e;
        }
        Intent next = null;
        // The start-up and the backend's answers come from background threads; give them 5 s.
        for (int i = 0; i < 50 && next == null; i++) {
            // idle() runs the main-thread tasks that background results posted, and
            // getNextStartedActivity consumes the recorded start, so each started intent is
            // returned only once.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        // Printed only after the wait, so the output shows what the background answers filled in.
        print(activity);
        return next;
    }

    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(intent.getComponent() != null
                ? intent.getComponent().getClassName() : String.valueOf(intent.getAction()));
        if (intent.getData() != null) text.append(' ').append(intent.getData());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) text.append(' ').append(key).append('=').append(extras.get(key));
        }
        return text.toString();
    }

    private static void print(Activity activity) {
        System.out.println("   " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "")
                + ", title \"" + activity.getTitle() + "\"");
        // A LinkedHashSet keeps lines in view-tree order while dropping repeated texts, such as
        // the same label in several rows.
        Set<String> lines = new LinkedHashSet<>();
        collect(activity.getWindow().getDecorView(), lines);
        int shown = 0;
        for (String line : lines) {
            // At most 40 lines print; reaching the 41st prints an ellipsis and stops.
            if (shown++ == 40) {
                System.out.println("   ...");
                break;
            }
            System.out.println("   | " + line);
        }
    }

    private static void collect(View view, Set<String> lines) {
        // isShown is false when the view or any ancestor is hidden, and returning here skips the
        // whole subtree as well.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped and newlines become spaces, so each view yields at most one
            // output line.
            if (text != null && text.toString().trim().length() > 0) lines.add(text.toString().trim().replace('\n', ' '));
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            // A list is summarised by its adapter's item count, which includes rows not laid out;
            // its laid-out row views are still walked below.
            lines.add("[list of " + ((RecyclerView) view).getAdapter().getItemCount() + " items]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), lines);
        }
    }
}
