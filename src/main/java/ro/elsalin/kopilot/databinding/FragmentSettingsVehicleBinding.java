/*
 * Gives typed access to the views of the fragment_settings_vehicle layout: preset choices, back
 * and reset buttons, nine text inputs with their nine TextInputLayout wrappers, four images and
 * two titles. Both inflate overloads load the layout and pass its root to bind. bind resolves all
 * thirty-two children by id, in alphabetical order of their id names, before calling the private
 * constructor. So a returned instance holds every view, and callers read them through the public
 * final fields. A single missing id makes bind throw, naming that id, and nothing is built.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ro.elsalin.kopilot.R;

public final class FragmentSettingsVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ConstraintLayout, so the view with id button_12 must be a ConstraintLayout in the
   * layout, or bind fails with ClassCastException; the same holds for button_40, button_75 and
   * button_van.
   */
  @NonNull
  public final ConstraintLayout button12;

  @NonNull
  public final ConstraintLayout button40;

  @NonNull
  public final ConstraintLayout button75;

  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonReset;

  @NonNull
  public final ConstraintLayout buttonVan;

  /**
   * The two preset rows must be LinearLayouts for the same reason: bind casts each found view to
   * its field's type.
   */
  @NonNull
  public final LinearLayout configurationFirstPresetsLayout;

  @NonNull
  public final LinearLayout configurationSecondPresetsLayout;

  /**
   * Bound from id edditext_trailer_count, which sorts before every edittext_ id, so it is the
   * first text input that bind checks.
   */
  @NonNull
  public final TextInputEditText edditextTrailerCount;

  @NonNull
  public final TextInputEditText edittextAxleWeight;

  @NonNull
  public final TextInputEditText edittextAxles;

  @NonNull
  public final TextInputEditText edittextHeight;

  @NonNull
  public final TextInputEditText edittextLength;

  @NonNull
  public final TextInputEditText edittextPersons;

  @NonNull
  public final TextInputEditText edittextRegNumber;

  @NonNull
  public final TextInputEditText edittextWeight;

  @NonNull
  public final TextInputEditText edittextWidth;

  /**
   * All four ImageViews are required; if the layout lacks any of them, bind throws even though
   * they may only be decorative.
   */
  @NonNull
  public final ImageView imgAsd;

  @NonNull
  public final ImageView imgAsds;

  @NonNull
  public final ImageView imgCamionet;

  @NonNull
  public final ImageView imgCamioneta;

  /**
   * The nine TextInputLayout fields are looked up separately from the TextInputEditText fields; if
   * any of the eighteen input views is missing, bind fails.
   */
  @NonNull
  public final TextInputLayout layoutAxleWeight;

  @NonNull
  public final TextInputLayout layoutAxles;

  @NonNull
  public final TextInputLayout layoutHeight;

  @NonNull
  public final TextInputLayout layoutLength;

  @NonNull
  public final TextInputLayout layoutPersons;

  @NonNull
  public final TextInputLayout layoutRegNumber;

  @NonNull
  public final TextInputLayout layoutTrailerCount;

  @NonNull
  public final TextInputLayout layoutWeight;

  @NonNull
  public final TextInputLayout layoutWidth;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView textviewVehicleTypeTitle;

  /**
   * Many parameters share a type: four ConstraintLayouts besides the root, nine TextInputEditTexts
   * and nine TextInputLayouts. The compiler therefore cannot catch two swapped arguments, and the
   * call in bind must pass them in exactly this order, which matches the order of the lookups.
   */
  private FragmentSettingsVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout button12, @NonNull ConstraintLayout button40,
      @NonNull ConstraintLayout button75, @NonNull MaterialButton buttonBack,
      @NonNull MaterialButton buttonReset, @NonNull ConstraintLayout buttonVan,
      @NonNull LinearLayout configurationFirstPresetsLayout,
      @NonNull LinearLayout configurationSecondPresetsLayout,
      @NonNull TextInputEditText edditextTrailerCount, @NonNull TextInputEditText edittextAxleWeight,
      @NonNull TextInputEditText edittextAxles, @NonNull TextInputEditText edittextHeight,
      @NonNull TextInputEditText edittextLength, @NonNull TextInputEditText edittextPersons,
      @NonNull TextInputEditText edittextRegNumber, @NonNull TextInputEditText edittextWeight,
      @NonNull TextInputEditText edittextWidth, @NonNull ImageView imgAsd,
      @NonNull ImageView imgAsds, @NonNull ImageView imgCamionet, @NonNull ImageView imgCamioneta,
      @NonNull TextInputLayout layoutAxleWeight, @NonNull TextInputLayout layoutAxles,
      @NonNull TextInputLayout layoutHeight, @NonNull TextInputLayout layoutLength,
      @NonNull TextInputLayout layoutPersons, @NonNull TextInputLayout layoutRegNumber,
      @NonNull TextInputLayout layoutTrailerCount, @NonNull TextInputLayout layoutWeight,
      @NonNull TextInputLayout layoutWidth, @NonNull TextView textviewTitle,
      @NonNull TextView textviewVehicleTypeTitle) {
    // Every assignment copies a reference that bind has already checked for null, so no field can
    // hold null after construction.
    this.rootView = rootView;
    this.button12 = button12;
    this.button40 = button40;
    this.button75 = button75;
    this.buttonBack = buttonBack;
    this.buttonReset = buttonReset;
    this.buttonVan = buttonVan;
    this.configurationFirstPresetsLayout = configurationFirstPresetsLayout;
    this.configurationSecondPresetsLayout = configurationSecondPresetsLayout;
    this.edditextTrailerCount = edditextTrailerCount;
    this.edittextAxleWeight = edittextAxleWeight;
    this.edittextAxles = edittextAxles;
    this.edittextHeight = edittextHeight;
    this.edittextLength = edittextLength;
    this.edittextPersons = edittextPersons;
    this.edittextRegNumber = edittextRegNumber;
    this.edittextWeight = edittextWeight;
    this.edittextWidth = edittextWidth;
    this.imgAsd = imgAsd;
    this.imgAsds = imgAsds;
    this.imgCamionet = imgCamionet;
    this.imgCamioneta = imgCamioneta;
    this.layoutAxleWeight = layoutAxleWeight;
    this.layoutAxles = layoutAxles;
    this.layoutHeight = layoutHeight;
    this.layoutLength = layoutLength;
    this.layoutPersons = layoutPersons;
    this.layoutRegNumber = layoutRegNumber;
    this.layoutTrailerCount = layoutTrailerCount;
    this.layoutWeight = layoutWeight;
    this.layoutWidth = layoutWidth;
    this.textviewTitle = textviewTitle;
    this.textviewVehicleTypeTitle = textviewVehicleTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which for inflate is the layout's own root rather than the
    // parent.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root has no
    // parent-derived layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the single addView below is the only place the root joins
    // the parent. With attachToParent true and a null parent, that addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsVehicleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id names the view
    // that was not found. The checks follow alphabetical id order. For example, if both img_asd
    // and layout_width are missing, img_asd is reported, because it comes first and stops the
    // search.
    missingId: {
      // findChildViewById returns a generic view type that is cast to ConstraintLayout on
      // assignment; a view with this id but another class throws ClassCastException here rather
      // than being treated as missing.
      id = R.id.button_12;
      ConstraintLayout button12 = ViewBindings.findChildViewById(rootView, id);
      if (button12 == null) {
        break missingId;
      }

      id = R.id.button_40;
      ConstraintLayout button40 = ViewBindings.findChildViewById(rootView, id);
      if (button40 == null) {
        break missingId;
      }

      id = R.id.button_75;
      ConstraintLayout button75 = ViewBindings.findChildViewById(rootView, id);
      if (button75 == null) {
        break missingId;
      }

      // button_back and textview_title are also looked up by the other settings bindings; each
      // lookup searches only under the rootView passed in, so the shared ids cannot pick up
      // another screen's views.
      id = R.id.button_back;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_reset;
      MaterialButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.button_van;
      ConstraintLayout buttonVan = ViewBindings.findChildViewById(rootView, id);
      if (buttonVan == null) {
        break missingId;
      }

      id = R.id.configuration_first_presets_layout;
      LinearLayout configurationFirstPresetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (configurationFirstPresetsLayout == null) {
        break missingId;
      }

      id = R.id.configuration_second_presets_layout;
      LinearLayout configurationSecondPresetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (configurationSecondPresetsLayout == null) {
        break missingId;
      }

      // Only the exact id edditext_trailer_count is searched; a view carrying any other id is
      // treated as missing, and bind throws.
      id = R.id.edditext_trailer_count;
      TextInputEditText edditextTrailerCount = ViewBindings.findChildViewById(rootView, id);
      if (edditextTrailerCount == null) {
        break missingId;
      }

      id = R.id.edittext_axle_weight;
      TextInputEditText edittextAxleWeight = ViewBindings.findChildViewById(rootView, id);
      if (edittextAxleWeight == null) {
        break missingId;
      }

      id = R.id.edittext_axles;
      TextInputEditText edittextAxles = ViewBindings.findChildViewById(rootView, id);
      if (edittextAxles == null) {
        break missingId;
      }

      id = R.id.edittext_height;
      TextInputEditText edittextHeight = ViewBindings.findChildViewById(rootView, id);
      if (edittextHeight == null) {
        break missingId;
      }

      id = R.id.edittext_length;
      TextInputEditText edittextLength = ViewBindings.findChildViewById(rootView, id);
      if (edittextLength == null) {
        break missingId;
      }

      id = R.id.edittext_persons;
      TextInputEditText edittextPersons = ViewBindings.findChildViewById(rootView, id);
      if (edittextPersons == null) {
        break missingId;
      }

      id = R.id.edittext_reg_number;
      TextInputEditText edittextRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (edittextRegNumber == null) {
        break missingId;
      }

      id = R.id.edittext_weight;
      TextInputEditText edittextWeight = ViewBindings.findChildViewById(rootView, id);
      if (edittextWeight == null) {
        break missingId;
      }

      id = R.id.edittext_width;
      TextInputEditText edittextWidth = ViewBindings.findChildViewById(rootView, id);
      if (edittextWidth == null) {
        break missingId;
      }

      // The four image lookups sit between the text inputs and their wrapper layouts only because
      // of the alphabetical order; moving them would change which id is reported when several are
      // missing.
      id = R.id.img_asd;
      ImageView imgAsd = ViewBindings.findChildViewById(rootView, id);
      if (imgAsd == null) {
        break missingId;
      }

      id = R.id.img_asds;
      ImageView imgAsds = ViewBindings.findChildViewById(rootView, id);
      if (imgAsds == null) {
        break missingId;
      }

      id = R.id.img_camionet;
      ImageView imgCamionet = ViewBindings.findChildViewById(rootView, id);
      if (imgCamionet == null) {
        break missingId;
      }

      id = R.id.img_camioneta;
      ImageView imgCamioneta = ViewBindings.findChildViewById(rootView, id);
      if (imgCamioneta == null) {
        break missingId;
      }

      id = R.id.layout_axle_weight;
      TextInputLayout layoutAxleWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutAxleWeight == null) {
        break missingId;
      }

      id = R.id.layout_axles;
      TextInputLayout layoutAxles = ViewBindings.findChildViewById(rootView, id);
      if (layoutAxles == null) {
        break missingId;
      }

      id = R.id.layout_height;
      TextInputLayout layoutHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layout_length;
      TextInputLayout layoutLength = ViewBindings.findChildViewById(rootView, id);
      if (layoutLength == null) {
        break missingId;
      }

      id = R.id.layout_persons;
      TextInputLayout layoutPersons = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersons == null) {
        break missingId;
      }

      id = R.id.layout_reg_number;
      TextInputLayout layoutRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegNumber == null) {
        break missingId;
      }

      id = R.id.layout_trailer_count;
      TextInputLayout layoutTrailerCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrailerCount == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      TextInputLayout layoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.layout_width;
      TextInputLayout layoutWidth = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidth == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.textview_vehicle_type_title;
      TextView textviewVehicleTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewVehicleTypeTitle == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed. The root cast still throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentSettingsVehicleBinding((ConstraintLayout) rootView, button12, button40,
          button75, buttonBack, buttonReset, buttonVan, configurationFirstPresetsLayout,
          configurationSecondPresetsLayout, edditextTrailerCount, edittextAxleWeight, edittextAxles,
          edittextHeight, edittextLength, edittextPersons, edittextRegNumber, edittextWeight,
          edittextWidth, imgAsd, imgAsds, imgCamionet, imgCamioneta, layoutAxleWeight, layoutAxles,
          layoutHeight, layoutLength, layoutPersons, layoutRegNumber, layoutTrailerCount,
          layoutWeight, layoutWidth, textviewTitle, textviewVehicleTypeTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message can be
    // read without looking up the number. The exception is a NullPointerException, which callers
    // catching other types will not intercept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
