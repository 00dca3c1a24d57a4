package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * View helpers of the copied AndroidX code (its ViewCompat): window-insets listeners, one property
 * animator per view, styleable attribute data for the layout inspector, generated view ids, and
 * the routing of unhandled key events to views' listeners below API 28.
 */
public class KeyEventUtils {

    /** The next generated view id. */
    public static final AtomicInteger idCounter = new AtomicInteger(1);
    public static final AtomicInteger nextId = idCounter;

    private static final WeakHashMap<View, PropertyAnimator> animators = new WeakHashMap<>();
    private static final WeakHashMap<View, ViewAnimator> viewAnimators = new WeakHashMap<>();

    protected KeyEventUtils() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setViewListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void p(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /** The view's property animator, the same one on every call while the view lives. */
    public static PropertyAnimator animate(View view) {
        PropertyAnimator animator = animators.get(view);
        if (animator == null) {
            animator = new PropertyAnimator(view);
            animators.put(view, animator);
        }
        return animator;
    }

    public static ViewAnimator animateView(View view) {
        ViewAnimator animator = viewAnimators.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            viewAnimators.put(view, animator);
        }
        return animator;
    }

    public static void saveAttributeDataForStyleable(View view, Context context, int[] styleable,
            AttributeSet attrs, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, defStyleRes);
    }

    public static void saveAttributeData(View view, Context context, int[] styleable,
            AttributeSet attrs, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, defStyleRes);
    }

    public static void n(View view, Context context, int[] styleable,
            AttributeSet attrs, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, defStyleRes);
    }

    /**
     * Offers a key event to the unhandled-key listeners of the views under root before the window
     * gets it. From API 28 the platform does this, and this returns false. A view whose listener
     * takes a key press keeps that key until it is released.
     */
    public static boolean dispatchBeforeCallback(View root, KeyEvent event) {
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        UnhandledKeyEventManager manager = (UnhandledKeyEventManager) root.getTag(R.id.tag_unhandled_key_event_manager);
        if (manager == null) {
            manager = new UnhandledKeyEventManager();
            root.setTag(R.id.tag_unhandled_key_event_manager, manager);
        }
        View handler = manager.dispatchInOrder(root, event);
        if (handler != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (manager.capturedKeys == null) {
                manager.capturedKeys = new SparseArray<>();
            }
            manager.capturedKeys.put(event.getKeyCode(), new WeakReference<>(handler));
        }
        return handler != null;
    }

    /**
     * Per root view: which view took which key, the last event seen, and the listeners' calls.
     */
    public static class UnhandledKeyEventManager {

        /** Views that have unhandled-key listeners. */
        public static final ArrayList<WeakReference<View>> viewsWithListeners = new ArrayList<>();

        public SparseArray<WeakReference<View>> capturedKeys;
        public WeakReference<KeyEvent> lastDispatchedEvent;

        /** The deepest view under view, last child first, whose listener takes the event. */
        View dispatchInOrder(View view, KeyEvent event) {
            if (view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE) {
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    for (int i = group.getChildCount() - 1; i >= 0; i--) {
                        View handler = dispatchInOrder(group.getChildAt(i), event);
                        if (handler != null) return handler;
                    }
                }
                if (onUnhandledKeyEvent(view, event)) return view;
            }
            return null;
        }

        /** Calls the view's listeners, last added first; true when one takes the event. */
        @SuppressWarnings("unchecked")
        public boolean onUnhandledKeyEvent(View view, KeyEvent event) {
            ArrayList<ViewCompat.OnUnhandledKeyEventListenerCompat> listeners =
                    (ArrayList<ViewCompat.OnUnhandledKeyEventListenerCompat>) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    if (listeners.get(i).onUnhandledKeyEvent(view, event)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    private static final class R {
        static final class id {
            static final int tag_unhandled_key_event_manager = androidx.core.R.id.tag_unhandled_key_event_manager;
            static final int tag_unhandled_key_listeners = androidx.core.R.id.tag_unhandled_key_listeners;
        }
    }
}
