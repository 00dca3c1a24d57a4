/*
 * Each time the observed value changes, updates the podcast fragment's participants list and gives
 * it the new data.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver implements Observer
{
	public final PodcastFragment owner;

	@Override
	public final void onChanged(Object value)
	{
		PodcastFragment owner = this.owner;
		List itemList = (List)value;
		// Visibility becomes 8 when CollectionHelper.isEmpty reports the list empty, and 0
		// otherwise. The adapter receives the list either way.
		owner.participantsList.setVisibility(CollectionHelper.isEmpty(itemList) ? 8 : 0);
		owner.participantsAdapter.setNewInstance(itemList);
	}

	public ListObserver(PodcastFragment owner)
	{
		this.owner = owner;
	}
}
