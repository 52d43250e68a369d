/*
 * One dialog class with four modes fixed by the constructor through kind: 0 shows a message, 1
 * shows progress driven by an animator, 2 edits a TvDevice nickname, and 3 shows a two-column grid
 * of items. payload holds the mode's input, and holder changes meaning by mode. holder is null for
 * 0 until onCreate stores the message binding there, a ValueAnimator for 1, and a callback for 2
 * and 3. onCreate does the layout work for each mode. It makes the window transparent, sizes it,
 * inflates a layout, checks each required child and throws if one is missing, then sets the
 * content and wires the listeners. show() and dismiss() add behaviour only for mode 1.
 */
package app.search;

import androidx.viewbinding.ViewBindings;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.AnimationUpdateListener;
import app.favorite.EditorActionHandler;
import app.guide.ProgressSource;
import app.input.LayoutCallback;
import app.main.handlers.MainActivityCallback;
import app.support.UiCallback;
import app.ui.ClickDispatcher;
import app.ui.binding.ControlPanelBinding;
import app.ui.binding.DeviceNameBinding;
import app.ui.binding.ProgressBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.ui.main.MainActivity;

public final class PopupDialog extends AppCompatDialog {
    /** Class-initialisation marker read by EditorActionHandler. */
    public static final int DEFAULT_STATE = 0;
    /** Class-initialisation marker read by ClickDispatcher kind 5. */
    public static final int DEFAULT_SIZE = 0;
    /** Class-initialisation marker read by DebouncedDismissClickListener. */
    public static final int CODE = 0;
    /**
     * Picks the branch in onCreate, show and dismiss. Set once in the constructor.
     */
    public final int kind;
    /**
     * String for kind 0, ProgressSource for kind 1, TvDevice for kind 2, List for kind 3.
     */
    public final Object payload;
    /**
     * Not final, because kind 0 replaces null with its binding inside onCreate. setMessage depends
     * on that binding.
     */
    public Object holder;

    public PopupDialog(Context context, List items, UiCallback callback) {
        // Every constructor passes the same theme resource to AppCompatDialog.
        super(context, 2131886374);
        // Kind 3: the items feed the grid adapter and decide its row count in onCreate.
        this.kind = 3;
        this.payload = items;
        this.holder = callback;
    }

    public PopupDialog(Context context, String message) {
        super(context, 2131886374);
        this.kind = 0;
        // Kind 0 leaves holder null, so setMessage does nothing until onCreate has run.
        this.payload = message;
    }

    public PopupDialog(Context context, ProgressSource source) {
        super(context, 2131886374);
        this.kind = 1;
        this.payload = source;
        // The animator runs over floats from 0 to 101. Its duration and update listener are added
        // in onCreate, and show() starts it.
        this.holder = ValueAnimator.ofFloat(0.0f, 101.0f);
    }

    /**
     * Kind 2: the device's nickname fills the edit field. The callback is stored in holder but is
     * not read anywhere in this class.
     */
    public PopupDialog(MainActivity activity, TvDevice device, MainActivityCallback callback) {
        super(activity, 2131886374);
        this.kind = 2;
        this.payload = device;
        this.holder = callback;
    }

    @Override
    public final void dismiss() {
        switch (this.kind) {
            case 1:
                // Kind 1 only: any Exception thrown by the framework dismiss is printed and
                // swallowed instead of reaching the caller.
                try {
                    super.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                super.dismiss();
                return;
        }
    }

    public final void setMessage(String message) {
        // Kind 0 is the only mode that stores a DeviceNameBinding in holder, so this call is meant
        // for a message dialog that has been created. Before onCreate, holder is null and the null
        // check makes it a no-op.
        DeviceNameBinding dialogMessageBinding = (DeviceNameBinding) this.holder;
        if (dialogMessageBinding != null) {
            TextView messageView = (TextView) dialogMessageBinding.message;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        return;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int i = this.kind;
        // Row count handed to LayoutCallback in kind 3. It stays 1 unless the item count calls for
        // more rows.
        int rows = 1;
        View layoutView;
        int missingId;
        Window window;
        WindowManager.LayoutParams attributes;
        switch (i) {
            case 0: {
                // Each branch calls super.onCreate before touching the window or setting content.
                super.onCreate(savedInstanceState);
                window = getWindow();
                if (window != null) {
                    // A transparent window background lets the layout's own background define the
                    // dialog's visible shape.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                window = getWindow();
                if (window != null) {
                    attributes = window.getAttributes();
                } else {
                    attributes = null;
                }
                if (attributes != null) {
                    // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the message dialog fits
                    // its content in both directions.
                    attributes.width = -2;
                }
                if (attributes != null) {
                    attributes.height = -2;
                }
                window = getWindow();
                if (window != null) {
                    // Attributes are written back only when a window exists. attributes can be
                    // null only when getWindow returned null earlier.
                    window.setAttributes(attributes);
                }
                // Inflated with no parent; setContentView attaches it below.
                layoutView = getLayoutInflater().inflate(2131492961, null, false);
                missingId = 2131296398;
                View backgroundView = ViewBindings.findChildViewById(layoutView, 2131296398);
                if (backgroundView == null) {
                    // Each required child is looked up in order, and the first missing one throws
                    // with its resource name.
                    throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                } else {
                    missingId = 2131296526;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(layoutView, 2131296526);
                    if (messageView == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                    } else {
                        missingId = 2131296729;
                        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(layoutView, 2131296729);
                        if (animationView == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                        } else {
                            missingId = 2131297304;
                            View spacerStart = ViewBindings.findChildViewById(layoutView, 2131297304);
                            if (spacerStart == null) {
                                throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                            } else {
                                missingId = 2131297305;
                                View spacerMiddle = ViewBindings.findChildViewById(layoutView, 2131297305);
                                if (spacerMiddle == null) {
                                    throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                                } else {
                                    missingId = 2131297306;
                                    View spacerEnd = ViewBindings.findChildViewById(layoutView, 2131297306);
                                    if (spacerEnd == null) {
                                        throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                                    } else {
                                        ConstraintLayout root = (ConstraintLayout) layoutView;
                                        // Stored in holder rather than a local, so later
                                        // setMessage calls can reach the message view.
                                        this.holder = new DeviceNameBinding(root, backgroundView, messageView, animationView, spacerStart, spacerMiddle, spacerEnd, 1);
                                        this.setContentView(root);
                                        DeviceNameBinding dialogMessageBinding = (DeviceNameBinding) this.holder;
                                        ((TextView) dialogMessageBinding.message).setText((String) this.payload);
                                        // Together with setCancelable(false), neither back nor an
                                        // outside tap closes the dialog. Only code can dismiss it.
                                        this.setCanceledOnTouchOutside(false);
                                        this.setCancelable(false);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            case 1: {
                super.onCreate(savedInstanceState);
                window = this.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                window = this.getWindow();
                if (window != null) {
                    attributes = window.getAttributes();
                } else {
                    attributes = null;
                }
                if (attributes != null) {
                    // -1 is MATCH_PARENT: full width, height wrapping content. The rename dialog
                    // below uses the same sizing.
                    attributes.width = -1;
                }
                if (attributes != null) {
                    attributes.height = -2;
                }
                window = this.getWindow();
                if (window != null) {
                    window.setAttributes(attributes);
                }
                layoutView = this.getLayoutInflater().inflate(2131492964, null, false);
                missingId = 2131296398;
                View backgroundView = ViewBindings.findChildViewById(layoutView, 2131296398);
                if (backgroundView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                } else {
                    missingId = 2131296995;
                    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(layoutView, 2131296995);
                    if (progressIndicator == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                    } else {
                        missingId = 2131296996;
                        CircularProgressIndicator trackIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(layoutView, 2131296996);
                        if (trackIndicator == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                        } else {
                            missingId = 2131297000;
                            TextView progressText = (TextView) ViewBindings.findChildViewById(layoutView, 2131297000);
                            if (progressText == null) {
                                throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                            } else {
                                missingId = 2131297208;
                                AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(layoutView, 2131297208);
                                if (iconView == null) {
                                    throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                                } else {
                                    ConstraintLayout root = (ConstraintLayout) layoutView;
                                    // The binding is kept only by the animator's update listener.
                                    // AnimationUpdateListener variant 2 gets this dialog and the
                                    // binding, so each animated value reaches these views.
                                    ProgressBinding binding = new ProgressBinding(root, backgroundView, progressIndicator, trackIndicator, progressText, iconView);
                                    // Content is set first, then the 3000 ms duration and the
                                    // listener go onto the animator built in the constructor.
                                    // show() starts it only after this has run.
                                    this.setContentView(root);
                                    ((ValueAnimator) this.holder).setDuration(3000L);
                                    ((ValueAnimator) this.holder).addUpdateListener(new AnimationUpdateListener(2, this, binding));
                                    // The progress dialog cannot be cancelled by the user either.
                                    this.setCancelable(false);
                                    this.setCanceledOnTouchOutside(false);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                super.onCreate(savedInstanceState);
                window = this.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                window = this.getWindow();
                if (window != null) {
                    attributes = window.getAttributes();
                } else {
                    attributes = null;
                }
                if (attributes != null) {
                    attributes.width = -1;
                }
                if (attributes != null) {
                    attributes.height = -2;
                }
                window = this.getWindow();
                if (window != null) {
                    window.setAttributes(attributes);
                }
                layoutView = this.getLayoutInflater().inflate(2131492965, null, false);
                missingId = 2131296398;
                View backgroundView = ViewBindings.findChildViewById(layoutView, 2131296398);
                if (backgroundView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                } else {
                    missingId = 2131296445;
                    View cancelButton = (AppCompatButton) ViewBindings.findChildViewById(layoutView, 2131296445);
                    if (cancelButton == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                    } else {
                        missingId = 2131296509;
                        View closeView = (AppCompatImageView) ViewBindings.findChildViewById(layoutView, 2131296509);
                        if (closeView == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                        } else {
                            missingId = 2131296593;
                            TextView nameEdit = (AppCompatEditText) ViewBindings.findChildViewById(layoutView, 2131296593);
                            if (nameEdit == null) {
                                throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                            } else {
                                missingId = 2131297212;
                                View saveButton = (AppCompatButton) ViewBindings.findChildViewById(layoutView, 2131297212);
                                if (saveButton == null) {
                                    throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                                } else {
                                    missingId = 2131297265;
                                    TextView titleView = (TextView) ViewBindings.findChildViewById(layoutView, 2131297265);
                                    if (titleView == null) {
                                        throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                                    } else {
                                        ConstraintLayout root = (ConstraintLayout) layoutView;
                                        // DeviceNameBinding variant 3 groups the cancel, close,
                                        // name, save and title views.
                                        DeviceNameBinding binding = new DeviceNameBinding(root, backgroundView, cancelButton, closeView, nameEdit, saveButton, titleView, 3);
                                        this.setContentView(root);
                                        TvDevice tvDevice = (TvDevice) this.payload;
                                        // The field starts with the device's current nickname.
                                        nameEdit.setText(tvDevice.getNickname());
                                        // ClickDispatcher kind 5 gets the binding and this dialog,
                                        // so the save click reads the edited field through the
                                        // binding.
                                        saveButton.setOnClickListener(new ClickDispatcher(5, binding, this));
                                        // The keyboard's editor action is handled separately from
                                        // the save button, by EditorActionHandler variant 4.
                                        nameEdit.setOnEditorActionListener(new EditorActionHandler(this, 4));
                                        // The close icon and the cancel button use
                                        // DebouncedDismissClickListener variants 0 and 1.
                                        closeView.setOnClickListener(new DebouncedDismissClickListener(this, 0));
                                        cancelButton.setOnClickListener(new DebouncedDismissClickListener(this, 1));
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                super.onCreate(savedInstanceState);
                window = this.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                window = this.getWindow();
                if (window != null) {
                    attributes = window.getAttributes();
                } else {
                    attributes = null;
                }
                if (attributes != null) {
                    // -1 in both directions makes this dialog fill the window.
                    attributes.width = -1;
                }
                if (attributes != null) {
                    attributes.height = -1;
                }
                window = this.getWindow();
                if (window != null) {
                    window.setAttributes(attributes);
                }
                layoutView = this.getLayoutInflater().inflate(2131492960, null, false);
                missingId = 2131296398;
                View backgroundView = ViewBindings.findChildViewById(layoutView, 2131296398);
                if (backgroundView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                } else {
                    missingId = 2131297008;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(layoutView, 2131297008);
                    if (recyclerView == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
                    } else {
                        ConstraintLayout root = (ConstraintLayout) layoutView;
                        ControlPanelBinding binding = new ControlPanelBinding(root, backgroundView, recyclerView, 4);
                        this.setContentView(root);
                        // Tapping the background view goes to DebouncedDismissClickListener
                        // variant 6.
                        backgroundView.setOnClickListener(new DebouncedDismissClickListener(this, 6));
                        this.getContext();
                        // Two columns, matching the two-per-row arithmetic below.
                        recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
                        List itemList = (List) this.payload;
                        UiCallback eventCallback = new UiCallback(this, 14);
                        // ItemAdapter kind 1 shows the payload list; its click events go through
                        // UiCallback variant 14 over this dialog.
                        recyclerView.setAdapter(new ItemAdapter(itemList, eventCallback));
                        // two items per row; at most two rows are counted
                        if ((((List) this.payload).size() % 2 != 0 ? 1 : 0) + (((List) this.payload).size() / 2) > 2) {
                            // Worked example: 5 items give 1 + 2 = 3 rows, which is more than 2,
                            // so rows becomes 2. 4 items give 0 + 2 = 2 rows, which is not more
                            // than 2, so rows stays 1.
                            rows = 2;
                        }
                        // The listener runs after layout passes, when the RecyclerView has real
                        // measurements. It gets the binding, the row count and this dialog.
                        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutCallback(binding, rows, this));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void show() {
        switch (this.kind) {
            case 1:
                // The first show triggers onCreate, which sets the animator's duration and
                // listener. Starting the animator after super.show means its first update finds
                // the listener in place.
                super.show();
                ((ValueAnimator) this.holder).start();
                return;
            default:
                super.show();
                return;
        }
    }
}
