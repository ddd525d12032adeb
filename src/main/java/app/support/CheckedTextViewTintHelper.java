/*
 * Keeps a check-mark tint list and tint mode for one CheckedTextView and reapplies them to its
 * check-mark drawable when asked. Callers set the fields and their flags, then call
 * applySupportTint. Nothing happens while both flags are false or while the view has no check-mark
 * drawable.
 */
package app.support;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public class CheckedTextViewTintHelper
{
    public final CheckedTextView checkedTextView;
    public ColorStateList checkMarkTintList;
    public PorterDuff.Mode checkMarkTintMode;
    /**
     * The flags tell "never set" apart from "set to null", so a null tint list or mode can still
     * be applied on purpose.
     */
    public boolean hasCheckMarkTint;
    public boolean hasCheckMarkTintMode;
    public boolean hasChanged;
    
    public CheckedTextViewTintHelper(final CheckedTextView checkedTextView) {
        this.checkMarkTintList = null;
        this.checkMarkTintMode = null;
        this.hasCheckMarkTint = false;
        this.hasCheckMarkTintMode = false;
        this.checkedTextView = checkedTextView;
    }
    
    public void applySupportTint() {
        final Drawable checkMarkDrawable = this.checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (this.hasCheckMarkTint || this.hasCheckMarkTintMode)) {
            // Mutating first keeps the tint from spreading to other views whose drawables share
            // the same constant state.
            final Drawable mutate = checkMarkDrawable.mutate();
            if (this.hasCheckMarkTint) {
                DrawableCompat.setTintList(mutate, this.checkMarkTintList);
            }
            if (this.hasCheckMarkTintMode) {
                DrawableCompat.setTintMode(mutate, this.checkMarkTintMode);
            }
            // A freshly tinted stateful drawable needs the view's current state, or it shows the
            // default color until the next state change.
            if (mutate.isStateful()) {
                mutate.setState(this.checkedTextView.getDrawableState());
            }
            // Setting the drawable back makes the view draw the mutated, tinted instance.
            this.checkedTextView.setCheckMarkDrawable(mutate);
        }
    }
}
