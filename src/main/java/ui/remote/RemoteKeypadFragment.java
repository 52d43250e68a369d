package ui.remote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.roku.BaseRokuFragment;

/**
 * Page 1 of the receiver-channel wizard: a number pad whose keys reach the TV as Lit_0..Lit_9,
 * BACKSPACE and SELECT (the TV asks for the account PIN when a channel is added). Back presses BACK
 * on the TV and returns to page 0; OK presses SELECT and goes to page 2.
 */
public final class RemoteKeypadFragment extends BaseRokuFragment {
    /** Read by the page's click actions (and ScreenActionFunction, as classInitMarker) before they run. */
    public static final int R = 0;
    public static final int classInitMarker = R;

    /**
     * The buttons in KeypadClickListener's index order: back, 9, backspace, OK, 0, 1, 2, 3, 4, 5,
     * 6, 7, 8.
     */
    private static final int[] BUTTONS = {
            ldyt.tvremote.free.universal.control.R.id.keypad_back,
            ldyt.tvremote.free.universal.control.R.id.keypad_9,
            ldyt.tvremote.free.universal.control.R.id.keypad_backspace,
            ldyt.tvremote.free.universal.control.R.id.keypad_ok,
            ldyt.tvremote.free.universal.control.R.id.keypad_0,
            ldyt.tvremote.free.universal.control.R.id.keypad_1,
            ldyt.tvremote.free.universal.control.R.id.keypad_2,
            ldyt.tvremote.free.universal.control.R.id.keypad_3,
            ldyt.tvremote.free.universal.control.R.id.keypad_4,
            ldyt.tvremote.free.universal.control.R.id.keypad_5,
            ldyt.tvremote.free.universal.control.R.id.keypad_6,
            ldyt.tvremote.free.universal.control.R.id.keypad_7,
            ldyt.tvremote.free.universal.control.R.id.keypad_8,
    };

    /** The wizard's page state, held by the activity, so every page moves the same pager. */
    public final KeypadViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(KeypadViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ldyt.tvremote.free.universal.control.R.layout.roku_receiver_keypad, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (int i = 0; i < BUTTONS.length; i++) {
            view.findViewById(BUTTONS[i]).setOnClickListener(new KeypadClickListener(this, i));
        }
    }
}
