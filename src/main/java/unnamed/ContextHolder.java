package unnamed;

import android.content.Context;

/**
 * 컨텍스트를 홀딩하기위한 컨텍스트 래퍼
 */
public class ContextHolder {
	public final Context context;
	
	public ContextHolder(Context context) {
		// The context is stored exactly as given, with no null check.
		this.context = context;
	}
}
