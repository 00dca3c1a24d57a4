/*
 * Routes key events that the view hierarchy left unhandled. Below API 28, dispatchBeforeHierarchy
 * keeps a per-view manager in a view tag and sends an event to a view that earlier captured its
 * key code. dispatchUnhandledKeyEvent gives the event to a KeyEventHandler on API 28 and later.
 * Below that, it repeats the Activity or Dialog key dispatch itself: first the action-bar menu key
 * or the dialog's key listener, then the window, then the decor view, then KeyEvent.dispatch.
 * Reflection results are cached in the static fields after the first lookup.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.zallenia.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class UnhandledKeyEventHelper {
   /**
    * Each resolved flag is set after the first lookup whether or not it found anything, so a
    * missing method or field is looked up only once and its cached value stays null.
    */
   public static boolean menuKeyMethodResolved;
   public static Method onMenuKeyEventMethod;
   public static boolean dialogListenerResolved;
   public static Field dialogOnKeyListenerField;

   // Below API 28, routes a key event to the view that captured its key earlier, if any.
   public static boolean dispatchBeforeHierarchy(View view, KeyEvent event) {
      AtomicInteger idCounter = KeyEventUtils.idCounter;
      // On API 28 and later this method does nothing and returns false.
      if (Build.VERSION.SDK_INT < 28) {
         ArrayList<WeakReference<View>> viewsWithListeners = KeyEventUtils.UnhandledKeyEventManager.viewsWithListeners;
         // The manager lives in a view tag and is created on first use, so each view keeps its own
         // captured-key table.
         KeyEventUtils.UnhandledKeyEventManager manager =
            (KeyEventUtils.UnhandledKeyEventManager) view.getTag(R.id.tag_unhandled_key_event_manager);
         if (manager == null) {
            manager = new KeyEventUtils.UnhandledKeyEventManager();
            view.setTag(R.id.tag_unhandled_key_event_manager, manager);
         }

         WeakReference<KeyEvent> lastEvent = manager.lastDispatchedEvent;
         // An event object is handled only once: a repeated call with the same object falls
         // through to false. The WeakReference keeps the last event from being held in memory.
         if (lastEvent == null || lastEvent.get() != event) {
            manager.lastDispatchedEvent = new WeakReference<>(event);
            WeakReference<View> receiver = null;
            if (manager.capturedKeys == null) {
               manager.capturedKeys = new SparseArray<>();
            }

            SparseArray<WeakReference<View>> capturedKeys = manager.capturedKeys;
            // On key up the capture is removed, so later presses of that key are not routed to the
            // old view.
            if (event.getAction() == KeyEvent.ACTION_UP) {
               // Example: a view has captured key A; on A's key up the entry is taken and removed,
               // so the up event goes to that view and the next press of A finds no capture.
               int index = capturedKeys.indexOfKey(event.getKeyCode());
               if (index >= 0) {
                  receiver = capturedKeys.valueAt(index);
                  capturedKeys.removeAt(index);
               }
            }

            if (receiver == null) {
               // For any other action the capture stays and is only looked up.
               receiver = capturedKeys.get(event.getKeyCode());
            }

            if (receiver != null) {
               View target = receiver.get();
               // The target is held weakly; a collected or detached view receives nothing, yet
               // true is still returned, so the event counts as handled.
               if (target != null && target.isAttachedToWindow()) {
                  manager.onUnhandledKeyEvent(target, event);
               }

               return true;
            }
         }
      }

      return false;
   }

   public static boolean dispatchUnhandledKeyEvent(KeyEventHandler handler, View view, Window.Callback callback, KeyEvent event) {
      boolean retVal = false;
      // Without a handler, nothing is dispatched.
      if (handler == null) {
         return false;
      } else if (Build.VERSION.SDK_INT >= 28) {
         // From API 28, the handler alone decides the result.
         return handler.handleKeyEvent(event);
      } else if (callback instanceof Activity) {
         Activity activity = (Activity)callback;
         // onUserInteraction runs first, as the Activity's own key dispatch does.
         activity.onUserInteraction();
         Window viewWindow = activity.getWindow();
         // Only a window with an action bar lets the action bar take the menu key.
         if (viewWindow.hasFeature(Window.FEATURE_ACTION_BAR)) {
            ActionBar bar = activity.getActionBar();
            if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && bar != null) {
               // onMenuKeyEvent is looked up once by reflection on the action bar's runtime class;
               // if it is missing, it stays null and the menu key falls through.
               if (!menuKeyMethodResolved) {
                  try {
                     onMenuKeyEventMethod =
                        bar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                  } catch (NoSuchMethodException e) {
                  }

                  menuKeyMethodResolved = true;
               }

               if (onMenuKeyEventMethod != null) {
                  try {
                     // A true result ends dispatch; false or a failed invoke falls through to the
                     // window.
                     retVal = (Boolean) onMenuKeyEventMethod.invoke(bar, event);
                  } catch (IllegalAccessException | InvocationTargetException exception) {
                  }
               }

               if (retVal) {
                  return true;
               }
            }
         }

         // Next the window's view hierarchy gets the event; if it declines, the decor view's
         // captured-key routing runs, and only then does KeyEvent.dispatch call back into the
         // activity with the decor view's dispatcher state.
         if (viewWindow.superDispatchKeyEvent(event)) {
            return true;
         } else {
            View decor = viewWindow.getDecorView();
            KeyEvent.DispatcherState state = null;
            if (!KeyEventUtils.dispatchBeforeCallback(decor, event)) {
               if (decor != null) {
                  state = decor.getKeyDispatcherState();
               }

               return event.dispatch(activity, state, activity);
            } else {
               return true;
            }
         }
      } else if (callback instanceof Dialog) {
         Dialog dialog = (Dialog)callback;
         // The dialog's private mOnKeyListener field is found once and made accessible; if it is
         // missing, it stays null and the listener step is skipped.
         if (!dialogListenerResolved) {
            try {
               dialogOnKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
               dialogOnKeyListenerField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }

            dialogListenerResolved = true;
         }

         DialogInterface.OnKeyListener listener = null;
         if (dialogOnKeyListenerField != null) {
            try {
               listener = (DialogInterface.OnKeyListener) dialogOnKeyListenerField.get(dialog);
            } catch (IllegalAccessException exception) {
            }
         }

         // A key listener returning true stops dispatch here, before the dialog's window sees the
         // event.
         if (listener != null && listener.onKey(dialog, event.getKeyCode(), event)) {
            return true;
         } else {
            Window window = dialog.getWindow();
            // Then come the same window, decor view and KeyEvent.dispatch steps as for an
            // activity, with the dialog as receiver.
            if (window.superDispatchKeyEvent(event)) {
               return true;
            } else {
               View decor = window.getDecorView();
               KeyEvent.DispatcherState state = null;
               if (!KeyEventUtils.dispatchBeforeCallback(decor, event)) {
                  if (decor != null) {
                     state = decor.getKeyDispatcherState();
                  }

                  return event.dispatch(dialog, state, dialog);
               } else {
                  return true;
               }
            }
         }
      } else {
         // For other callbacks, the view's captured-key routing runs first when a view is given,
         // and the handler is asked only if that returns false.
         return view != null && KeyEventUtils.dispatchBeforeCallback(view, event) || handler.handleKeyEvent(event);
      }
   }

   /**
    * Called with the event on API 28 and later, and below that only when the callback is neither
    * an Activity nor a Dialog; its boolean becomes the dispatch result.
    */
   public interface KeyEventHandler {
      boolean handleKeyEvent(KeyEvent event);
   }
}
