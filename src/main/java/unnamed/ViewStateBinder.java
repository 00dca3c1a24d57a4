/*
 * Applies each observed Episode2 to the binding: its link becomes the share button's tag, and its
 * subscribed flag sets the subscribe button's activated state and label.
 */
package unnamed;

public final class ViewStateBinder implements DataObserver {
	public final PodcastFragmentBinding binding;
	
	public ViewStateBinder(PodcastFragmentBinding binding) {
		this.binding = binding;
	}
	
	@Override
	public final void onChanged(Object value) {
		final PodcastFragmentBinding binding = this.binding;
		final Episode2 podcastModel = (Episode2) value;
		binding.shareButton.setTag(podcastModel.link);
		binding.subscribeButton.setActivated(podcastModel.isSubscribed);
		binding.subscribeButton.setText(
				(podcastModel.isSubscribed) ? binding.subscribedText : binding.subscribeText);
	}
}
