package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The screens' fragment base: it reads the arguments, gets the screen's view model, finds the views
 * and then lets the screen set itself up. The screens name its steps in several ways (layout id,
 * arguments check, view lookup, set-up, view model class and store owner, factory); each name is a
 * step here, and a screen overrides the ones it uses.
 */
public abstract class BaseFragment2<VM extends ViewModel, B> extends BaseFragment {

    public VM viewModel;

    // ---- layout

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return V0();
    }

    public int V0() {
        return 0;
    }

    // ---- arguments

    @Override
    public boolean checkArguments(Bundle arguments) {
        return readArguments(arguments) && handleArguments(arguments) && R0(arguments);
    }

    public boolean readArguments(Bundle arguments) {
        return true;
    }

    public boolean handleArguments(Bundle arguments) {
        return true;
    }

    public boolean R0(Bundle arguments) {
        return true;
    }

    // ---- view model

    public Class<? extends VM> getViewModelClass() {
        return Y0();
    }

    public Class<? extends VM> Y0() {
        return null;
    }

    public ViewModelStoreOwner getViewModelStoreOwner() {
        return null;
    }

    public ViewModelStoreOwner getNavController() {
        return null;
    }

    public ViewModelStoreOwner getNavigator() {
        return null;
    }

    public ViewModelHost getHostOwner() {
        return null;
    }

    public ViewModelFactory createViewModelFactory() {
        return null;
    }

    public Arguments getKey() {
        return null;
    }

    public ViewModelFactory Z0() {
        return null;
    }

    public ViewModelFactory getViewModelFactory() {
        return null;
    }

    /** The owner whose store keeps the view model: this fragment unless the screen names another. */
    private ViewModelStoreOwner viewModelOwner() {
        ViewModelStoreOwner owner = getViewModelStoreOwner();
        if (owner == null) owner = getNavController();
        if (owner == null) owner = getNavigator();
        if (owner == null && getHostOwner() instanceof ViewModelStoreOwner) owner = (ViewModelStoreOwner) getHostOwner();
        return owner != null ? owner : this;
    }

    /** The screen's factory, or the default one that calls the view model's no-argument constructor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private ViewModelProvider.Factory viewModelFactory() {
        final Object source = createViewModelFactory() != null ? createViewModelFactory()
                : getKey() != null ? getKey() : getViewModelFactory() != null ? getViewModelFactory() : Z0();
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

    @Override
    public void onArgumentsValid() {
        Class<? extends VM> viewModelClass = getViewModelClass();
        if (viewModelClass != null) {
            viewModel = new ViewModelProvider(viewModelOwner(), viewModelFactory()).get(viewModelClass);
        }
    }

    /** The parent fragment, or the activity: where the screens of one flow share a view model. */
    public ViewModelHost getOwner() {
        androidx.fragment.app.Fragment parent = getParentFragment();
        ViewModelStoreOwner owner = parent != null ? parent : requireActivity();
        return owner::getViewModelStore;
    }

    // ---- views

    @Override
    public void loadData() {
    }

    /** Finds the views, then lets the screen set itself up. */
    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        findViews();
        Q0();
        initViews();
        onViewCreated(savedInstanceState);
        onFragmentCreated(savedInstanceState);
        L0(savedInstanceState);
        setUpAdapter(savedInstanceState);
    }

    public void setUpAdapter(Bundle savedInstanceState) {
    }

    public void bindViews() {
    }

    public void findViews() {
    }

    public void Q0() {
    }

    public void initViews() {
    }

    public void onViewCreated(Bundle savedInstanceState) {
    }

    public void onFragmentCreated(Bundle savedInstanceState) {
    }

    public void L0(Bundle savedInstanceState) {
    }

    public final <T extends View> T M0(int id) {
        return findView(id);
    }

    public final <T extends View> T findViewById(int id) {
        return findView(id);
    }

    // ---- results and errors

    public void onLoadSuccess(ApiError error) {
    }

    /** Shows the error's message, or the general error text when it has none. */
    public void onError(ApiError error) {
        Context context = getContext();
        if (context == null) return;
        if (error != null && !ValidationUtils.isEmptyText(error.message)) {
            ToastUtils.show(context, error.message);
        } else {
            ToastUtils.show(context, com.zallenia.R.string.error_general);
        }
    }

    public void scrollToTop() {
    }

    public void onBackPressed() {
        dispatchBackPressed();
    }

    public Context getHostContext() {
        return getContext();
    }

    public Context requireHostContext() {
        return requireContext();
    }

    /** Called when the view is destroyed. */
    public void Z() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Z();
    }

    /** Called when the screen is paused. */
    public void S0() {
    }

    @Override
    public void onPause() {
        super.onPause();
        S0();
    }

    /** An activity result for this screen. */
    public void P(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        P(requestCode, resultCode, data);
    }
}
