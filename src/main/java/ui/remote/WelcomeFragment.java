package ui.remote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.roku.BaseRokuFragment;

/**
 * Page 0 of the receiver-channel wizard (RokuReceiverInstallActivity): says what the receiver
 * channel is for. Back leaves the wizard; next presses SELECT on the TV and goes to page 1.
 */
public final class WelcomeFragment extends BaseRokuFragment {
    /** Read by the page's click actions (and ScreenActionFunction, as classInitMarker) before they run. */
    public static final int R = 0;
    public static final int classInitMarker = R;

    /** The wizard's page state, held by the activity, so every page moves the same pager. */
    public final KeypadViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(KeypadViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ldyt.tvremote.free.universal.control.R.layout.roku_receiver_welcome, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(ldyt.tvremote.free.universal.control.R.id.receiver_back).setOnClickListener(new WelcomeClickListener(this, 0));
        view.findViewById(ldyt.tvremote.free.universal.control.R.id.receiver_next).setOnClickListener(new WelcomeClickListener(this, 1));
    }
}
