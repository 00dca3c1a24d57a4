package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * TypedArray 기능을 확장한 TypedArray 래퍼 클래스
 */
public class TypedArrayWrapper {

	public final Context context;
	public final TypedArray typedArray;

	////////////////////////////////////////////////////////////////////
	//
	//	생성자 및 생성 메서드
	//
	////////////////////////////////////////////////////////////////////

	public TypedArrayWrapper(Context context, TypedArray typedArray) {
		this.context = context;
		this.typedArray = typedArray;
	}

	/**
	 * Nothing in this class recycles the TypedArray, so releasing it is left to the caller.
	 */
	public static TypedArrayWrapper obtain(Context context, AttributeSet attributeSet, int[] attributeSource) {
		return new TypedArrayWrapper(context, context.obtainStyledAttributes(attributeSet, attributeSource));
	}

	/**
	 * attributeSourcePtr and defaultSourcePtr are passed as the defStyleAttr and defStyleRes
	 * arguments of obtainStyledAttributes.
	 */
	public static TypedArrayWrapper obtainWithDefaultStyle(Context context, AttributeSet attributeSet, int[] attributeSource, int attributeSourcePtr, int defaultSourcePtr) {
		return new TypedArrayWrapper(context, context.obtainStyledAttributes(attributeSet, attributeSource, attributeSourcePtr, defaultSourcePtr));
	}

	////////////////////////////////////////////////////////////////////
	//
	//	값, 여부 확인 메서드
	//
	////////////////////////////////////////////////////////////////////
	
	/**
	 * 값이 존재하는지 여부를 반환한다.
	 *
	 * @param index 인덱스
	 * @return true - 존재함, false - 존재하지 않음
	 */
	public boolean hasValue(int index) {
		return typedArray.hasValue(index);
	}

	/**
	 * 불린 값을 반환한다.
	 *
	 * @param index 인덱스
	 * @param defaultValue 존재하지 않는 경우 사용할 기본값
	 * @return 결과
	 */
	public boolean getBoolean(int index, boolean defaultValue) {
		return typedArray.getBoolean(index, defaultValue);
	}

	/**
	 * 정수 값을 반환한다.
	 *
	 * @param index 인덱스
	 * @param defaultValue 존재하지 않는 경우 사용할 기본값
	 * @return 결과
	 */
	public int getInt(int index, int defaultValue) {
		return typedArray.getInt(index, defaultValue);
	}

	/**
	 * 리소스 아이디 값을 반환한다.
	 *
	 * @param index 인덱스
	 * @param defaultValue 존재하지 않는 경우 사용할 기본값
	 * @return 결과
	 */
	public int getResourceId(int index, int defaultValue) {
		return typedArray.getResourceId(index, defaultValue);
	}

	/**
	 * 컬러 값을 반환한다.
	 *
	 * @param index 인덱스
	 * @param defaultValue 존재하지 않는 경우 사용할 기본값
	 * @return 결과
	 */
	public int getColor(int index, int defaultValue) {
		return typedArray.getColor(index, defaultValue);
	}

	/**
	 * 크기 값을 반환한다.
	 *
	 * @param index 인덱스
	 * @param defaultValue 존재하지 않는 경우 사용할 기본값
	 * @return 결과
	 */
	public float getDimension(int index, float defaultValue) {
		return typedArray.getDimension(index, defaultValue);
	}

	/**
	 * 픽셀 단위 크기 값을 반환한다.
	 *
	 * @param index 인덱스
	 * @param defaultValue 존재하지 않는 경우 사용할 기본값
	 * @return 결과
	 */
	public int getDimensionPixelOffset(int index, int defaultValue) {
		return typedArray.getDimensionPixelOffset(index, defaultValue);
	}

	/**
	 * 픽셀 단위 크기 값을 반환한다.
	 *
	 * @param index 인덱스
	 * @param defaultValue 존재하지 않는 경우 사용할 기본값
	 * @return 결과
	 */
	public int getDimensionPixelSize(int index, int defaultValue) {
		return typedArray.getDimensionPixelSize(index, defaultValue);
	}

	/**
	 * 레이아웃 크기 값을 반환한다.
	 *
	 * @param index 인덱스
	 * @param defaultValue 존재하지 않는 경우 사용할 기본값
	 * @return 결과
	 */
	public int getLayoutDimension(int index, int defaultValue) {
		return typedArray.getLayoutDimension(index, defaultValue);
	}

	/**
	 * 문자열 값을 반환한다.
	 *
	 * @param index 인덱스
	 * @return 결과
	 */
	public String getString(int index) {
		return typedArray.getString(index);
	}

	/**
	 * 문자열 값을 반환한다.
	 *
	 * @param index 인덱스
	 * @return 결과
	 */
	public CharSequence getText(int index) {
		return typedArray.getText(index);
	}

	/**
	 * 컬러 상태 값을 반환한다.
	 *
	 * @param index 인덱스
	 * @return 결과
	 */
	public ColorStateList getColorStateList(int index) {
		// 리소스 값이 할당되어 있는 경우, 우선적으로 해당 값으로 색상 리스트 로드를 시도한다.
		if (typedArray.hasValue(index)) {
			// A value that is not a resource reference yields 0 here and falls through to the
			// plain lookup below.
			final int resourceId = typedArray.getResourceId(index, 0);
			if (resourceId != 0) {
				// Context.getColorStateList(int) needs API level 23 or higher.
				final ColorStateList value = context.getColorStateList(resourceId);
				if (value != null) {
					return value;
				}
			}
		}
		// 값이 존재하지 않거나 색상 리스트를 로드할 수 없는 경우
		return typedArray.getColorStateList(index);
	}

	/**
	 * 드로어블을 반환한다.
	 *
	 * @param index 인덱스
	 * @return 드로어블
	 */
	public Drawable getDrawable(int index) {
		// 리소스 값이 할당되어 있는 경우, 우선적으로 해당 값으로 드로어블 로드를 시도한다.
		if (typedArray.hasValue(index)) {
			final int resourceId = typedArray.getResourceId(index, 0);
			if (resourceId != 0) {
				// Any nonzero id returns this result directly, even if it is null; the TypedArray
				// is not tried afterwards.
				return AppCompatResources.getDrawable(context, resourceId);
			}
		}
		// 값이 존재하지 않거나 리소스 아이디가 없는 경우
		return typedArray.getDrawable(index);
	}

	/**
	 * A scratch value, created on first font request and reused by every later getFont call.
	 */
	public TypedValue typedValue;

	/**
	 * 폰트 값을 반환한다.
	 *
	 * @param index 인덱스
	 * @return 결과
	 */
	public Typeface getFont(int index, int defaultValue, FontResultCallback fontCallbackHandler) {
		// This returns null when there is no font reference or the context is restricted.
		// defaultValue only reaches FontLoader.
		final int fontId = typedArray.getResourceId(index, 0);
		if (fontId != 0) {
			if (typedValue == null) {
				typedValue = new TypedValue();
			}
			final Context context = this.context;
			if (!context.isRestricted()) {
				return FontLoader.loadFont(context, fontId, typedValue, defaultValue, fontCallbackHandler, null, true);
			}
		}
		return null;
	}
	
	/**
	 * This is like getDrawable but loads only through the shared ResourceManager loader. It
	 * returns null instead of falling back to the TypedArray.
	 */
	public Drawable getDrawableFromCache(int index) {
		// 리소스 값이 할당되어 있는 경우, 우선적으로 해당 값으로 드로어블 로드를 시도한다.
		if (typedArray.hasValue(index)) {
			final int resourceId = typedArray.getResourceId(index, 0);
			if (resourceId != 0) {			
				final ResourceManager manager = ResourceManager.getInstance();
				final Context context = this.context;
				Drawable drawable;
				// Calls into the shared loader are serialized on the manager instance.
				synchronized (manager) {
					drawable = manager.resourceLoader.getDrawable(context, resourceId, true);
				}
				return drawable;
			}
		}
		// 값이 존재하지 않거나 리소스 아이디가 없는 경우
		return null;
	}
}
