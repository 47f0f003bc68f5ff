/*
 * Binds the test layout to typed fields: four ConstraintLayout buttons, two LinearLayout preset
 * rows and four ImageViews. inflate builds the tree from R.layout.test and passes its root to
 * bind. bind finds each of the ten child views by id in a fixed order and builds the binding only
 * when all ten are present. The binding holds references only, with no listeners or mutable state.
 * The first absent id stops the search and becomes the text of a NullPointerException.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.elsalin.kopilot.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout button12;

  @NonNull
  public final ConstraintLayout button40;

  @NonNull
  public final ConstraintLayout button75;

  @NonNull
  public final ConstraintLayout buttonVan;

  @NonNull
  public final LinearLayout configurationFirstPresetsLayout;

  @NonNull
  public final LinearLayout configurationSecondPresetsLayout;

  @NonNull
  public final ImageView imgAsd;

  @NonNull
  public final ImageView imgAsds;

  @NonNull
  public final ImageView imgCamionet;

  @NonNull
  public final ImageView imgCamioneta;

  /**
   * Private, so only bind creates instances, and each one has all ten views non-null.
   */
  private TestBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout button12,
      @NonNull ConstraintLayout button40, @NonNull ConstraintLayout button75,
      @NonNull ConstraintLayout buttonVan,
      @NonNull LinearLayout configurationFirstPresetsLayout,
      @NonNull LinearLayout configurationSecondPresetsLayout, @NonNull ImageView imgAsd,
      @NonNull ImageView imgAsds, @NonNull ImageView imgCamionet, @NonNull ImageView imgCamioneta) {
    this.rootView = rootView;
    this.button12 = button12;
    this.button40 = button40;
    this.button75 = button75;
    this.buttonVan = buttonVan;
    this.configurationFirstPresetsLayout = configurationFirstPresetsLayout;
    this.configurationSecondPresetsLayout = configurationSecondPresetsLayout;
    this.imgAsd = imgAsd;
    this.imgAsds = imgAsds;
    this.imgCamionet = imgCamionet;
    this.imgCamioneta = imgCamioneta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated detached and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false, then added by hand, so bind always gets the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: every failed lookup breaks out while id still holds the id just searched,
    // and the code after the block reports that id.
    missingId: {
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

      // Reached only when all ten lookups succeed; throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new TestBinding((ConstraintLayout) rootView, button12, button40, button75, buttonVan,
          configurationFirstPresetsLayout, configurationSecondPresetsLayout, imgAsd, imgAsds,
          imgCamionet, imgCamioneta);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "ro.elsalin.kopilot:id/img_asd". This lets the message name the view even though only its
    // int id is known.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if img_camionet is absent, the eight lookups before it have succeeded and id is
    // R.id.img_camionet, so the message names that view and img_camioneta is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
