package unnamed;

/**
 * Base fragment bound to a view model of type {@code VM}.
 */
public abstract class BaseViewModelFragment<VM extends ScreenViewModel>
		extends BaseViewModelFragment2<VM, ViewModelFactory> {
}
