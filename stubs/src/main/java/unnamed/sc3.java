package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/** Stands in for Material's end-icon delegate (package-private in Material) that the copy ClearEndIconDelegate extends: a = its text input layout, a() sets the icon up. */
public abstract class sc3 {
    public final TextInputLayout a;

    public sc3(TextInputLayout textInputLayout) {
        this.a = textInputLayout;
    }

    public abstract void a();
}
