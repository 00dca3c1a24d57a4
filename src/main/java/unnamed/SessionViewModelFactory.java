package unnamed;

public class SessionViewModelFactory implements ViewModelFactory {
	public final String sessionId;

	public SessionViewModelFactory(String sessionId) {
		this.sessionId = sessionId;
	}

	@Override
	public <VM extends BaseViewModel> VM create(Class<VM> viewModelClass) {
		// Ignores viewModelClass and always builds a CompilationViewModel for this session.
		return (VM) new CompilationViewModel(this.sessionId);
	}
}
