/*
 * An explicit intent to the given component that carries an email address, both as a field and as
 * an extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * 이메일과 함께 매개인자의 전달을 지원하는 Intent
 * 
 */
public class EmailIntent extends Intent {
    public final String email;

    public EmailIntent(Context context, Class cls, String email) {
    	super(context, cls);
    	
    	this.email = email;
    	// Receivers read the address under this key.
    	putExtra("app.intent.extra.EMAIL", email);
    }
}
