/*
 * Maps an animation fraction through a table of float values spaced evenly over 0..1, for
 * subclasses to supply. Inputs at or beyond the ends give exactly 0 or 1, and any other input
 * blends the two table entries around it through HashUtils.interpolate.
 */
package app.animation;

import android.view.animation.Interpolator;

import app.math.HashUtils;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float segmentSize;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values. With five values each segment spans 0.25.
        this.segmentSize = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1) {
            return 1;
        }
        if (input <= 0) {
            return 0;
        }

        float[] values = this.values;
        // Pick the table segment that contains the input
        int segmentIndex = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float segmentSize = this.segmentSize;
        // Fraction within the segment: input 0.6 with five values gives index 2 and (0.6 - 0.5) /
        // 0.25 = 0.4.
        float segmentInput = (input - segmentIndex * segmentSize) / segmentSize;
        float result = values[segmentIndex];
        return HashUtils.interpolate(values[segmentIndex + 1], result, segmentInput, result);
    }
}
