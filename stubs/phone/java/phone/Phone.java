package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the phone (there is no device here): it runs the app in its host, Robolectric, as a
 * phone would. It starts the manifest's launcher activity, starts each activity that the app starts
 * (with a back stack, finishing and results), waits for the app's requests to come back, and turns
 * each command (show, tap, type, send, back, pull, scroll, start, push, shot) into what a user
 * does. It prints each toast, each intent that leaves the app, and the new top activity.
 */
public class Phone {
    private static final String[] APP_PACKAGES = {"com.velsalio.", "com.lidroid.", "com.alipay.", "me.iwf."};
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private final PrintStream out;
    private final Application app = RuntimeEnvironment.getApplication();
    private int toastsSeen;
    private Activity lastTop;

    public Phone(PrintStream out) {
        this.out = out;
        toastsSeen = shadowOf(app).getShownToasts().size();
    }

    /** Starts the launcher activity of the manifest. */
    public Phone launch() {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs one command line; returns false for an unknown command. */
    public boolean command(String line) {
        String[] words = line.trim().split("\\s+", 3);
        String arg = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "show":
                out.print(show());
                return true;
            case "tap":
                tap(arg, words.length > 2 ? Integer.parseInt(words[2].trim()) : 1);
                return true;
            case "type":
                type(arg, words.length > 2 ? words[2] : "");
                return true;
            case "send":
                send(arg);
                return true;
            case "back":
                back();
                return true;
            case "pull":
                pull(find(arg, words.length > 2 ? Integer.parseInt(words[2].trim()) : 1));
                return true;
            case "scroll":
                scroll(arg, words.length > 2 ? Integer.parseInt(words[2].trim()) : 1);
                return true;
            case "start":
                start(arg, words.length > 2 ? words[2] : "");
                return true;
            case "push":
                push(new File(arg));
                return true;
            case "shot":
                shot(new File(arg));
                return true;
            default:
                return false;
        }
    }

    public String show() {
        StringBuilder text = new StringBuilder(top().getClass().getSimpleName()).append('\n');
        list(top().getWindow().getDecorView(), 1, text);
        Dialog dialog = dialog();
        if (dialog != null) {
            text.append("dialog\n");
            list(dialog.getWindow().getDecorView(), 1, text);
        }
        return text.toString();
    }

    public void tap(String name, int n) {
        View view = find(name, n);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                v.performClick();
                break;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
        }
        settle();
    }

    public void type(String name, String text) {
        ((EditText) find(name, 1)).setText(text);
        settle();
    }

    public void send(String name) {
        TextView view = (TextView) find(name, 1);
        int action = view.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        view.onEditorAction(action > EditorInfo.IME_ACTION_NONE ? action : EditorInfo.IME_ACTION_SEND);
        settle();
    }

    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        settle();
    }

    /**
     * Drags the view down from its top. A SwipeRefreshLayout that starts refreshing tells the app
     * when its spinner's animation ends, in View.onAnimationEnd, which only drawing calls: the host
     * draws nothing, so the phone ends that animation itself.
     */
    private void pull(View view) {
        String swipe = "android.support.v4.widget.SwipeRefreshLayout";
        boolean was = view.getClass().getName().equals(swipe) && (boolean) ReflectionHelpers.callInstanceMethod(view, "isRefreshing");
        drag(view, 1);
        if (!was && view.getClass().getName().equals(swipe) && (boolean) ReflectionHelpers.callInstanceMethod(view, "isRefreshing")) {
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(view, "mCircleView"), "onAnimationEnd");
            settle();
        }
    }

    /** Scrolls the list to its end, one swipe up after another. */
    public void scroll(String name) {
        scroll(name, 1);
    }

    /** Scrolls the N-th view of that name (e.g. the list on a ViewPager's second page) to its end. */
    public void scroll(String name, int n) {
        View view = find(name, n);
        for (int i = 0; i < 30 && view.canScrollVertically(1); i++) {
            drag(view, -1);
        }
        drag(view, -1);
    }

    /** Starts an activity of the manifest as the system may, with String extras key=value. */
    public void start(String name, String extras) {
        Intent intent = new Intent().setComponent(new ComponentName(app,
                name.contains(".") ? name : app.getPackageName() + ".activity." + name));
        for (String pair : extras.trim().split("\\s+")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        open(intent, -1);
        settle();
    }

    /** Copies an image of this machine into the phone's pictures folder. */
    public void push(File file) {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try {
            Files.copy(file.toPath(), new File(pictures, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            out.println("push failed: " + e);
        }
    }

    /** A PNG of the screen (blank where Robolectric's native graphics does not run). */
    public void shot(File file) {
        View root = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            out.println("shot failed: " + e);
        }
    }

    /** The N-th shown view whose id name or text (or, for a field without either, class name) is the name: the topmost dialog's, else the screen's. */
    public View find(String name, int n) {
        List<View> found = new ArrayList<>();
        Dialog dialog = dialog();
        collect(dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView(), name, found);
        if (found.size() < n) {
            throw new IllegalArgumentException("no view " + name + (n > 1 ? " " + n : "") + " on " + top().getClass().getSimpleName());
        }
        return found.get(n - 1);
    }

    /** Runs the main looper until the app's requests have come back and nothing is left to do. */
    public void settle() {
        for (int round = 0; round < 2; round++) {
            long deadline = System.currentTimeMillis() + 30000;
            int quiet = 0;
            while (quiet < 4 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                manageActivities();
                if (top() != null) {
                    turnPages(top().getWindow().getDecorView());
                }
                // quiet means some time without a request: a request just handed to a thread pool
                // runs no app code until its thread wakes
                quiet = busy() ? 0 : quiet + 1;
                sleep(quiet == 0 ? 5 : 20);
            }
            // a user takes a while between two steps: delayed work and animations run meanwhile
            if (round == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            }
        }
        report();
    }

    /**
     * A ViewPager moves to a new page in computeScroll, which only drawing calls: the host draws
     * nothing, so the phone calls it, as each frame would.
     */
    private static void turnPages(View view) {
        for (Class<?> c = view.getClass(); c != View.class; c = c.getSuperclass()) {
            if (c.getName().equals("android.support.v4.view.ViewPager")) {
                view.computeScroll();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                turnPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void report() {
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text"));
        }
        if (top() != lastTop) {
            lastTop = top();
            out.println("top: " + (lastTop == null ? "none" : lastTop.getClass().getSimpleName()));
        }
    }

    private Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private void manageActivities() {
        ShadowActivity.IntentForResult started;
        while (top() != null && (started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            ComponentName component = started.intent.getComponent();
            if (component != null && component.getPackageName().equals(app.getPackageName())) {
                open(started.intent, started.requestCode);
            } else {
                out.println("intent: " + describe(started.intent));
            }
        }
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            Activity activity = controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            boolean wasTop = activity == top();
            stack.remove(controller);
            if (wasTop) {
                controller.pause();
            }
            Integer requestCode = requestCodes.remove(activity);
            if (wasTop && top() != null) {
                if (requestCode != null && requestCode >= 0) {
                    ShadowActivity finished = shadowOf(activity);
                    shadowOf(top()).callOnActivityResult(requestCode, finished.getResultCode(), finished.getResultIntent());
                }
                stack.get(stack.size() - 1).restart().resume();
            }
            if (wasTop) {
                controller.stop();
            }
            controller.destroy();
        }
    }

    private void open(Intent intent, int requestCode) {
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (previous != null) {
            previous.pause();
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(controller);
        requestCodes.put(controller.get(), requestCode);
        if (previous != null) {
            previous.stop();
        }
    }

    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) {
            return intent.getAction() + " " + describe(inner);
        }
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        return intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "") + (text != null ? " \"" + text + "\"" : "");
    }

    /** Whether a thread other than this one is running the app's code (a request on its way). */
    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            if (entry.getKey() == Thread.currentThread()) {
                continue;
            }
            for (StackTraceElement frame : entry.getValue()) {
                for (String prefix : APP_PACKAGES) {
                    if (frame.getClassName().startsWith(prefix)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** A finger dragging the view down (direction 1) or up (-1) over most of its height. */
    private void drag(View view, int direction) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        View root = view.getRootView();
        float x = location[0] + view.getWidth() / 2f;
        float from = direction > 0 ? location[1] + 5 : location[1] + view.getHeight() - 5;
        float distance = direction * Math.max(view.getHeight() - 10, 600);
        long down = SystemClock.uptimeMillis();
        dispatch(root, down, down, MotionEvent.ACTION_DOWN, x, from);
        for (int step = 1; step <= 10; step++) {
            dispatch(root, down, down + step * 50, MotionEvent.ACTION_MOVE, x, from + distance * step / 10);
        }
        dispatch(root, down, down + 550, MotionEvent.ACTION_UP, x, from + distance);
        settle();
    }

    private static void dispatch(View root, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    private void list(View view, int depth, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        CharSequence label = view instanceof TextView ? ((TextView) view).getText() : null;
        boolean printed = id != null || label != null && label.length() > 0 || view instanceof EditText;
        if (printed) {
            for (int i = 0; i < depth; i++) {
                text.append("  ");
            }
            text.append(id != null ? id + " " : "").append(view.getClass().getSimpleName());
            if (label != null && label.length() > 0) {
                text.append(" \"").append(label).append('"');
            }
            if (view instanceof Checkable && ((Checkable) view).isChecked()) {
                text.append(" checked");
            }
            if (view.isSelected()) {
                text.append(" selected");
            }
            text.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                list(group.getChildAt(i), printed ? depth + 1 : depth, text);
            }
        }
    }

    private void collect(View view, String name, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        CharSequence label = view instanceof TextView ? ((TextView) view).getText() : null;
        if (name.equals(idName(view)) || label != null && name.equals(label.toString().trim())
                || idName(view) == null && name.equals(view.getClass().getSimpleName())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), name, found);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
