package views;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.MultiLayoutBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ldyt.tvremote.free.universal.control.bean.TvDevice;

/**
 * Fills a saved-TV card (MultiLayoutBinding.bindCard: the name text and the menu button): the
 * card shows the TV's nickname, or its name when it has none; a tap on the card hands the TV to
 * onClick, a tap on the menu button hands the TV and the button to onMenu.
 */
public final class DeviceCards {
    private DeviceCards() {
    }

    public static void bind(MultiLayoutBinding binding, TvDevice device, Function1 onClick, Function2 onMenu) {
        TextView name = (TextView) binding.third;
        String nickname = device.getNickname();
        name.setText(nickname != null && !nickname.isEmpty() ? nickname : device.getName());
        binding.container.setOnClickListener(v -> onClick.invoke(device));
        View menu = (View) binding.first;
        menu.setOnClickListener(v -> onMenu.invoke(device, v));
    }
}
