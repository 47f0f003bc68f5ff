/*
 * Inflates the fragment_dispatcher_stations_list layout, or takes a root that is already inflated,
 * and resolves thirty-six of its child views by id into public final fields, so callers can reach
 * them without doing their own lookups. Control runs from inflate(inflater) into inflate(inflater,
 * parent, attachToParent), which inflates the root and may attach it, and then into bind, the only
 * caller of the private constructor. bind looks the views up in a fixed order and either builds
 * the binding with all of them or throws with the first id it could not find, so a returned
 * binding never holds a null view.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.here.sdk.mapview.MapView;

import ro.elsalin.kopilot.R;

public final class FragmentDispatcherStationsListBinding implements ViewBinding {
  /**
   * Reached through getRoot; it is the same view object that was passed to bind, cast there to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once by the constructor from a lookup in bind, and stays
   * non-null for the life of the binding because bind throws rather than build an instance with a
   * view missing.
   */
  @NonNull
  public final MaterialButton buttonAddRoute;

  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonCloseFilterLayout;

  @NonNull
  public final MaterialButton buttonFilter;

  @NonNull
  public final MaterialButton buttonMapviewBack;

  @NonNull
  public final MaterialButton buttonReset;

  @NonNull
  public final MaterialButton buttonSettings;

  @NonNull
  public final MaterialButton buttonShowFilterLayout;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ChipGroup chipGroupCountries;

  @NonNull
  public final ChipGroup chipGroupNetworks;

  @NonNull
  public final ChipGroup chipGroupSortBy;

  @NonNull
  public final ChipGroup chipGroupSortType;

  @NonNull
  public final AutoCompleteTextView countryDropdown;

  @NonNull
  public final TextInputLayout countryDropdownMenu;

  @NonNull
  public final CheckBox discountedPriceCheckbox;

  @NonNull
  public final CheckBox favoriteStationsCheckbox;

  @NonNull
  public final FrameLayout layoutFilter;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutMapview;

  @NonNull
  public final ConstraintLayout layoutStations;

  @NonNull
  public final ConstraintLayout layoutSwitch;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final AutoCompleteTextView networkDropdown;

  @NonNull
  public final TextInputLayout networkDropdownMenu;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView searchview;

  @NonNull
  public final AutoCompleteTextView sortByDropdown;

  @NonNull
  public final TextInputLayout sortByMenu;

  @NonNull
  public final AutoCompleteTextView sortTypeDropdown;

  @NonNull
  public final TextInputLayout sortTypeMenu;

  @NonNull
  public final SwitchMaterial switchEur;

  @NonNull
  public final TextView textviewEur;

  @NonNull
  public final TextView textviewLoading;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Private, so bind is the only place that creates instances. Arguments arrive in the order of
   * the lookups in bind and of the field declarations, so adding a view means changing the fields,
   * this parameter list, the assignments and the call in bind together.
   */
  private FragmentDispatcherStationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddRoute, @NonNull MaterialButton buttonBack,
      @NonNull MaterialButton buttonCloseFilterLayout, @NonNull MaterialButton buttonFilter,
      @NonNull MaterialButton buttonMapviewBack, @NonNull MaterialButton buttonReset,
      @NonNull MaterialButton buttonSettings, @NonNull MaterialButton buttonShowFilterLayout,
      @NonNull ConstraintLayout cardView, @NonNull ChipGroup chipGroupCountries,
      @NonNull ChipGroup chipGroupNetworks, @NonNull ChipGroup chipGroupSortBy,
      @NonNull ChipGroup chipGroupSortType, @NonNull AutoCompleteTextView countryDropdown,
      @NonNull TextInputLayout countryDropdownMenu, @NonNull CheckBox discountedPriceCheckbox,
      @NonNull CheckBox favoriteStationsCheckbox, @NonNull FrameLayout layoutFilter,
      @NonNull ConstraintLayout layoutLoading, @NonNull ConstraintLayout layoutMapview,
      @NonNull ConstraintLayout layoutStations, @NonNull ConstraintLayout layoutSwitch,
      @NonNull MapView mapview, @NonNull AutoCompleteTextView networkDropdown,
      @NonNull TextInputLayout networkDropdownMenu, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerview, @NonNull SearchView searchview,
      @NonNull AutoCompleteTextView sortByDropdown, @NonNull TextInputLayout sortByMenu,
      @NonNull AutoCompleteTextView sortTypeDropdown, @NonNull TextInputLayout sortTypeMenu,
      @NonNull SwitchMaterial switchEur, @NonNull TextView textviewEur,
      @NonNull TextView textviewLoading, @NonNull TextView textviewTitle) {
    // Plain assignments with no checks; the views are non-null because bind guarantees it, not
    // because anything here enforces it.
    this.rootView = rootView;
    this.buttonAddRoute = buttonAddRoute;
    this.buttonBack = buttonBack;
    this.buttonCloseFilterLayout = buttonCloseFilterLayout;
    this.buttonFilter = buttonFilter;
    this.buttonMapviewBack = buttonMapviewBack;
    this.buttonReset = buttonReset;
    this.buttonSettings = buttonSettings;
    this.buttonShowFilterLayout = buttonShowFilterLayout;
    this.cardView = cardView;
    this.chipGroupCountries = chipGroupCountries;
    this.chipGroupNetworks = chipGroupNetworks;
    this.chipGroupSortBy = chipGroupSortBy;
    this.chipGroupSortType = chipGroupSortType;
    this.countryDropdown = countryDropdown;
    this.countryDropdownMenu = countryDropdownMenu;
    this.discountedPriceCheckbox = discountedPriceCheckbox;
    this.favoriteStationsCheckbox = favoriteStationsCheckbox;
    this.layoutFilter = layoutFilter;
    this.layoutLoading = layoutLoading;
    this.layoutMapview = layoutMapview;
    this.layoutStations = layoutStations;
    this.layoutSwitch = layoutSwitch;
    this.mapview = mapview;
    this.networkDropdown = networkDropdown;
    this.networkDropdownMenu = networkDropdownMenu;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.searchview = searchview;
    this.sortByDropdown = sortByDropdown;
    this.sortByMenu = sortByMenu;
    this.sortTypeDropdown = sortTypeDropdown;
    this.sortTypeMenu = sortTypeMenu;
    this.switchEur = switchEur;
    this.textviewEur = textviewEur;
    this.textviewLoading = textviewLoading;
    this.textviewTitle = textviewTitle;
  }

  /**
   * Returns ConstraintLayout instead of the View declared by ViewBinding, which a covariant return
   * allows, so callers can use ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentDispatcherStationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentDispatcherStationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater still uses parent to generate layout params for the
    // root but does not add the root to it, and it returns the inflated root itself rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_dispatcher_stations_list, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means every lookup searches this freshly inflated tree.
    return bind(root);
  }

  /**
   * Fails with NullPointerException when an id is missing, and with ClassCastException when
   * rootView is not a ConstraintLayout. That cast comes only after all lookups succeed, so a
   * missing id is reported before a wrong root type.
   */
  @NonNull
  public static FragmentDispatcherStationsListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path,
    // without nesting. The block can only be left by a break, because its last statement returns.
    missingId: {
      // Setting id before each lookup is what tells the error path which view was missing. For
      // example, if button_add_route is found but button_back is not, the break happens with id
      // equal to R.id.button_back.
      id = R.id.button_add_route;
      // ViewBindings.findChildViewById searches only the descendants of rootView, so the root's
      // own id never matches. The generic result is cast to the declared type on assignment, so a
      // view of another class under this id throws ClassCastException before the null check runs.
      MaterialButton buttonAddRoute = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddRoute == null) {
        break missingId;
      }

      id = R.id.button_back;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_close_filter_layout;
      MaterialButton buttonCloseFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseFilterLayout == null) {
        break missingId;
      }

      id = R.id.button_filter;
      MaterialButton buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.button_mapview_back;
      MaterialButton buttonMapviewBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonMapviewBack == null) {
        break missingId;
      }

      id = R.id.button_reset;
      MaterialButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.button_settings;
      MaterialButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.button_show_filter_layout;
      MaterialButton buttonShowFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowFilterLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chip_group_countries;
      ChipGroup chipGroupCountries = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupCountries == null) {
        break missingId;
      }

      id = R.id.chip_group_networks;
      ChipGroup chipGroupNetworks = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupNetworks == null) {
        break missingId;
      }

      id = R.id.chip_group_sort_by;
      ChipGroup chipGroupSortBy = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSortBy == null) {
        break missingId;
      }

      id = R.id.chip_group_sort_type;
      ChipGroup chipGroupSortType = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSortType == null) {
        break missingId;
      }

      id = R.id.country_dropdown;
      AutoCompleteTextView countryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (countryDropdown == null) {
        break missingId;
      }

      id = R.id.country_dropdown_menu;
      TextInputLayout countryDropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (countryDropdownMenu == null) {
        break missingId;
      }

      id = R.id.discounted_price_checkbox;
      CheckBox discountedPriceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceCheckbox == null) {
        break missingId;
      }

      id = R.id.favorite_stations_checkbox;
      CheckBox favoriteStationsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStationsCheckbox == null) {
        break missingId;
      }

      // The lookups do not depend on one another, so their order only decides which id is reported
      // when several views are absent: the earliest one in this sequence.
      id = R.id.layout_filter;
      FrameLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      ConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_mapview;
      ConstraintLayout layoutMapview = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapview == null) {
        break missingId;
      }

      id = R.id.layout_stations;
      ConstraintLayout layoutStations = ViewBindings.findChildViewById(rootView, id);
      if (layoutStations == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      ConstraintLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.network_dropdown;
      AutoCompleteTextView networkDropdown = ViewBindings.findChildViewById(rootView, id);
      if (networkDropdown == null) {
        break missingId;
      }

      id = R.id.network_dropdown_menu;
      TextInputLayout networkDropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (networkDropdownMenu == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.searchview;
      SearchView searchview = ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
        break missingId;
      }

      id = R.id.sort_by_dropdown;
      AutoCompleteTextView sortByDropdown = ViewBindings.findChildViewById(rootView, id);
      if (sortByDropdown == null) {
        break missingId;
      }

      id = R.id.sort_by_menu;
      TextInputLayout sortByMenu = ViewBindings.findChildViewById(rootView, id);
      if (sortByMenu == null) {
        break missingId;
      }

      id = R.id.sort_type_dropdown;
      AutoCompleteTextView sortTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeDropdown == null) {
        break missingId;
      }

      id = R.id.sort_type_menu;
      TextInputLayout sortTypeMenu = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeMenu == null) {
        break missingId;
      }

      id = R.id.switch_eur;
      SwitchMaterial switchEur = ViewBindings.findChildViewById(rootView, id);
      if (switchEur == null) {
        break missingId;
      }

      id = R.id.textview_eur;
      TextView textviewEur = ViewBindings.findChildViewById(rootView, id);
      if (textviewEur == null) {
        break missingId;
      }

      id = R.id.textview_loading;
      TextView textviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoading == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups succeeded. The cast of rootView is the only check
      // on the root's type.
      return new FragmentDispatcherStationsListBinding((ConstraintLayout) rootView, buttonAddRoute,
          buttonBack, buttonCloseFilterLayout, buttonFilter, buttonMapviewBack, buttonReset,
          buttonSettings, buttonShowFilterLayout, cardView, chipGroupCountries, chipGroupNetworks,
          chipGroupSortBy, chipGroupSortType, countryDropdown, countryDropdownMenu,
          discountedPriceCheckbox, favoriteStationsCheckbox, layoutFilter, layoutLoading,
          layoutMapview, layoutStations, layoutSwitch, mapview, networkDropdown, networkDropdownMenu,
          progressBar, recyclerview, searchview, sortByDropdown, sortByMenu, sortTypeDropdown,
          sortTypeMenu, switchEur, textviewEur, textviewLoading, textviewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example
    // package:id/button_back. It resolves the name through the root's Resources and throws
    // Resources.NotFoundException instead if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message takes the form "Missing required view with ID: package:id/button_back", naming
    // the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
