/*
 * Runs the search screen by tying the search box, the clear and filter buttons, the history list,
 * the selected-category list, the tabs and the results pager to SearchViewModel2. Typed text
 * reaches the view model only through submitSearch, which the keyboard's search action calls. The
 * view model's LiveData then feed the observers registered in L0. bindViews must fill the view
 * fields before L0 uses them. Opening the filter dialog saves whether the search box had focus,
 * and the dismiss listener reads that flag back to decide whether to refocus.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zallenia.R;
import com.zallenia.core_ui.utils.SoftKeyboardStateHelper;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;

public class SearchFragment extends ViewModelFragment<SearchViewModel2> implements TextView.OnEditorActionListener, View.OnClickListener {
   public static final int DEFAULT_FLAG;
   public EditText searchInput;
   public View clearButton;
   public View filterButton;
   public View toolbar;
   public RecyclerView selectedCategoriesList;
   public TabLayout categoryTabs;
   public RecyclerView latestQueriesList;
   public ViewPager resultsPager;
   /**
    * Runs when the filter dialog closes; it reads the view model's initialized flag, which onClick
    * set from the search box's focus just before opening the dialog.
    */
   public final DialogInterface.OnDismissListener filterDismissListener = new DialogInterface.OnDismissListener() {
      public void onDismiss(DialogInterface dialogInterface) {
         SearchFragment fragment = SearchFragment.this;
         int flag = SearchFragment.DEFAULT_FLAG;
         if (((SearchViewModel2)fragment.viewModel).initialized) {
            // Refocusing is posted on the search box to run 100 ms later; if the box had no focus
            // when the dialog opened, nothing is posted.
            fragment.searchInput.postDelayed(new SearchRefocusRunnable(fragment), 100L);
         }

      }
   };

   static {
      DEFAULT_FLAG = 0;
   }

   @Override
   public void bindViews() {
      // Each field is looked up by id in the fragment layout; L0 dereferences all of them, so this
      // lookup must come first.
      this.toolbar = this.findView(R.id.toolbar);
      this.searchInput = (EditText)this.findView(R.id.et_search);
      this.clearButton = this.findView(R.id.btn_search_clear);
      this.filterButton = this.findView(R.id.btn_search_filter);
      this.selectedCategoriesList = (RecyclerView)this.findView(R.id.rv_search_selected_categories);
      this.categoryTabs = (TabLayout)this.findView(R.id.tab_layout_search);
      this.latestQueriesList = (RecyclerView)this.findView(R.id.rv_search_latest_queries);
      this.resultsPager = (ViewPager)this.findView(R.id.view_pager_search);
   }

   @Override
   public void S0() {
      // The keyboard is hidden using the search box's window token before the base S0 runs; if no
      // InputMethodManager is returned, the hiding is skipped.
      Context context = this.requireActivity();
      EditText input = this.searchInput;
      InputMethodManager manager =
         (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (manager != null) {
         manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
      }

      super.S0();
   }

   @Override
   public Class<SearchViewModel2> getViewModelClass() {
      return SearchViewModel2.class;
   }

   /**
    * Non-empty text is stored trimmed and searchEnabled becomes true, so "  jazz " sets query to
    * "jazz"; empty text leaves query unchanged and sets searchEnabled to false.
    */
   public final void submitSearch() {
      String query = this.searchInput.getText().toString();
      if (!ValidationUtils.isEmptyText(query)) {
         ((SearchViewModel2)this.viewModel).query.setValue(query.trim());
         ((SearchViewModel2)this.viewModel).searchEnabled.setValue(Boolean.TRUE);
      } else {
         ((SearchViewModel2)this.viewModel).searchEnabled.setValue(Boolean.FALSE);
      }

   }

   @Override
   public void onClick(View view) {
      int viewId = view.getId();
      // Views are told apart by id, so a click from any other view does nothing.
      if (viewId == this.filterButton.getId()) {
         ((SearchViewModel2)this.viewModel).initialized = this.searchInput.isFocused();
         // The search box's focus has just been saved in the view model, and dismissListener is
         // set before show, so the dismissal can read that saved focus.
         SearchFilterDialog
            dialog = new SearchFilterDialog();
         dialog.dismissListener = this.filterDismissListener;
         dialog.show(this.getChildFragmentManager());
      } else if (viewId == this.clearButton.getId()) {
         // Clearing shows the history list and hides tabs and results.
         this.searchInput.setText(null);
         this.latestQueriesList.setVisibility(View.VISIBLE);
         this.categoryTabs.setVisibility(View.GONE);
         this.resultsPager.setVisibility(View.GONE);
         // The keyboard is shown again on the emptied search box.
         SoftKeyboardStateHelper.showKeyboard(this.requireContext(), this.searchInput);
      }

   }

   @Override
   public void L0(final Bundle savedInstanceState) {
      // Pads the root view for window insets and shows the keyboard before the search box's
      // listeners are attached.
      KeyEventUtils.setOnApplyWindowInsetsListener(this.rootView, new PaddingInsetsListener2(this));
      SoftKeyboardStateHelper.showKeyboard(this.requireContext(), this.searchInput);
      this.searchInput.setOnEditorActionListener(this);
      this.searchInput.setOnFocusChangeListener(new SearchFocusListener(this));
      // The clear button is visible only while the box holds text, and this is rechecked after
      // every edit.
      this.searchInput.addTextChangedListener(new TextWatcherAdapter() {
         public void afterTextChanged(Editable editable) {
            SearchFragment.this.clearButton.setVisibility(
               ValidationUtils.isEmptyText(editable) ? View.GONE : View.VISIBLE);
         }
      });
      this.clearButton.setOnClickListener(this);
      this.filterButton.setOnClickListener(this);
      ((SearchViewModel2)this.viewModel).searchEnabled.observe(this.getViewLifecycleOwner(), new SearchQueryObserver(this));
      // Selected categories reach this adapter through AdapterListObserver; setHasFixedSize tells
      // the list that its own size does not depend on the adapter's contents.
      SearchCategoryAdapter adapter = new SearchCategoryAdapter(new ListenerHolder2(this));
      this.selectedCategoriesList.setHasFixedSize(true);
      this.selectedCategoriesList.setAdapter(adapter);
      ((SearchViewModel2)this.viewModel).selectedCategories.observe(this.getViewLifecycleOwner(),
         new AdapterListObserver(this, adapter));
      SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter();
      historyAdapter.setOnItemClickListener(new ItemClickHandler(this));
      // History queries use a FlexboxLayoutManager, which wraps items onto new rows when a row is
      // full.
      FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.requireContext());
      this.latestQueriesList.setHasFixedSize(true);
      this.latestQueriesList.setLayoutManager(layoutManager);
      // This adapter receives each new suggestion list from the view model through setNewInstance.
      this.latestQueriesList.setAdapter(historyAdapter);
      ((SearchViewModel2)this.viewModel).searchSuggestions.observe(this.getViewLifecycleOwner(), historyAdapter::setNewInstance);
      SearchPagerAdapter pagerAdapter = new SearchPagerAdapter(this.getChildFragmentManager());
      this.resultsPager.setAdapter(pagerAdapter);
      // The gap between result pages is 24 dp converted to pixels.
      this.resultsPager.setPageMargin(ResourceUtils.dpToPx(24));
      // Two listeners keep the tabs and the pager in step: page swipes select the matching tab,
      // and tab selections move the pager.
      this.resultsPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.categoryTabs));
      TabLayout tabs = this.categoryTabs;
      TabLayout.ViewPagerOnTabSelectedListener tabListener = new TabLayout.ViewPagerOnTabSelectedListener(this.resultsPager);
      tabs.addOnTabSelectedListener(tabListener);

      ((SearchViewModel2)this.viewModel).hasFilters.observe(this.getViewLifecycleOwner(), new ActivatedStateObserver(this));
      ((SearchViewModel2)this.viewModel).searchAction.observe(this.getViewLifecycleOwner(), SearchEmptyObserver.INSTANCE);
   }

   @Override
   public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
      // Returning true consumes the search action, and other actions get default handling.
      if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
         this.submitSearch();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_search;
   }
}
