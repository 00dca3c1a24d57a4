/*
 * Stores the duration picked on a roller widget in the search filter dialog's selectedDuration.
 */
package unnamed;

import com.zallenia.core_ui.widget.RollerView;

import java.util.Objects;

public final class RollerValueListener implements RollerView.OnItemSelectedListener
{
	public final SearchFilterDialog target;

	@Override
	public final void onItemSelected(boolean b, Object object)
	{
		SearchFilterDialog target = this.target;
		Objects.requireNonNull(target);
		// The boolean argument is ignored. The item must be a Long or null, or the cast throws
		// ClassCastException.
		target.selectedDuration = (Long)object;
	}

	public RollerValueListener(SearchFilterDialog target)
	{
		this.target = target;
	}
}
