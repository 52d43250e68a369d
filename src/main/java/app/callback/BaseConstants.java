/*
 * Abstract base extending A0.j_2 that only adds a zero flag constant.
 */
package app.callback;

public abstract class BaseConstants extends A0.j_2 {
    public static final int NO_FLAGS = 0;
}
