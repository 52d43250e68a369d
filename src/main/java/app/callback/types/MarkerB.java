package app.callback.types;

/**
 * Marker type with no members; it only adds the D5.b_2 supertype.
 */
public interface MarkerB extends D5.b_2 {
}
