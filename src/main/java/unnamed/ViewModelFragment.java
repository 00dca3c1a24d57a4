package unnamed;

/**
 * Abstract fragment base that fixes the binding type to LayoutBinding and leaves only the view
 * model type to subclasses.
 */
public abstract class ViewModelFragment<VM extends BaseViewModel> extends BaseFragment2<VM, LayoutBinding> {

}
