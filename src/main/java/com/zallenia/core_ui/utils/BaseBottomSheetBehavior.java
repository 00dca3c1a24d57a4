package com.zallenia.core_ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BaseBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    /**
     * Costruttore
     */
    public BaseBottomSheetBehavior() {
    }

    /**
     * Costruttore
     * @param context Il contesto di lavoro a cui è collegato il {@link BaseBottomSheetBehavior}
     */
    public BaseBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Controlla se il {@link BottomSheetBehavior} associato a questo comportamento è completamente espanso.
     * @return Un booleano che denota il suddetto controllo
     */
    public boolean isExpanded() {
        // Settling, dragging and hidden states count as neither expanded nor collapsed.
        return getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    /**
     * Controlla se il {@link BottomSheetBehavior} associato a questo comportamento è completamente contratto.
     * @return Un booleano che denota il suddetto controllo
     */
    public boolean isCollapsed() {
        return getState() == BottomSheetBehavior.STATE_COLLAPSED;
    }


    /**
     * Rende nascondibile l'oggetto {@link BottomSheetBehavior} e lo porta
     * allo stato nascosto {@link BottomSheetBehavior#STATE_HIDDEN}.
     */
    public void hide() {
        // Hideable has to be enabled before requesting STATE_HIDDEN, because a non-hideable sheet
        // does not accept the hidden state.
        setHideable(true);
        setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
