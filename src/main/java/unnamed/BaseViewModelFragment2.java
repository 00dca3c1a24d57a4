package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class BaseViewModelFragment2<VM extends unnamed.BaseViewModel, VMF extends ViewModelFactory> extends BaseFragment {

    public VM viewModel;

    public abstract Class<VM> getViewModelClass();

    /**
     * Override this to keep the view model in a different store owner's store.
     */
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void observeEvents() {
        // initViewModel must have run first, or viewModel is still null here.
        viewModel.state.observe(this, new StateObserver(this));
        viewModel.queue.observe(this, new unnamed.EventObserver(this));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initViewModel() {
        Class<VM> vmClass = getViewModelClass();
        ViewModelStoreOwner owner = getViewModelStoreOwner();

        ViewModelFactory factory = getDefaultViewModelProviderFactory();

        // ViewModelProvider keys the instance by "androidx.lifecycle.ViewModelProvider.DefaultKey:"
        // plus the canonical name (local and anonymous classes have none and are refused), reuses a
        // stored instance of the right class and otherwise stores a new one from the factory,
        // clearing the one it replaces (its store map and keyed factories are not public).
        ViewModel viewModel = new ViewModelProvider(owner, factory).get(vmClass);
        this.viewModel = (VM)viewModel;
    }
}
