package unnamed;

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

        ViewModelStore store = owner.getViewModelStore();
        // Local and anonymous classes have no canonical name, so they cannot form a key.
        String canonicalName = vmClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Uses the same key format as androidx ViewModelProvider's default key, so both find the
        // same instance in this store.
        String key = CoreUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = store.mMap.get(key);

        // A stored instance of the right class is reused. Otherwise a new one replaces the stored
        // entry, and the replaced one is cleared.
        if (vmClass.isInstance(viewModel)) {
            if (factory instanceof OnRequeryFactory) {
                OnRequeryFactory onRequeryFactory = (OnRequeryFactory) factory;
                onRequeryFactory.onRequery(viewModel);
            }
        } else {
            if (factory instanceof KeyedViewModelFactory) {
                viewModel = ((KeyedViewModelFactory) factory).create(key, vmClass);
            } else {
                viewModel = factory.create(vmClass);
            }
            ViewModel oldViewModel = store.mMap.put(key, viewModel);
            if (oldViewModel != null) {
                oldViewModel.onCleared();
            }
        }

        this.viewModel = (VM)viewModel;
    }
}
