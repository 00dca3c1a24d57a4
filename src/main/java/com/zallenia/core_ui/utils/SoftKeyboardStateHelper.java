/*
 * Measures the soft keyboard height for a BaseActivity and passes each change, with the screen
 * orientation, to a KeyboardListener. The constructor chooses a measuring path from the window's
 * soft input mode. It registers this object as a global layout listener on the view it will
 * measure and observes the activity's lifecycleRegistry. Every global layout recomputes the
 * height, but the listener hears only values that differ from lastKeyboardHeight, and only while
 * not paused. Pausing resets that value, and destroy removes the layout listener, dismisses the
 * popup and drops the listener and activity.
 */
package com.zallenia.core_ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.zallenia.R;

import java.util.Objects;

import unnamed.BaseActivity;
import unnamed.HelperLifecycleCallbacks;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import unnamed.ResourceUtils;
import unnamed.ShowPopupRunnable;

public class SoftKeyboardStateHelper implements LifecycleObserver, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Interfaccia ascoltatore del cambiamento dell'altezza della tastiera software
     */
    @FunctionalInterface
    public interface KeyboardListener {
        void onKeyboardHeightChanged(int keyboardHeight, int orientation);
    }

    /**
     * Lifecycle callbacks del {@link SoftKeyboardStateHelper}
     */
    public interface LifecycleCallbacks {}

    public Activity activity;
    public KeyboardListener listener;
    public ViewGroup parent;
    public boolean usesPopupMode;
    public boolean paused;

    public LifecycleCallbacks lifecycleObserver;

    /**
     * Baseline gap in pixels seen in popup mode while the keyboard is closed. Any gap under 200
     * replaces it, and it is subtracted from every reading.
     */
    public int keyboardOffset = 0;
    public int statusBarHeight;
    public int navigationBarHeight;
    /**
     * Last height sent to the listener. It starts at -1 and is reset to -1 on pause, so a reading
     * after construction or resume is delivered unless it equals -1.
     */
    public int lastKeyboardHeight = -1;

    //relative to decorView.
    public PopupWindow keyboardHeightPopWindow;
    public View keyboardHeightPopupContent;

    private SoftKeyboardStateHelper() {
    }

    /**
     * 构造方法
     * @param activity 关联的Activity
     * @param listener 键盘高度监听者
     */
    public SoftKeyboardStateHelper(BaseActivity activity, KeyboardListener listener) {
        int softInputMode = activity.getWindow().getAttributes().softInputMode;
        // True when the adjust mode is SOFT_INPUT_ADJUST_NOTHING. The activity window then does
        // not resize for the keyboard, so a separate popup window is measured instead.
        usesPopupMode = (softInputMode & WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;

        this.listener = listener;
        this.activity = activity;
        parent = activity.findViewById(android.R.id.content);

        if (usesPopupMode) {
            // The popup is zero pixels wide and full height, with ADJUST_RESIZE and
            // INPUT_METHOD_NEEDED, so its visible frame follows the keyboard without covering
            // content. Not being focusable leaves input focus with the activity.
            keyboardHeightPopWindow = new PopupWindow(activity);
            keyboardHeightPopupContent = new FrameLayout(activity);
            keyboardHeightPopupContent.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            keyboardHeightPopWindow.setContentView(keyboardHeightPopupContent);

            keyboardHeightPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            keyboardHeightPopWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            keyboardHeightPopWindow.setWidth(0);
            keyboardHeightPopWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            keyboardHeightPopWindow.setBackgroundDrawable(new ColorDrawable(0));
            keyboardHeightPopWindow.setAnimationStyle(android.R.style.Animation);

            keyboardHeightPopWindow.setFocusable(false);

            //监听弹窗布局
            keyboardHeightPopupContent.getViewTreeObserver().addOnGlobalLayoutListener(this);
            // Showing is deferred by 500 ms through a ShowPopupRunnable posted on the content's
            // first child, so that child must already exist when the helper is constructed.
            parent.getChildAt(0).postDelayed(new ShowPopupRunnable(this), 500);
        } else {
            //获取状态栏高度
            Resources resources = activity.getResources();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            } else {
                // Fallback of 24 dp rounded up, so a density of 2.75 gives ceil(66.0) = 66 px.
                statusBarHeight = (int) Math.ceil(24 * resources.getDisplayMetrics().density);
            }
            //监听布局
            parent.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        navigationBarHeight = ResourceUtils.getNavigationBarHeight(activity);

        //设置生命周期回调
        lifecycleObserver = new HelperLifecycleCallbacks(this);

        // Registering here is what drives the ON_PAUSE, ON_RESUME and ON_DESTROY methods below.
        activity.lifecycleRegistry.addObserver(this);
    }

    /**
     * 生命周期监听方法，当生命周期处在{@link Lifecycle.Event#ON_DESTROY}时调用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        HelperLifecycleCallbacks callbacks = (HelperLifecycleCallbacks) lifecycleObserver;
        callbacks.helper.listener = null;
        callbacks.helper.activity = null;

        // The layout listener is removed from the same view tree the constructor added it to: the
        // popup content in popup mode, and the content parent otherwise.
        if (callbacks.helper.usesPopupMode) {
            callbacks.helper.keyboardHeightPopupContent.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(callbacks.helper);
            callbacks.helper.keyboardHeightPopWindow.dismiss();
        } else {
            callbacks.helper.parent.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(callbacks.helper);
        }
    }

    /**
     * 生命周期监听方法，当生命周期处在{@link Lifecycle.Event#ON_PAUSE}时调用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPaused() {
        ((HelperLifecycleCallbacks) lifecycleObserver).helper.paused = true;
        // Forgetting the last height makes the next layout after resume report the height again,
        // even if it is unchanged.
        lastKeyboardHeight = -1;
    }

    /**
     * 生命周期监听方法，当生命周期处在{@link Lifecycle.Event#ON_RESUME}时调用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResumed() {
        ((HelperLifecycleCallbacks) lifecycleObserver).helper.paused = false;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        //noinspection ConstantConditions
        int orientation = activity.getResources().getConfiguration().orientation;
        if (usesPopupMode) {
            //r will be populated with the coordinates of your view
            //that area still visible.
            keyboardHeightPopupContent.getWindowVisibleDisplayFrame(r);

            Point screenT = new Point();
            //noinspection ConstantConditions
            activity.getWindowManager().getDefaultDisplay().getRealSize(screenT);

            // Gap between the bottom of the visible frame and the top of the navigation bar on the
            // real screen. For example, a real height of 2400, a navigation bar of 120 and
            // r.bottom of 1380 give 900.
            int heightDifference = screenT.y - ResourceUtils.getNavigationBarHeight(activity) - r.bottom;

            // Gaps under 200 px are taken as the no-keyboard baseline. If the closed state
            // measures 40, the offset becomes 40 and 0 is reported; a later 940 with the keyboard
            // open then reports 900.
            if (heightDifference < 200) {
                keyboardOffset = heightDifference;
            }

            heightDifference -= keyboardOffset;

            if (listener != null && !paused && lastKeyboardHeight != heightDifference) {
                lastKeyboardHeight = heightDifference;
                listener.onKeyboardHeightChanged(heightDifference, orientation);
            }
        } else {
            //r will be populated with the coordinates of your view
            //that area still visible.
            parent.getWindowVisibleDisplayFrame(r);
            // Root height minus visible height. For example, a root of 2400 with r spanning 66 to
            // 1380 gives 2400 - 1314 = 1086.
            int heightDifference = parent.getRootView().getHeight() - (r.bottom - r.top);

            // Removing both bars leaves the keyboard: 1086 - 120 - 66 = 900. A closed keyboard,
            // with r spanning 66 to 2280, gives 186 - 186 = 0.
            int actualHeight = heightDifference - navigationBarHeight - statusBarHeight;

            if (listener != null && !paused && lastKeyboardHeight != actualHeight) {
                lastKeyboardHeight = actualHeight;
                listener.onKeyboardHeightChanged(actualHeight, orientation);
            }
        }
    }

    /**
     * 判断该ViewGroup或其第一个子View是否标记为需要清除焦点
     */
    public static boolean isFocusClearingGroup(ViewGroup group) {
        // Compares the tag of the child at index 0, which must exist, and then the group's own tag
        // with the system_should_clear_focuses string. Null tags simply do not match.
        return Objects.equals(group.getChildAt(0).getTag(), group.getContext().getString(R.string.system_should_clear_focuses))
                || Objects.equals(group.getTag(), group.getContext().getString(R.string.system_should_clear_focuses));
    }

    /**
     * 为指定的{@link EditText}显示软键盘
     * @param context {@link Context}
     * @param editText 编辑框
     */
    public static void showKeyboard(Context context, EditText editText) {
        // Focus is requested first so that the keyboard is shown for the focused view. Without an
        // InputMethodManager, only the focus change happens.
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {

            // 显示软键盘
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

}
