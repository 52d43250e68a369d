package app.anim;

import android.animation.ValueAnimator;

import app.search.PopupDialog;
import app.ui.binding.ProgressBinding;

/**
 * Update listener of PopupDialog's progress animator (kind 2 here; the dialog's kind 1): the
 * animator runs from 0 to 101 over 3 s. Each step moves the progress indicator and its percent
 * text (capped at 100); reaching 101 closes the dialog.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;
    public final Object binding;

    public AnimationUpdateListener(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        PopupDialog dialog = (PopupDialog) this.owner;
        ProgressBinding progressBinding = (ProgressBinding) this.binding;
        float value = ((Number) animation.getAnimatedValue()).floatValue();
        int percent = Math.min(100, (int) value);
        progressBinding.progressIndicator.setProgress(percent);
        progressBinding.progressText.setText(percent + "%");
        if (value >= 101.0f && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
