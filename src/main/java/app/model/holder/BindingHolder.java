/*
 * Holds a protobuf-lite extension registry and a set of generated-extension references, one per
 * named UI slot, for subclasses to read. The constructor copies the registry and eleven extensions
 * into final fields and fixes the other four at null. After construction every field is set once
 * and never changes.
 */
package app.model.holder;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public abstract class BindingHolder {
    public final ExtensionRegistryLite root;
    public final GeneratedMessageLite.GeneratedExtension header;
    public final GeneratedMessageLite.GeneratedExtension footer;
    public final GeneratedMessageLite.GeneratedExtension title;
    /**
     * This field is always null: it is final and assigned only in this constructor, so subclasses
     * cannot give it a value. The same holds for extraOne, extraTwo and extraThree.
     */
    public final GeneratedMessageLite.GeneratedExtension subtitle;
    public final GeneratedMessageLite.GeneratedExtension icon;
    public final GeneratedMessageLite.GeneratedExtension actionLeft;
    public final GeneratedMessageLite.GeneratedExtension actionRight;
    public final GeneratedMessageLite.GeneratedExtension extraOne;
    public final GeneratedMessageLite.GeneratedExtension extraTwo;
    public final GeneratedMessageLite.GeneratedExtension extraThree;
    public final GeneratedMessageLite.GeneratedExtension badge;
    public final GeneratedMessageLite.GeneratedExtension content;
    public final GeneratedMessageLite.GeneratedExtension hint;
    public final GeneratedMessageLite.GeneratedExtension divider;
    public final GeneratedMessageLite.GeneratedExtension overlay;

    // The second argument is accepted but not stored.
    public BindingHolder(
            ExtensionRegistryLite root, GeneratedMessageLite.GeneratedExtension reserved, GeneratedMessageLite.GeneratedExtension header, GeneratedMessageLite.GeneratedExtension footer,
            GeneratedMessageLite.GeneratedExtension title, GeneratedMessageLite.GeneratedExtension icon,
            GeneratedMessageLite.GeneratedExtension actionLeft, GeneratedMessageLite.GeneratedExtension actionRight,
            GeneratedMessageLite.GeneratedExtension badge, GeneratedMessageLite.GeneratedExtension content,
            GeneratedMessageLite.GeneratedExtension hint,
            GeneratedMessageLite.GeneratedExtension divider,
            GeneratedMessageLite.GeneratedExtension overlay) {
        // Arguments map to fields by name, not by declaration position. The third argument becomes
        // header and the sixth becomes icon, because subtitle has no parameter and the second
        // argument is skipped.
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
