package ui.remote;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.roku.BaseRokuFragment;

/**
 * Page 3, the last of the receiver-channel wizard: the link text opens the receiver channel on the
 * TV (two tries at most, see ConnectStepAction), previous returns to page 2 and done closes the
 * wizard.
 */
public final class ConnectFragment extends BaseRokuFragment {
    /** Read by the page's click actions before they run. */
    public static final int R = 0;

    /** The wizard's page state, held by the activity, so every page moves the same pager. */
    public final KeypadViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(KeypadViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ldyt.tvremote.free.universal.control.R.layout.roku_receiver_connect, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView link = view.findViewById(ldyt.tvremote.free.universal.control.R.id.connect_open_channel);
        SpannableString text = new SpannableString(link.getText());
        text.setSpan(new ActionClickableSpan(new ConnectStepAction(this, 0)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        link.setText(text);
        link.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(ldyt.tvremote.free.universal.control.R.id.connect_previous).setOnClickListener(new ConnectClickListener(this, 0));
        view.findViewById(ldyt.tvremote.free.universal.control.R.id.connect_done).setOnClickListener(new ConnectClickListener(this, 1));
    }
}
