/*
 * Creates a CompilationViewModel for the stored session id whatever class is requested, casting it
 * unchecked to that type.
 */
package unnamed;

public class SessionViewModelFactory extends ViewModelFactory {
	public final String sessionId;

	public SessionViewModelFactory(String sessionId) {
		super(0, sessionId);
		this.sessionId = sessionId;
	}

	@Override
	public <VM extends CloseableStore> VM create(Class<VM> viewModelClass) {
		return (VM) new CompilationViewModel(this.sessionId);
	}
}
