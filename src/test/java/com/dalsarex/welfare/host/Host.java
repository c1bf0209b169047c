package com.dalsarex.welfare.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.Dispatcher;

/**
 * The host's part, as a device would do it: launches the manifest's launcher activity in the
 * Application Robolectric created from the manifest, starts the activities the app asks for, finishes
 * and resumes them, hands results back, and lets a user (the start or a test) look, tap, type and wait.
 */
public class Host {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> requests = new ArrayList<>();
    /** How long a wait for what a test or the start looks for may take, in real time. */
    private static final long TIMEOUT_MS = 15_000;
    private int toastsSeen, toastsAtAction;
    private Intent picker;

    /** Launches the activity the manifest names for MAIN/LAUNCHER. */
    public static Host launch() {
        Host host = new Host();
        // One process, many launches: ARouter keeps the first Application it was given; a new process
        // would hold this one.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(Host.class.getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"), "mContext", host.app);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(host.app.getPackageName());
        List<ResolveInfo> found = host.app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
        main.setClassName(host.app, found.get(0).activityInfo.name);
        host.start(main, null);
        host.settle();
        return host;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent, Intent request) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent(), e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) c.get().finish();
            dropFinished();
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0 && stack.stream().anyMatch(c -> c.get().getClass() == cls); i--) {
                if (stack.get(i).get().getClass() == cls) break;
                stack.get(i).get().finish();
            }
            dropFinished();
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        requests.add(request);
        c.setup();
    }

    /** Starts what the app asked for, finishes what it closed, until nothing changes. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null && top() != null) picker = next; // no app takes it: the system's picker
            if (next != null && next.getComponent() != null) {
                Activity parent = top();
                start(next, parent != null && shadowOf(parent).getNextStartedActivityForResult() != null ? next : null);
                continue;
            }
            if (!dropFinished()) return;
        }
    }

    private boolean dropFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            boolean wasTop = i == stack.size() - 1;
            Intent request = requests.remove(i);
            stack.remove(i);
            Activity child = c.get();
            List<View> left = windowsOf(child);
            c.pause().stop().destroy();
            removeWindows(left);
            changed = true;
            if (wasTop && !stack.isEmpty() && !stack.get(stack.size() - 1).get().isFinishing()) { // a finishing one is not resumed
                ActivityController<? extends Activity> parent = stack.get(stack.size() - 1);
                if (request != null) {
                    try {
                        shadowOf(parent.get()).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
                    } catch (RuntimeException ignored) {
                        // the parent did not ask for a result
                    }
                }
                parent.restart().resume();
            }
        }
        return changed;
    }

    /** Runs the main looper for ms of clock time, in real time too, so network replies land. */
    public void waitMs(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        while (SystemClock.uptimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(20, end - SystemClock.uptimeMillis())));
            settle();
        }
    }

    /** All windows the window manager holds, bottom first. */
    @SuppressWarnings("unchecked")
    private static List<View> roots() {
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field f = wmg.getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The windows an activity opened: its own, and the dialogs and pop-ups made with it or on its window. */
    private static List<View> windowsOf(Activity a) {
        IBinder token = a.getWindow().getAttributes().token, sub = a.getWindow().getDecorView().getWindowToken();
        List<View> own = new ArrayList<>();
        for (View v : roots()) {
            IBinder t = v.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) v.getLayoutParams()).token : null;
            boolean made = false;
            for (Context c = v.getContext(); c != null && !made; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) made = c == a;
            if (made || t != null && (t == token || t == sub)) own.add(v);
        }
        return own;
    }

    /** As a device does for a destroyed activity: the windows it left behind are taken off the screen. */
    private static void removeWindows(List<View> left) {
        for (View v : roots()) {
            if (left.contains(v)) RuntimeEnvironment.getApplication().getSystemService(WindowManager.class).removeViewImmediate(v);
        }
    }

    /** The windows on screen, bottom first: the top activity's, then its dialogs and pop-ups. */
    public List<View> windows() {
        List<View> roots = roots();
        Activity top = top();
        int from = top == null ? -1 : roots.indexOf(top.getWindow().getDecorView());
        List<View> shown = new ArrayList<>();
        if (from < 0 && top != null) shown.add(top.getWindow().getDecorView());
        for (int i = Math.max(from, 0); i < roots.size(); i++) {
            if (roots.get(i).isShown() || i == from) shown.add(roots.get(i));
        }
        return shown;
    }

    public int id(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(idName, "id", "android"); // dialogs' button1, ...
        if (id == 0) throw new IllegalArgumentException("no id " + idName);
        return id;
    }

    public View find(String idName) {
        int id = id(idName);
        return first(v -> v.getId() == id, "no view " + idName);
    }

    private static Predicate<View> reads(String text) {
        return v -> v instanceof TextView && text.equals(((TextView) v).getText().toString().trim());
    }

    /**
     * The first shown view that matches, in the topmost window that has one, there one within the screen first (not on
     * a pager's other page); waits (bounded) for one to show.
     */
    private View first(Predicate<View> match, String none) {
        View[] found = new View[1];
        until(() -> {
            List<View> roots = windows();
            for (int i = roots.size() - 1; i >= 0 && found[0] == null; i--) {
                found[0] = findShown(roots.get(i), match.and(v -> v.getGlobalVisibleRect(new Rect())));
                if (found[0] == null) found[0] = findShown(roots.get(i), match);
            }
            if (found[0] == null) throw new IllegalStateException(none + " on screen " + top().getClass().getSimpleName());
        });
        return found[0];
    }

    /**
     * Runs the main looper, so timers fire and network replies land, until the check passes; after
     * TIMEOUT_MS of real time it fails with the check's last error.
     */
    public void until(Runnable check) {
        long end = System.nanoTime() + TIMEOUT_MS * 1_000_000;
        while (true) {
            try {
                check.run();
                return;
            } catch (AssertionError | RuntimeException e) {
                if (System.nanoTime() > end) throw e;
            }
            waitMs(20);
        }
    }

    /** Waits (bounded) until the app has no HTTP request in flight and their replies have been handled and drawn. */
    public void idle() {
        until(() -> {
            int before = inFlight();
            waitMs(50); // the replies handled, and a frame laid out with them
            if (before + inFlight() > 0) throw new AssertionError("requests in flight on " + top().getClass().getSimpleName());
        });
    }

    private static int inFlight() {
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        return d.runningCallsCount() + d.queuedCallsCount();
    }

    /** The latest toast shown since the last tap, typing, swipe, pick or back, waiting (bounded) for one. */
    public String toast() {
        until(() -> {
            if (!toasted()) throw new AssertionError("no toast since the last action on " + top().getClass().getSimpleName());
        });
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a toast showed since the last tap, typing, swipe, pick or back. */
    public boolean toasted() {
        return ShadowToast.shownToastCount() > toastsAtAction;
    }

    private static View findShown(View v, Predicate<View> match) {
        if (!v.isShown()) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = findShown(g.getChildAt(i), match);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Ends this launch as a closed app would, then launches the app again (its saved data kept). */
    public Host relaunch() {
        idle(); // the user closes the app once its screen has loaded
        for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).get().finish();
        dropFinished();
        return launch();
    }

    /** Answers the system picker the app opened last with this file. */
    public void pick(File file) {
        if (picker == null) throw new IllegalStateException("no picker is open");
        toastsAtAction = ShadowToast.shownToastCount();
        shadowOf(top()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        picker = null;
        settle();
    }

    /** Drags a row of a list from right to left, as a finger would, then taps the item of its swipe menu that reads so. */
    public void swipe(String listId, int row, String item) {
        RecyclerView list = (RecyclerView) find(listId);
        View v = list.getLayoutManager().findViewByPosition(row), hit = null;
        // While another row's menu is open, a drag only closes it, as on a device: the finger drags again.
        for (int tries = 0; tries < 2 && (hit == null || !hit.getGlobalVisibleRect(new Rect())); tries++) {
            float y = v.getTop() + v.getHeight() / 2f, from = list.getWidth() * 0.9f, to = list.getWidth() * 0.1f;
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
            for (int i = 1; i <= 10; i++) {
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, to, y, 0));
            waitMs(500);
            hit = findShown(v, reads(item));
        }
        if (hit == null || !hit.getGlobalVisibleRect(new Rect())) throw new IllegalStateException("row " + row + " shows no " + item);
        click(hit);
    }

    /** Taps row ROW (from 0) of a list, scrolled to it, once the list shows it. */
    public void tapRow(String listId, int row) {
        RecyclerView list = (RecyclerView) find(listId);
        until(() -> {
            list.scrollToPosition(row);
            click(list.findViewHolderForAdapterPosition(row).itemView);
        });
    }

    /** Taps the view with this id, or else the shown text that reads so (menu items without ids). */
    public void tap(String idName) {
        View v;
        try {
            v = find(idName);
        } catch (IllegalArgumentException noSuchId) {
            v = first(reads(idName), "no view with id or text " + idName);
        }
        click(v);
    }

    private void click(View v) {
        if (v == null) throw new IllegalStateException("nothing to tap");
        toastsAtAction = ShadowToast.shownToastCount();
        while (!v.isClickable() && !v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent(); // the touch goes to a view that takes it
        if (!v.performClick()) v.callOnClick();
        settle();
    }

    public void type(String idName, String text) {
        View v = find(idName);
        toastsAtAction = ShadowToast.shownToastCount();
        v.requestFocus();
        ((TextView) v).setText(text);
        settle();
    }

    public void back() {
        toastsAtAction = ShadowToast.shownToastCount();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && windows().contains(d.getWindow().getDecorView())) d.onBackPressed();
        else top().onBackPressed();
        settle();
    }

    /** The visible texts of the screen with their view ids, one view a line; then the last toast shown since the last look. */
    public String screen() {
        StringBuilder sb = new StringBuilder("== " + top().getClass().getName() + "\n");
        for (View root : windows()) describe(root, sb);
        if (ShadowToast.shownToastCount() > toastsSeen) sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        toastsSeen = ShadowToast.shownToastCount();
        return sb.toString();
    }

    private void describe(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        String id = v.getId() > 0 ? idName(v.getId()) : null;
        String text = null;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            text = t == null ? "" : t.toString().replace('\n', ' ');
            if (text.isEmpty() && v instanceof EditText && ((EditText) v).getHint() != null) text = "(hint: " + ((EditText) v).getHint() + ")";
        }
        if (text != null && (id != null || !text.isEmpty()) || id != null && v.isClickable()) {
            sb.append(id == null ? "-" : id).append(" [").append(v.getClass().getSimpleName()).append(']');
            if (text != null) sb.append(' ').append(text);
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), sb);
        }
    }

    private String idName(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws the screen (the activity, then its dialogs and pop-ups) to a PNG file. */
    public void shot(File file) throws Exception {
        List<View> roots = windows();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        base.draw(canvas);
        for (View v : roots.subList(1, roots.size())) {
            canvas.drawColor(0x66000000);
            int gravity = v.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) v.getLayoutParams()).gravity : Gravity.CENTER;
            int x = (bitmap.getWidth() - v.getWidth()) / 2;
            int y = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? bitmap.getHeight() - v.getHeight()
                    : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? 0 : (bitmap.getHeight() - v.getHeight()) / 2;
            canvas.save();
            canvas.translate(x, y);
            v.draw(canvas);
            canvas.restore();
        }
        if (file.getAbsoluteFile().getParentFile() != null) file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
