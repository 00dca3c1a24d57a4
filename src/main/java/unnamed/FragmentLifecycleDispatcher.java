/*
 * Fans each fragment lifecycle event out in two steps: first to the dispatcher found at
 * host.u.B().p, then across this dispatcher's own listeners. The upward call always passes true
 * for recursive, so whatever dispatcher sits there is told the event is recursive. The listener
 * loop only calls getClass(), and it throws only when recursive is false and the list is not
 * empty. All fourteen dispatch methods share this shape and differ only in the arguments they pass
 * along.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Forwards fragment lifecycle events to the parent fragment's dispatcher. Registered
 * callbacks only accept recursive dispatch; a non-recursive event with any callback
 * registered throws.
 */
public class FragmentLifecycleDispatcher {
  /**
   * Only its u field, a Fragment, decides whether an event is forwarded upward; when u is null the
   * event reaches the local listeners alone.
   */
  public final bc host;

  /**
   * A copy-on-write list, so each loop iterates a snapshot: listeners added or removed during a
   * dispatch don't disturb it and take effect from the next event.
   */
  public final CopyOnWriteArrayList<FragmentLifecycleCallbacks> listeners = new CopyOnWriteArrayList<>();

  public FragmentLifecycleDispatcher(bc host) {
    this.host = host;
  }

  /**
   * Forwarding comes before the local loop, so the upward dispatcher has already seen the event by
   * the time a non-recursive call throws here.
   */
  public void dispatchOnFragmentPreAttached(Fragment fragment, Bundle bundle, boolean recursive) {
    final Fragment parent = this.host.u;
    if (parent != null) {
      // The bundle is forwarded as the same reference, so the parent side sees the caller's
      // object.
      parent.B().p.dispatchOnFragmentPreAttached(fragment, bundle, true);
    }

    for (FragmentLifecycleCallbacks callbacks : this.listeners) {
      // With recursive true each entry only gets getClass(), which still throws
      // NullPointerException if a null entry was added; with false the first entry reaches throw
      // null, which Java turns into a NullPointerException, and an empty list never throws.
      if (recursive) {
        callbacks.getClass();
      } else {
        callbacks.getClass();
        throw null;
      }
    }
  }

  public void dispatchOnFragmentAttached(Fragment fragment, boolean recursive) {
    final Context context = this.host.s.d;
    final Fragment parent = this.host.u;
    if (parent != null) {
      parent.B().p.dispatchOnFragmentAttached(fragment, true);
    }

    for (FragmentLifecycleCallbacks callbacks : this.listeners) {
      if (recursive) {
        callbacks.getClass();
      } else {
        callbacks.getClass();
        throw null;
      }
    }
  }

  public void dispatchOnFragmentPreCreated(Fragment fragment, Bundle bundle, boolean recursive) {
    final Fragment parent = this.host.u;
    if (parent != null) {
      parent.B().p.dispatchOnFragmentPreCreated(fragment, bundle, true);
    }

    for (FragmentLifecycleCallbacks callbacks : this.listeners) {
      if (recursive) {
        callbacks.getClass();
      } else {
        callbacks.getClass();
        throw null;
      }
    }
  }

  public void dispatchOnFragmentCreated(Fragment fragment, boolean recursive) {
    final Fragment parent = this.host.u;
    if (parent != null) {
      parent.B().p.dispatchOnFragmentCreated(fragment, true);
    }

    // Listeners are visited in list order; with two entries and recursive false, only the first is
    // touched before the throw.
    for (FragmentLifecycleCallbacks callbacks : this.listeners) {
      if (recursive) {
        callbacks.getClass();
      } else {
        callbacks.getClass();
        throw null;
      }
    }
  }

  public void dispatchOnFragmentActivityCreated(Fragment fragment, boolean recursive) {
    final Fragment parent = this.host.u;
    if (parent != null) {
      parent.B().p.dispatchOnFragmentActivityCreated(fragment, true);
    }

    for (FragmentLifecycleCallbacks callbacks : this.listeners) {
      if (recursive) {
        callbacks.getClass();
      } else {
        callbacks.getClass();
        throw null;
      }
    }
  }

  /**
   * As in every method here, a failure in the parent-side call propagates before any local
   * listener is visited.
   */
  public void dispatchOnFragmentStarted(Fragment fragment, boolean recursive) {
    final Fragment parent = this.host.u;
    if (parent != null) {
      parent.B().p.dispatchOnFragmentStarted(fragment, true);
    }

    for (FragmentLifecycleCallbacks callbacks : this.listeners) {
      if (recursive) {
        callbacks.getClass();
      } else {
        callbacks.getClass();
        throw null;
      }
    }
  }

  public void dispatchOnFragmentResumed(Fragment fragment, boolean recursive) {
    final Context context = this.host.s.d;
    final Fragment parent = this.host.u;
    if (parent != null) {
      parent.B().p.dispatchOnFragmentResumed(fragment, true);
    }

    for (FragmentLifecycleCallbacks callbacks : this.listeners) {
      if (recursive) {
        callbacks.getClass();
      } else {
        callbacks.getClass();
        throw null;
      }
    }
  }

  public void dispatchOnFragmentSaveInstanceState(Fragment fragment, Bundle bundle, boolean recursive) {
    final Fragment parent = this.host.u;
    if (parent != null) {
      parent.B().p.dispatchOnFragmentSaveInstanceState(fragment, bundle, true);
    }

    for (FragmentLifecycleCallbacks callbacks : this.listeners) {
      if (recursive) {
        callbacks.getClass();
      } else {
        callbacks.getClass();
        throw null;
      }
    }
  }

  public void dispatchOnFragmentPaused(Fragment fragment, boolean recursive) {
    final Fragment parent = this.host.u;
    if (parent != null) {
      parent.B().p.dispatchOnFragmentPaused(fragment, true);
    }

    for (FragmentLifecycleCallbacks callbacks : this.listeners) {
      if (recursive) {
        callbacks.getClass();
      } else {
        callbacks.getClass();
        throw null;
      }
    }
  }

  public void dispatchOnFragmentPreActivityCreated(Fragment fragment, Bundle bundle, boolean recursive) {
    final Fragment parent = this.host.u;
    if (parent != null) {
      parent.B().p.dispatchOnFragmentPreActivityCreated(fragment, bundle, true);
    }

    for (FragmentLifecycleCallbacks callbacks : this.listeners) {
      if (recursive) {
        callbacks.getClass();
      } else {
        callbacks.getClass();
        throw null;
      }
    }
  }

  public void dispatchOnFragmentDestroyed(Fragment fragment, boolean recursive) {
    final Fragment parent = this.host.u;
    if (parent != null) {
      parent.B().p.dispatchOnFragmentDestroyed(fragment, true);
    }

    for (FragmentLifecycleCallbacks callbacks : this.listeners) {
      if (recursive) {
        callbacks.getClass();
      } else {
        callbacks.getClass();
        throw null;
      }

    }
  }

  public void dispatchOnFragmentDetached(Fragment fragment, boolean recursive) {
    final Fragment parent = this.host.u;
    if (parent != null) {
      parent.B().p.dispatchOnFragmentDetached(fragment, true);
    }

    for (FragmentLifecycleCallbacks callbacks : this.listeners) {
      if (recursive) {
        callbacks.getClass();
      } else {
        callbacks.getClass();
        throw null;
      }
    }
  }

  /**
   * The only method with a View argument; view and bundle both go upward unchanged with recursive
   * forced to true.
   */
  public void dispatchOnFragmentViewCreated(Fragment fragment, View view, Bundle bundle, boolean recursive) {
    final Fragment parent = this.host.u;
    if (parent != null) {
      parent.B().p.dispatchOnFragmentViewCreated(fragment, view, bundle, true);
    }

    for (FragmentLifecycleCallbacks callbacks : this.listeners) {
      if (recursive) {
        callbacks.getClass();
      } else {
        callbacks.getClass();
        throw null;
      }
    }
  }

  public void dispatchOnFragmentViewDestroyed(Fragment fragment, boolean recursive) {
    final Fragment parent = this.host.u;
    if (parent != null) {
      parent.B().p.dispatchOnFragmentViewDestroyed(fragment, true);
    }

    for (FragmentLifecycleCallbacks callbacks : this.listeners) {
      if (recursive) {
        callbacks.getClass();
      } else {
        callbacks.getClass();
        throw null;
      }
    }
  }

  /**
   * Declares no members, which is why each loop body can only call getClass() on an entry.
   */
  public final static class FragmentLifecycleCallbacks {
  }
}
