package unnamed;

/** The search screen whose field gets the keyboard again (DismissKeyboardRunnable). */
public class SearchDialogListener {
    public final SearchFragment owner;

    public SearchDialogListener(SearchFragment owner) {
        this.owner = owner;
    }
}
