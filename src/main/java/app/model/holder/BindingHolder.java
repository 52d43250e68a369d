package app.model.holder;

import E6.j_2;
import E6.p_2;

/**
 * Holder for a root and its named parts. Every field is final, so each one is fixed when the
 * object is built. A null argument stays null, and subclasses cannot reassign any field
 * afterwards.
 */
public abstract class BindingHolder {
    public final j_2 root;
    public final p_2 header;
    public final p_2 footer;
    public final p_2 title;
    public final p_2 subtitle;
    public final p_2 icon;
    public final p_2 actionLeft;
    public final p_2 actionRight;
    public final p_2 extraOne;
    public final p_2 extraTwo;
    public final p_2 extraThree;
    public final p_2 badge;
    public final p_2 content;
    public final p_2 hint;
    public final p_2 divider;
    public final p_2 overlay;

    // The second argument is accepted but not stored.
    public BindingHolder(
            j_2 root, p_2 reserved, p_2 header, p_2 footer,
            p_2 title, p_2 icon,
            p_2 actionLeft, p_2 actionRight,
            p_2 badge, p_2 content,
            p_2 hint,
            p_2 divider,
            p_2 overlay) {
        this.root = root;
        this.header = header;
        this.footer = footer;
        this.title = title;
        this.icon = icon;
        this.actionLeft = actionLeft;
        this.actionRight = actionRight;
        this.badge = badge;
        this.content = content;
        this.hint = hint;
        this.divider = divider;
        this.overlay = overlay;

        // Not set by this constructor
        this.subtitle = null;
        this.extraOne = null;
        this.extraTwo = null;
        this.extraThree = null;
    }
}
