package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;

/**
 * The activities' base: it reads the extras and the saved state, shows the layout, finds the views,
 * gets the view model and then lets the screen set itself up. The screens name these steps in
 * several ways; each name is a step here, and a screen overrides the ones it uses.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** The content view's root, as the layout inflated it. */
    public View rootView;
    public ViewGroup rootLayout;
    public final Lifecycle lifecycleRegistry = getLifecycle();
    public ViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        if (!parseArguments(extras) || !restoreSavedState(savedInstanceState)) {
            finish();
            return;
        }
        int layoutId = getLayoutResId() != 0 ? getLayoutResId() : getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            ViewGroup content = findViewById(android.R.id.content);
            rootView = content.getChildAt(0);
            rootLayout = rootView instanceof ViewGroup ? (ViewGroup) rootView : content;
        }
        initViews();
        bindViews();
        Class<? extends ViewModel> viewModelClass = getViewModelClass();
        if (viewModelClass != null) {
            viewModel = new ViewModelProvider(this, viewModelFactory()).get(viewModelClass);
            observeViewModel(extras);
        }
        onInit(savedInstanceState);
        onCreateContent(savedInstanceState);
        onInitialized();
    }

    /** The screen's factory, or the default one that calls the view model's no-argument constructor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private ViewModelProvider.Factory viewModelFactory() {
        final Object source = createPageAdapter() != null ? createPageAdapter() : createViewModelFactory();
        if (source instanceof ViewModelProvider.Factory) {
            return (ViewModelProvider.Factory) source;
        }
        if (source == null) {
            return new ViewModelProvider.NewInstanceFactory();
        }
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                Object model = source instanceof ViewModelFactory
                        ? ((ViewModelFactory) source).create((Class) modelClass)
                        : ((Arguments) source).create((Class) modelClass);
                return (T) model;
            }
        };
    }

    public int getLayoutResId() {
        return 0;
    }

    public int getLayoutId() {
        return 0;
    }

    public boolean parseArguments(Bundle extras) {
        return true;
    }

    public boolean restoreSavedState(Bundle savedInstanceState) {
        return true;
    }

    public void initViews() {
    }

    public void bindViews() {
    }

    public Class<? extends ViewModel> getViewModelClass() {
        return null;
    }

    public Arguments createPageAdapter() {
        return null;
    }

    public ViewModelFactory createViewModelFactory() {
        return null;
    }

    public void observeViewModel(Bundle extras) {
    }

    public void onInit(Bundle savedInstanceState) {
    }

    public void onCreateContent(Bundle savedInstanceState) {
    }

    public void onInitialized() {
    }

    /** The id of the view that holds the screen's content. */
    public int getContainerId() {
        return 0;
    }

    public int getScreenType() {
        return 0;
    }

    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /** Opens the screen a fragment asks for, by its intent action, as PodcastIntents does. */
    public void openTarget(NavigationTarget target) {
        String type = target.type.toUpperCase(Locale.ROOT);
        Intent intent = new Intent("com.zallenia.intent.action.open." + type)
                .setPackage(getPackageName())
                .putExtra("app.intent.extra." + type + "_ID", target.id);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // a target with no screen is dropped
        }
    }
}
