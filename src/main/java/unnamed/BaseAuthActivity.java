package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the sign-in screens. onCreate reads the extras (restoreState / readArguments; false
 * closes the screen), sets the layout, binds the views (bindViews / findViews) and sets them up
 * (onInit / setUpContent). The screens start each other with request code 15389 and close as a
 * chain: a signed-in screen (proceed) answers RESULT_OK, a skipped one RESULT_SKIPPED, and the
 * screen below follows it.
 */
public abstract class BaseAuthActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 15389;
    public static final int RESULT_SKIPPED = RESULT_FIRST_USER;

    public abstract int getLayoutId();

    public void bindViews() {
        findViews();
    }

    public void findViews() {
    }

    public void onInit(Bundle savedInstanceState) {
        setUpContent(savedInstanceState);
    }

    public void setUpContent(Bundle savedInstanceState) {
    }

    public boolean restoreState(Bundle bundle) {
        return readArguments(bundle);
    }

    public boolean readArguments(Bundle arguments) {
        return true;
    }

    /** Made before the views are bound (the screens' view model). */
    public void createViewModel() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!restoreState(getIntent().getExtras())) {
            finish();
            return;
        }
        setContentView(getLayoutId());
        createViewModel();
        bindViews();
        onInit(savedInstanceState);
    }

    /** The user is signed in: close this screen and the sign-in screens below it. */
    public void proceed() {
        setResult(RESULT_OK);
        finish();
    }

    /** A social sign-in finished. */
    public void handleEvent() {
        proceed();
    }

    /** The header's skip: leave the sign-in screens. */
    public void skip() {
        setResult(RESULT_SKIPPED);
        finish();
    }

    public void goBack() {
        skip();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                proceed();
            } else if (resultCode == RESULT_SKIPPED) {
                skip();
            }
        }
    }
}
