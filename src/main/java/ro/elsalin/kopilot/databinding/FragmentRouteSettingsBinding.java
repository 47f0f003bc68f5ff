/*
 * Wraps the route settings screen: a ScrollView root holding a back button, a themed toggle group
 * with a themed button, and two radio groups with their radio buttons and titles. Inflation
 * through either overload ends in bind, which performs twenty-four id lookups in field order. The
 * private constructor then fills every field. Any single missing view aborts the whole bind with a
 * NullPointerException naming that view's id, so code using this binding can rely on all
 * twenty-four references being present together.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

import ro.elsalin.kopilot.R;

public final class FragmentRouteSettingsBinding implements ViewBinding {
/**
 * The root here is a ScrollView, and getRoot returns that type, so callers get the scroll
 * container rather than a layout inside it.
 */
@NonNull
private final ScrollView rootView;
@NonNull
public final MaterialButton buttonBack;
/**
 * card1 and cards are resolved by separate lookups on their own ids, so both ids must exist in the
 * layout for bind to succeed.
 */
@NonNull
public final ThemedButton card1;
@NonNull
public final ThemedToggleButtonGroup cards;
/**
 * Each radio button has its own field and its own required lookup, independent of which radio
 * group holds it in the layout.
 */
@NonNull
public final RadioButton radioAdrCombustible;
@NonNull
public final RadioButton radioAdrCorrosive;
@NonNull
public final RadioButton radioAdrExplosive;
@NonNull
public final RadioButton radioAdrFlammable;
@NonNull
public final RadioButton radioAdrGas;
@NonNull
public final RadioButton radioAdrNone;
@NonNull
public final RadioButton radioAdrOrganic;
@NonNull
public final RadioButton radioAdrPoison;
@NonNull
public final RadioButton radioAdrRadioactive;
/**
 * Named without the adr prefix, yet it is a required view like the rest; removing it from the
 * layout makes every bind fail.
 */
@NonNull
public final RadioButton radioHarmfulToWater;
@NonNull
public final RadioButton radioPoisonousInhalation;
/**
 * The five tunnel buttons are separate required lookups, so adding or removing one in the layout
 * needs a matching field, lookup and constructor argument here.
 */
@NonNull
public final RadioButton radioTunnelB;
@NonNull
public final RadioButton radioTunnelC;
@NonNull
public final RadioButton radioTunnelD;
@NonNull
public final RadioButton radioTunnelE;
@NonNull
public final RadioButton radioTunnelNone;
/**
 * Both groups are kept next to their buttons, so callers can act on a group as a whole or on a
 * single button directly.
 */
@NonNull
public final RadioGroup radiogroupAdr;
@NonNull
public final RadioGroup radiogroupTunnel;
@NonNull
public final TextView textviewTitle;
@NonNull
public final TextView textviewTitleAdr;
@NonNull
public final TextView textviewTitleTunnel;

/**
 * Twenty-five positional arguments, sixteen of them RadioButton, so the compiler cannot catch two
 * swapped buttons; the order here must match the call in bind exactly.
 */
private FragmentRouteSettingsBinding(@NonNull ScrollView rootView, @NonNull MaterialButton buttonBack,
        @NonNull ThemedButton card1, @NonNull ThemedToggleButtonGroup cards,
        @NonNull RadioButton radioAdrCombustible, @NonNull RadioButton radioAdrCorrosive,
        @NonNull RadioButton radioAdrExplosive, @NonNull RadioButton radioAdrFlammable,
        @NonNull RadioButton radioAdrGas, @NonNull RadioButton radioAdrNone,
        @NonNull RadioButton radioAdrOrganic, @NonNull RadioButton radioAdrPoison,
        @NonNull RadioButton radioAdrRadioactive, @NonNull RadioButton radioHarmfulToWater,
        @NonNull RadioButton radioPoisonousInhalation, @NonNull RadioButton radioTunnelB,
        @NonNull RadioButton radioTunnelC, @NonNull RadioButton radioTunnelD,
        @NonNull RadioButton radioTunnelE, @NonNull RadioButton radioTunnelNone,
        @NonNull RadioGroup radiogroupAdr, @NonNull RadioGroup radiogroupTunnel,
        @NonNull TextView textviewTitle, @NonNull TextView textviewTitleAdr,
        @NonNull TextView textviewTitleTunnel) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.card1 = card1;
    this.cards = cards;
    this.radioAdrCombustible = radioAdrCombustible;
    this.radioAdrCorrosive = radioAdrCorrosive;
    this.radioAdrExplosive = radioAdrExplosive;
    this.radioAdrFlammable = radioAdrFlammable;
    this.radioAdrGas = radioAdrGas;
    this.radioAdrNone = radioAdrNone;
    this.radioAdrOrganic = radioAdrOrganic;
    this.radioAdrPoison = radioAdrPoison;
    this.radioAdrRadioactive = radioAdrRadioactive;
    this.radioHarmfulToWater = radioHarmfulToWater;
    this.radioPoisonousInhalation = radioPoisonousInhalation;
    this.radioTunnelB = radioTunnelB;
    this.radioTunnelC = radioTunnelC;
    this.radioTunnelD = radioTunnelD;
    this.radioTunnelE = radioTunnelE;
    this.radioTunnelNone = radioTunnelNone;
    this.radiogroupAdr = radiogroupAdr;
    this.radiogroupTunnel = radiogroupTunnel;
    this.textviewTitle = textviewTitle;
    this.textviewTitleAdr = textviewTitleAdr;
    this.textviewTitleTunnel = textviewTitleTunnel;
}

@NonNull
@Override
public ScrollView getRoot() {
    return rootView;
}

@NonNull
public static FragmentRouteSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the ScrollView's layout_ attributes have no parent to be
    // resolved against and are dropped.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentRouteSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the ScrollView itself, which bind casts; with true it
    // would return the parent and the cast would fail.
    View root = inflater.inflate(R.layout.fragment_route_settings, parent, false);
    // attachToParent set with a null parent throws at addView, so attaching requires the parent
    // argument.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentRouteSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was
    // missing.
    int id;
    // Every lookup follows the same pattern of setting id, searching below the root and breaking
    // on null; reaching the return means all twenty-four views were found.
    missingId: {
        id = R.id.button_back;
        MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
        if (buttonBack == null) {
            break missingId;
        }

        // Looked up right after button_back, so a layout missing both card1 and cards reports only
        // card1.
        id = R.id.card1;
        ThemedButton card1 = ViewBindings.findChildViewById(rootView, id);
        if (card1 == null) {
            break missingId;
        }

        id = R.id.cards;
        ThemedToggleButtonGroup cards = ViewBindings.findChildViewById(rootView, id);
        if (cards == null) {
            break missingId;
        }

        // The ADR buttons are checked before the tunnel buttons; if radio_adr_gas and
        // radio_tunnel_c are both absent, the error names radio_adr_gas.
        id = R.id.radio_adr_combustible;
        RadioButton radioAdrCombustible = ViewBindings.findChildViewById(rootView, id);
        if (radioAdrCombustible == null) {
            break missingId;
        }

        id = R.id.radio_adr_corrosive;
        RadioButton radioAdrCorrosive = ViewBindings.findChildViewById(rootView, id);
        if (radioAdrCorrosive == null) {
            break missingId;
        }

        id = R.id.radio_adr_explosive;
        RadioButton radioAdrExplosive = ViewBindings.findChildViewById(rootView, id);
        if (radioAdrExplosive == null) {
            break missingId;
        }

        id = R.id.radio_adr_flammable;
        RadioButton radioAdrFlammable = ViewBindings.findChildViewById(rootView, id);
        if (radioAdrFlammable == null) {
            break missingId;
        }

        id = R.id.radio_adr_gas;
        RadioButton radioAdrGas = ViewBindings.findChildViewById(rootView, id);
        if (radioAdrGas == null) {
            break missingId;
        }

        id = R.id.radio_adr_none;
        RadioButton radioAdrNone = ViewBindings.findChildViewById(rootView, id);
        if (radioAdrNone == null) {
            break missingId;
        }

        id = R.id.radio_adr_organic;
        RadioButton radioAdrOrganic = ViewBindings.findChildViewById(rootView, id);
        if (radioAdrOrganic == null) {
            break missingId;
        }

        id = R.id.radio_adr_poison;
        RadioButton radioAdrPoison = ViewBindings.findChildViewById(rootView, id);
        if (radioAdrPoison == null) {
            break missingId;
        }

        id = R.id.radio_adr_radioactive;
        RadioButton radioAdrRadioactive = ViewBindings.findChildViewById(rootView, id);
        if (radioAdrRadioactive == null) {
            break missingId;
        }

        id = R.id.radio_harmful_to_water;
        RadioButton radioHarmfulToWater = ViewBindings.findChildViewById(rootView, id);
        if (radioHarmfulToWater == null) {
            break missingId;
        }

        id = R.id.radio_poisonous_inhalation;
        RadioButton radioPoisonousInhalation = ViewBindings.findChildViewById(rootView, id);
        if (radioPoisonousInhalation == null) {
            break missingId;
        }

        id = R.id.radio_tunnel_b;
        RadioButton radioTunnelB = ViewBindings.findChildViewById(rootView, id);
        if (radioTunnelB == null) {
            break missingId;
        }

        id = R.id.radio_tunnel_c;
        RadioButton radioTunnelC = ViewBindings.findChildViewById(rootView, id);
        if (radioTunnelC == null) {
            break missingId;
        }

        id = R.id.radio_tunnel_d;
        RadioButton radioTunnelD = ViewBindings.findChildViewById(rootView, id);
        if (radioTunnelD == null) {
            break missingId;
        }

        id = R.id.radio_tunnel_e;
        RadioButton radioTunnelE = ViewBindings.findChildViewById(rootView, id);
        if (radioTunnelE == null) {
            break missingId;
        }

        id = R.id.radio_tunnel_none;
        RadioButton radioTunnelNone = ViewBindings.findChildViewById(rootView, id);
        if (radioTunnelNone == null) {
            break missingId;
        }

        // The groups are checked after all sixteen buttons, so a missing group is reported only
        // when every button was found.
        id = R.id.radiogroup_adr;
        RadioGroup radiogroupAdr = ViewBindings.findChildViewById(rootView, id);
        if (radiogroupAdr == null) {
            break missingId;
        }

        id = R.id.radiogroup_tunnel;
        RadioGroup radiogroupTunnel = ViewBindings.findChildViewById(rootView, id);
        if (radiogroupTunnel == null) {
            break missingId;
        }

        // The three title views come last; a failure here means every earlier lookup succeeded.
        id = R.id.textview_title;
        TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
        if (textviewTitle == null) {
            break missingId;
        }

        id = R.id.textview_title_adr;
        TextView textviewTitleAdr = ViewBindings.findChildViewById(rootView, id);
        if (textviewTitleAdr == null) {
            break missingId;
        }

        id = R.id.textview_title_tunnel;
        TextView textviewTitleTunnel = ViewBindings.findChildViewById(rootView, id);
        if (textviewTitleTunnel == null) {
            break missingId;
        }

        // Casting the root to ScrollView throws ClassCastException if the layout's top view is of
        // another type, even with all children present.
        return new FragmentRouteSettingsBinding((ScrollView) rootView, buttonBack, card1, cards,
                radioAdrCombustible, radioAdrCorrosive, radioAdrExplosive, radioAdrFlammable,
                radioAdrGas, radioAdrNone, radioAdrOrganic, radioAdrPoison, radioAdrRadioactive,
                radioHarmfulToWater, radioPoisonousInhalation, radioTunnelB, radioTunnelC,
                radioTunnelD, radioTunnelE, radioTunnelNone, radiogroupAdr, radiogroupTunnel,
                textviewTitle, textviewTitleAdr, textviewTitleTunnel);
    }
    // id holds the last value assigned before the break, e.g. R.id.radiogroup_tunnel if only that
    // group was missing, and getResourceName turns it into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
