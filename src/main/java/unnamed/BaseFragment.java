/*
 * Base for screens that fixes the fragment lifecycle. onCreate checks arguments through the
 * checkArguments hook and throws when they fail, and onCreateView inflates getLayoutResId.
 * onViewCreated stores rootView, wires the back button and pull-to-refresh, then calls loadData,
 * setupListeners and initViews in that order. Those lifecycle overrides are final, so subclasses
 * change behaviour only through the hooks. Navigation requests climb parent BaseFragments and end
 * at a BaseActivity host.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.activity.ComponentActivity;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zallenia.R;
import com.zallenia.core_ui.utils.SoftKeyboardStateHelper;
import com.zallenia.core_ui.widget.SwipeRefreshLayout;

public abstract class BaseFragment extends androidx.fragment.app.Fragment {
    public View rootView;
    public View backButton;
    public SwipeRefreshLayout swipeRefresh;
    public Animation animation;

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void loadData();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * The default accepts any arguments, including null; returning false makes onCreate throw
     * IllegalArgumentException.
     */
    public boolean checkArguments(@Nullable Bundle arguments) {
        return true;
    }

    public void onArgumentsValid() {

    }

    /**
     * Searches inside rootView, so it works only from onViewCreated onward; before that rootView
     * is null and the call throws.
     */
    public final <T extends View> T findView(@IdRes int resId) {
        return rootView.findViewById(resId);
    }

    /**
     * Removes WITH_ANIMATION from the caller's bundle itself before listing it. It then
     * concatenates key=value pairs with no separator, e.g. a=1b=2; a null bundle gives "bundle =
     * null".
     */
    public static String dumpBundle(@Nullable Bundle bundle) {
        if (bundle == null) return "bundle = null";

        bundle.remove("app.intent.extra.WITH_ANIMATION");
        final StringBuilder resultBuilder = new StringBuilder();
        for (String key : bundle.keySet()) {
            resultBuilder.append(key).append("=").append(bundle.get(key));
        }

        return resultBuilder.toString();
    }

    public void dispatchBackPressed() {
        final ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        } else {
            getClass().getSimpleName();
        }
    }

    /**
     * Each BaseFragment forwards to its parent, so the outermost BaseFragment in the chain hands
     * the target to the activity; a host that is not a BaseActivity drops it.
     */
    public void dispatchNavigation(NavigationTarget target) {
        final androidx.fragment.app.Fragment parent = getParentFragment();
        if (parent instanceof BaseFragment) {
            ((BaseFragment) parent).dispatchNavigation(target);
        } else {
            final androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).openTarget(target);
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (checkArguments(getArguments())) {
            onArgumentsValid();
        } else {
            throw new IllegalArgumentException("Missing required parameters");
        }
    }

    /**
     * Only exit transitions use the stored animation; returning null keeps the fragment manager's
     * default.
     */
    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (!enter) {
            if (animation != null) {
                return animation;
            }
        }

        return null;
    }

    public void logClassName() {
        getClass().getSimpleName();
    }

    @Override
    public final View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rootView = view;

        // The search screen, matched by name so that every screen's base does not wait on its classes.
        if (getClass().getName().equals("unnamed.SearchFragment")) {
            // The root view must be a ViewGroup and the host a BaseActivity here, or the casts
            // throw.
            final ViewGroup parent = (ViewGroup) view;
            if (SoftKeyboardStateHelper.isFocusClearingGroup(parent)) {
                final View[] holder = new View[1];
                final BaseActivity activity = (BaseActivity) getActivity();
                final KeyboardCallback callback = new KeyboardCallback(this, holder);
                if (activity != null) {
                    new SoftKeyboardStateHelper(activity, callback);
                }
            }
        }

        backButton = rootView.findViewById(R.id.btn_back);
        if (backButton != null) {
            backButton.setOnClickListener(v -> dispatchBackPressed());
        }

        swipeRefresh = findView(R.id.swipe_refresh_layout);
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(this::onRefresh);
        }

        // loadData runs before setupListeners and initViews, so it cannot rely on anything those
        // two set up.
        loadData();
        setupListeners();
        initViews(savedInstanceState);
    }

    public void onRefresh() {
    }

    public void setupListeners() {
    }

    public void onNetworkRestored() {

    }

    /** The context the fragment is attached to, or null. */
    public android.content.Context getHostContext() {
        return getContext();
    }

    public android.content.Context requireHostContext() {
        return requireContext();
    }
}
