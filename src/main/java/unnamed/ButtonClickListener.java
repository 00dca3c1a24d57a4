package unnamed;

import android.view.View;

import com.zallenia.auth.widget.AuthButton;

/** A click on one of an AuthButton's children counts as a click on the button. */
public final class ButtonClickListener implements View.OnClickListener {
    public final AuthButton button;

    public ButtonClickListener(AuthButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        button.performClick();
    }
}
