/*
 * Reacts to a change of checked radio button by first calling the owner's setRadioWeights and then
 * giving weight 2 to whichever of the owner's two known buttons matches the checked id.
 */
package remote.lg.keys;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class AspectRatioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final RemoteControlFragment2 owner;

    public AspectRatioCheckListener(RemoteControlFragment2 remoteControlFragment2) {
        this.owner = remoteControlFragment2;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = RemoteControlFragment2.DEFAULT_INDEX;
        RemoteControlFragment2 owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Runs before the weight is raised, so this call cannot undo the weight of 2 set just
        // below.
        owner.setRadioWeights();
        // Any checked id other than the two compared yields null, leaving the layout as
        // setRadioWeights left it.
        RadioButton radioButton = i == 2131296982 ? owner.getRadioButtonFirst() : i == 2131296983 ? owner.getRadioButtonSecond() : null;
        if (radioButton != null) {
            RemoteControlFragment2.setButtonWeight(radioButton, 2);
        }
    }
}
