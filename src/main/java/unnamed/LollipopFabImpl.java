/*
 * Controls a floating action button's shadow through the platform elevation and translationZ
 * properties instead of drawn shadows. onElevationsChanged builds a StateListAnimator with one
 * animator per view state, and the view runs the one that matches its current state. Padding comes
 * from the shadow delegate's compat-padding flag and the accessibility touch-target setting.
 * getPadding and shouldAddPadding follow the same rules, so padding is recomputed only in cases
 * where getPadding can produce a nonzero value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

/**
 * Floating action button behaviour that drives the elevation through a {@link StateListAnimator}.
 */
public class LollipopFabImpl extends MarginFabImpl {

    public LollipopFabImpl(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public float getElevation() {
        // Reads the elevation back from the view, because the state animators write it there.
        return view.getElevation();
    }

    @Override
    public void onShadowChanged() {
        // The platform draws the shadow itself, so a shadow change only needs the padding to be
        // recomputed.
        updatePadding();
    }

    @Override
    public void jumpDrawableToCurrentState() {}

    @Override
    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int version = Build.VERSION.SDK_INT;

        // A StateListAnimator runs the first state set that matches, so the order matters. Pressed
        // must come before the hover and focus sets, ENABLED_STATE_SET covers any other enabled
        // state, and EMPTY_STATE_SET, added last, matches everything else, including the disabled
        // state.
        StateListAnimator stateListAnimator = new StateListAnimator();
        // Pressed
        stateListAnimator.addState(
                PRESSED_ENABLED_STATE_SET,
                createElevationAnimator(elevation, pressedTranslationZ));
        // Hovered and focused
        stateListAnimator.addState(
                HOVERED_FOCUSED_ENABLED_STATE_SET,
                createElevationAnimator(elevation, hoveredFocusedTranslationZ));
        // Hovered
        stateListAnimator.addState(
                HOVERED_ENABLED_STATE_SET,
                createElevationAnimator(elevation, hoveredFocusedTranslationZ));
        // Focused
        stateListAnimator.addState(
                FOCUSED_ENABLED_STATE_SET,
                createElevationAnimator(elevation, hoveredFocusedTranslationZ));
        // Enabled default
        AnimatorSet set = new AnimatorSet();
        // In the default enabled state, elevation is set at once and translationZ then settles to
        // 0.
        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(
                ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0));

        // On API N and lower, an extra 100 ms step first animates translationZ to the value it has
        // now, before the drop to 0.
        if (version <= Build.VERSION_CODES.N) {
            animators.add(
                    ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ())
                            .setDuration(100));
        }

        animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0.0f).setDuration(100));

        // Sequential play means the zero-length elevation step finishes before any translationZ
        // animation starts.
        set.playSequentially(animators.toArray(new Animator[0]));
        set.setInterpolator(DEFAULT_ANIMATION_INTERPOLATOR);

        stateListAnimator.addState(
                ENABLED_STATE_SET,
                set);
        // Disabled
        stateListAnimator.addState(
                EMPTY_STATE_SET,
                createElevationAnimator(/* elevation= */ 0f, /* translationZ= */ 0f));

        // Replaces any state animator the view had before.
        view.setStateListAnimator(stateListAnimator);

        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override
    public void updateFromViewRotation() {
        // No-op
    }

    @Override
    public void setRippleColor(ColorStateList rippleColor) {}

    @Override
    public void onDrawableStateChanged(int[] state) {}

    @Override
    public boolean shouldAddPadding() {
        // Padding applies when compat padding is on, or when bounds are not expanded for
        // accessibility. Those are the two getPadding branches that can produce a nonzero result.
        return ((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).isCompatPaddingEnabled()
                || !shouldExpandBoundsForA11y();
    }

    @Override
    public void getPadding(Rect rect) {
        // Compat padding defers to the superclass. When bounds are expanded for accessibility,
        // padding is zero.
        if (((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).isCompatPaddingEnabled()) {
            super.getPadding(rect);
        } else if (shouldExpandBoundsForA11y()) {
            rect.set(0, 0, 0, 0);
        } else {
            // Centres the button in the minimum touch target. For example, a 48 target and a 40
            // button give (48 - 40) / 2 = 4 on each side. Integer division drops an odd remainder.
            int shadowPaddingSize = (minTouchTargetSize - view.getSizeDimension()) / 2;
            rect.set(shadowPaddingSize, shadowPaddingSize, shadowPaddingSize, shadowPaddingSize);
        }
    }

    /**
     * Creates an Animator that sets the FAB's elevation and animates its translation Z.
     */
    public final Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        // The elevation jumps to its value at once, while translationZ animates over 100 ms at the
        // same time.
        set.play(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0))
                .with(
                        ObjectAnimator.ofFloat(
                                        view, View.TRANSLATION_Z, translationZ)
                                .setDuration(100));
        set.setInterpolator(DEFAULT_ANIMATION_INTERPOLATOR);

        return set;
    }
}
