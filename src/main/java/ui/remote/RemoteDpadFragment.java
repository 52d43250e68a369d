package ui.remote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.roku.BaseRokuFragment;

/**
 * Page 2 of the receiver-channel wizard: previous returns to page 1, next goes to page 3, and
 * "BACK, then OK" presses BACK and then SELECT on the TV and returns to page 1.
 */
public final class RemoteDpadFragment extends BaseRokuFragment {
    /** Read by the page's click actions before they run. */
    public static final int R = 0;

    /** The wizard's page state, held by the activity, so every page moves the same pager. */
    public final KeypadViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(KeypadViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ldyt.tvremote.free.universal.control.R.layout.roku_receiver_dpad, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(ldyt.tvremote.free.universal.control.R.id.dpad_previous).setOnClickListener(new DpadClickListener(this, 0));
        view.findViewById(ldyt.tvremote.free.universal.control.R.id.dpad_next).setOnClickListener(new DpadClickListener(this, 1));
        view.findViewById(ldyt.tvremote.free.universal.control.R.id.dpad_back_select).setOnClickListener(new DpadClickListener(this, 2));
    }
}
