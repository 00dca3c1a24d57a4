/*
 * Onboarding step where the user picks topic categories laid out in wrapping rows. The view model
 * comes from the hosting activity, so the choices are shared with the other steps. Taps toggle
 * selection in the adapter, which reports the current set back. The fragment then shows the hint
 * and disables Continue while nothing is chosen, and logs each tap. Continue hands the chosen set
 * to the view model. A view event is logged only on the step's first display.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapter;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CategoriesStepFragment extends ViewModelFragment<OnboardingViewModel> {

	public View hintView;
	public RecyclerView categoriesRecycler;
	public View continueButton;

	@Override
	public void bindViews() {
		hintView = findView(R.id.view_step_categories_hint);
		categoriesRecycler = (RecyclerView) findView(R.id.rv_step_categories);
		continueButton = findView(R.id.btn_step_categories_continue);
	}

	@Override
	public Class<OnboardingViewModel> getViewModelClass() {
		return OnboardingViewModel.class;
	}

	@Override
	public androidx.lifecycle.ViewModelStoreOwner getNavigator() {
		// Scoping the view model to the activity lets each onboarding step share one
		// OnboardingViewModel instance.
		return requireActivity();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_step_categories;
	}

	@Override
	public void onViewCreated(Bundle savedInstanceState) {
		hintView.setVisibility(View.VISIBLE);
		// The start state matches an empty selection: the hint is shown and Continue is disabled.
		continueButton.setEnabled(false);

		CategoryAdapter adapter = new CategoryAdapter(viewModel.topics,
			(categories, selected, activated) -> {
				// For example, a first tap gives a set of size 1, which hides the hint and enables
				// Continue; deselecting that category gives size 0, which restores both.
				if (categories.size() > 0) {
					hintView.setVisibility(View.INVISIBLE);
					continueButton.setEnabled(true);
				} else {
					hintView.setVisibility(View.VISIBLE);
					continueButton.setEnabled(false);
				}

				AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_onboarding_v4_categories");
				EventPropertyHelpers.putProperty("category", true, event.properties, "action");
				event.properties.put("title", new EventPropertyValue(selected.title, true));
				// activated is the view's state after the toggle, so "is_selected" tells whether
				// this tap added or removed the title.
				EventPropertyHelpers.putBooleanProperty(activated, true, event.properties, "is_selected", event);
			});

		categoriesRecycler.setHasFixedSize(true);
		final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
		// Flexbox wrap mode 1 (FlexWrap.WRAP) lets category chips flow onto new lines.
		layoutManager.setFlexWrap(1);
		categoriesRecycler.setLayoutManager(layoutManager);
		categoriesRecycler.setAdapter(adapter);

		continueButton.setOnClickListener(v ->
			viewModel.setCategoriesStepDone(adapter.selectedCategories));

		// Step 2 is marked as shown right after the check, so the view event fires once per
		// view-model lifetime.
		if (!viewModel.isStepShown(2)) {
			new AnalyticsEventBuilder("view_onboarding_v4_categories").send();
		}
		viewModel.markStepShown(2);
	}

	public static class CategoryAdapter extends BaseRecyclerAdapter<Category> implements View.OnClickListener {
		public static final int TYPE_CATEGORY = 0;
		public final CategorySelectionListener listener;

		/**
		 * Membership, and therefore toggling, relies on Category's equals and hashCode.
		 */
		public final Set<Category> selectedCategories;

		public CategoryAdapter(List<Category> categoryList, CategorySelectionListener listener) {
			super(R.layout.item_category, categoryList);
			this.selectedCategories = new HashSet<>();
			this.listener = listener;
		}


		@Override
		public void convert(BaseRecyclerViewHolder holder, Category item) {
			if (item != null) {
				// The tag is how onClick finds which category a recycled row shows.
				holder.itemView.setTag(item);
			}
			// One listener instance serves every row.
			holder.itemView.setOnClickListener(this);

			TextView textView = (TextView) holder.itemView;
			textView.setText(item.title);
			// Activation is restored from the set on each bind, because recycled views keep the
			// state of the previous item.
			textView.setActivated(selectedCategories.contains(item));
		}

		@Override
		public void onClick(View v) {
			Category category = (Category) v.getTag();
			// Each tap flips membership and the view's activated flag together, so both stay in
			// sync.
			if (selectedCategories.contains(category)) {
				selectedCategories.remove(category);
				v.setActivated(false);
			} else {
				selectedCategories.add(category);
				v.setActivated(true);
			}
			if (listener != null) {
				// The listener gets the set after the change, plus the category that was tapped.
				listener.onCategorySelected(selectedCategories, category, v.isActivated());
			}
		}
	}

	public interface CategorySelectionListener{
		void onCategorySelected(Set<Category> selectedCategories, Category selectedCategory, boolean activated);
	}
}
