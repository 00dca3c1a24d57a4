package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The layout is passed to sc3, and a() reads it through the inherited field a.
 */
public class ClearEndIconDelegate extends sc3 {

  public ClearEndIconDelegate(TextInputLayout textInputLayout) {
    super(textInputLayout);
  }

  // Removes the end icon's click listener, drawable and description.
  @Override
  public void a() {
    a.setEndIconOnClickListener(null);
    a.setEndIconDrawable(null);
    a.setEndIconContentDescription(null);
  }
}
