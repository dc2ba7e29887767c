/*
 * Shows the details of one property listing and lets the user contact the seller, share the
 * listing, mark it as a favourite, delete it, edit it, or ask a partner bank about a loan. The
 * listing comes from one of three places: a full object in the intent extras, an id in the extras,
 * or a VIEW deep link whose last path segment is the id. The two id routes fetch the listing
 * through API.getPropertyById. Every route ends in setupView, which fills the bound layout,
 * rebuilds the options menu, requests the map and starts a second fetch for favourite state and
 * bank partners. The property, menu, isFavorite and isEdit fields are shared by the menu, map,
 * click and network callbacks, and most of them read property, so it must be set before they run.
 */
package code.id.caltenor.activitiy.propertydetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityDetailPropertyBinding;
import caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding;
import caltenor.code.id.caltenor.databinding.IncludePropertyDetailBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.activitiy.addlisting.AdaptersSlideImage;
import code.id.caltenor.activitiy.addlisting.CreateListingActivity;
import code.id.caltenor.activitiy.chatting.ActivityChatRoom;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.activitiy.home.MarkerClusterRenderer;
import code.id.caltenor.activitiy.home.MarkerFromBitmapGenerator;
import code.id.caltenor.components.API;
import code.id.caltenor.components.Connectivity;
import code.id.caltenor.components.CurrencyFormatter;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.components.ShareIntent;
import code.id.caltenor.components.ShareText;
import code.id.caltenor.components.StringUtility;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.Utility;
import code.id.caltenor.components.ViewLogHelper;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.listeners.ListenerDone;
import code.id.caltenor.components.serverconstants.ConstantCategoryID;
import code.id.caltenor.components.serverconstants.ConstantSeller;
import code.id.caltenor.components.serverconstants.ConstantTransactionType;
import code.id.caltenor.components.serverconstants.ConstantTypeID;
import code.id.caltenor.dialogs.DialogBank;
import code.id.caltenor.dialogs.DialogInquiry;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.dialogs.DialogSimple;
import code.id.caltenor.models.ModelFacility;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.gsons.ModelPropertyPhoto;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own map-ready callback, and as the click listener for the share and contact buttons.
 */
public class DetailPropertyActivity extends BaseActivity implements
    OnMapReadyCallback,
    View.OnClickListener {

  /**
   * Favourite codes compared against the server's IsFavourite value. Exactly 1 selects the active
   * icon; any other value selects the inactive one.
   */
  private final int _FAVOURITE = 1;
  private final int _NOT_FAVOURITE = 0;

  /**
   * Request code for the listing editor. onActivityResult closes this screen only when the editor
   * returns RESULT_OK with this code.
   */
  public static int _EDIT_REQUEST = 1010;
  private ActivityDetailPropertyBinding binding;
  private ModelProperty property;
  /**
   * Stored by onCreateOptionsMenu for non-guest sessions only. While it is null, favourite icon
   * updates change the state but no icon.
   */
  private Menu menu;
  private FirebaseAnalytics firebaseAnalytics;
  private SupportMapFragment mapFragment;
  /**
   * Last known favourite state. It stays not-favourite until the server answers or the user
   * toggles it.
   */
  private int isFavorite = _NOT_FAVOURITE;
  /**
   * Set only when a full property object arrives in the extras. It selects the edit menu and stops
   * the server's favourite state from being applied.
   */
  private boolean isEdit = false;

  /**
   * The layout and toolbar are set before the login check, so the toast and redirect have a
   * window. A logged-out user is sent to MainActivity, and the return stops the intent from ever
   * being read. setupMapView must run before handleIntent, because a property passed in the extras
   * reaches setupView synchronously, and that calls getMapAsync on mapFragment.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_property);
    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    Toolbar toolbar = binding.inHeader.header.toolbar;
    setToolbar(toolbar, 0, true);
    if (!new UserSession(this).isLogin()) {
      ViewLogHelper.showToast(R.string.youMustLogin, this);
      startActivity(new Intent(this, MainActivity.class));
      finish();
      return;
    }
    // Guests see the contact button but cannot press it.
    if (new UserSession(this).isGuest()) {
      binding.inPropertyDetail.btnContact.setBackgroundColor(Color.GRAY);
      binding.inPropertyDetail.btnContact.setEnabled(false);
    }
    assignOnClickListener();
    setupMapView();
    handleIntent(getIntent());
  }

  /**
   * Reuses this screen for a later intent, such as a second deep link, and reloads it. isEdit
   * keeps its old value unless the new intent carries a full property.
   */
  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleIntent(intent);
  }

  /**
   * Returning true always shows the menu. For guests nothing is stored or inflated, so it stays
   * empty. Passing false avoids calling invalidateOptionsMenu from inside the callback that a
   * rebuild runs.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // See if user is not in guest session (must login)
    if (!new UserSession(this).isGuest()) {
      this.menu = menu;
      updateOptionMenu(false);
    }
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menu_delete: {
        deleteProperty(this);
        break;
      }

      // Re-applies the current state to the icon without flipping it. The server response in
      // sendFavourite decides the new state. A JSONException can only come from building the
      // request, and the toast text depends on the state before the toggle.
      case R.id.menu_favorite: {
        setFavoriteToggle(isFavorite, this);
        try {
          sendFavourite(property.getPropertyID(), this);
        } catch (JSONException e) {
          showToast(
              isFavorite == _NOT_FAVOURITE ?
                  getString("failedToFavouriteProperty") : getString("failedToUnFavouriteProperty")
          );
        }
        break;
      }

      // Opens the editor with this listing. Saving there ends this screen through
      // onActivityResult.
      case R.id.menu_edit: {
        Intent packet = new Intent(this, CreateListingActivity.class);
        packet.putExtra("property", property);
        startActivityForResult(packet, _EDIT_REQUEST);
        break;
      }
    }

    // Every case still falls through to the superclass handler.
    return super.onOptionsItemSelected(item);
  }

  /**
   * The map is a static preview. setAllGesturesEnabled(false) already covers rotate and scroll, so
   * only the map toolbar stays available. The marker is placed once the map exists, so property
   * must already be set.
   */
  @SuppressWarnings("MissingPermission") @Override public void onMapReady(GoogleMap googleMap) {
    googleMap.getUiSettings().setRotateGesturesEnabled(false);
    // Disable scroll gesture inside the Map
    googleMap.getUiSettings().setScrollGesturesEnabled(false);
    // No zoom controller
    googleMap.getUiSettings().setZoomControlsEnabled(false);
    // Turns off every gesture at once, including those disabled individually above.
    googleMap.getUiSettings().setAllGesturesEnabled(false);
    googleMap.getUiSettings().setMyLocationButtonEnabled(false);
    googleMap.getUiSettings().setMapToolbarEnabled(true);
    googleMap.setIndoorEnabled(false);

    setupMarkerIcon(googleMap);
  }

  /**
   * Any other request code or result is ignored.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == _EDIT_REQUEST) {
        finish();
      }
    }
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      // Asks for confirmation, naming the seller. On confirm it logs an analytics event named
      // after the seller, for example seller name "Agent" gives "Contact_Agent", then opens the
      // chat room with the contact_user flag and the listing. Cancelling does nothing.
      case R.id.btn_contact: {
        String message = String.format(
            "%s %s?",
            getString("contact_confirmation"),
            ConstantSeller.getSellerNameById(property.getSellerID()));
        // Inside the anonymous ListenerDone, this would refer to the listener, so the activity is
        // captured here for the Intent.
        DetailPropertyActivity activity = this;
        DialogSimple dialog = DialogSimple.newInstance(message,
            getString("contact"), true, new ListenerDone() {
              @Override public void onDone(String value) {
                String eventName = String.format("Contact_%s",
                    ConstantSeller.getSellerNameById(property.getSellerID()));
                sendAnalyticEvent(eventName);
                Intent packet = new Intent(activity, ActivityChatRoom.class);
                packet.putExtra("contact_user", true);
                packet.putExtra("property", property);
                startActivity(packet);
              }

              @Override public void onCancel() {

              }
            });
        dialog.show(getSupportFragmentManager(), "contact_confirm");
        break;
      }

      // New projects are shared under their category name, and other listings under their type
      // name. The address goes through StringUtility.replaceContainedNumber before it is shared.
      // The share path ends in the numeric id formatted with %d, so id 42 yields /listing/42.
      case R.id.iv_share: {
        String categories = ConstantCategoryID.getCategoryNameById(property.getCategoryID(), this);
        String types = ConstantTypeID.getTypeNameById(property.getTypeID());
        String address = StringUtility.replaceContainedNumber(property.getAddress());
        String shareTitle = ConstantCategoryID.isNewProject(property.getCategoryID()) ? categories : types;
        ShareText shareText = new ShareText.SecondaryListingBuilder()
            .setShareURL(String.format(Locale.getDefault(),
                "https://www.propertyshare.example/listing/%d", property.getPropertyID()))
            .setTransactionType(ConstantTransactionType.getTransactionIdById(property.getTTypeID()))
            .setShareContent("")
            .setGooglePlayURL("")
            .setPropertyAddress(address)
            .setPropertyName(shareTitle)
            .build();
        ShareIntent shareIntent = new ShareIntent.Builder()
            .setSubject(getString(R.string.app_name))
            .setContent(shareText.getText())
            .build();
        startActivity(shareIntent.getIntent());
        break;
      }
    }
  }

  /**
   * Hands the analytics instance created in onCreate to the base class.
   */
  @Override public FirebaseAnalytics getFirebaseAnalytic() {
    return this.firebaseAnalytics;
  }

  /**
   * Uses the first photo's URL, or null when the list is empty. For new projects the marker and
   * the camera move wait for Glide to deliver that photo as a bitmap. Other listings get a marker
   * built with a null image right away. In both cases the camera zooms to level 12 on the
   * listing's position.
   */
  private void setupMarkerIcon(GoogleMap map) {
    final GoogleMap googleMap = map;
    List<ModelPropertyPhoto> photo = property.getListPhoto();
    String path = null;
    if (photo.size() > 0) {
      path = photo.get(0).getURL();
    }
    MarkerFromBitmapGenerator bitmapGenerator = new MarkerFromBitmapGenerator(getContext());
    if (ConstantCategoryID.isNewProject(property.getCategoryID())) {
      loadImageFromUrl(path, new MarkerClusterRenderer.OnLoadImageListener() {
        @Override public void onDone(Bitmap image) {
          googleMap.addMarker(
              new MarkerOptions()
                  .icon(BitmapDescriptorFactory.fromBitmap(bitmapGenerator.fromPropertyCategory(property, image)))
                  .position(property.getPosition()));
          googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(property.getPosition(), 12), null);
        }
      }, this);
    } else {
      googleMap.addMarker(
          new MarkerOptions()
              .icon(BitmapDescriptorFactory.fromBitmap(bitmapGenerator.fromPropertyCategory(property, null)))
              .position(property.getPosition()));
      googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(property.getPosition(), 12), null);
    }
  }

  /**
   * Fetches one listing by id behind a loading dialog, which is dismissed on both the success and
   * error paths. A 200 response shows the first parsed listing through setupView. Any other code
   * shows the server's message, and a network error shows the Volley error text.
   */
  private void getPropertyDetail(int propertyId, Context context) {
    DialogLoading dl = DialogLoading.newInstance(getString("loading_dialog"));
    dl.show(getSupportFragmentManager(), "loading_detail");
    API.getPropertyById(propertyId, (response) -> {
      DialogLoading loading = dl;
      loading.dismiss();
      if (JSONParserHelper.errorCode(response) == 200) {
        List<ModelProperty> properties = JSONParserHelper.parseListProperties(response);
        // An empty result leaves the screen blank, with no property set and the menu still at its
        // blank state.
        if (properties.isEmpty()) return;
        setProperty(properties.get(0));
        setupView(getProperty(), context);
      } else {
        showToast(JSONParserHelper.message(response));
      }
    }, (error) -> {
      showToast(API.volleyErrorToString(error));
      dl.dismiss();
    }, context);
  }

  /**
   * Sends the delete request behind a loading dialog. A 200 response shows the server message and
   * closes the screen; any other response only shows the message. If the JSON parameter cannot be
   * built, no request is sent.
   */
  private void deleteProperty(Context context) {
    try {
      JSONObject param = JSONParserHelper.createDeleteParam(property.getPropertyID());
      DialogLoading loading = DialogLoading.newInstance(getString("loading"), false);
      loading.show(getSupportFragmentManager(), "loading");
      API.deleteProperty(param, (response) -> {
        loading.dismiss();
        if (JSONParserHelper.errorCode(response) == 200) {
          showToast(JSONParserHelper.message(response));
          finish();
        } else {
          showToast(JSONParserHelper.message(response));
        }
      }, (error) -> {
        loading.dismiss();
        showToast(API.getVolleyError(error, context));
      }, this);
    } catch (JSONException je) {
      showToast(getString("failedToDeleteProperty"));
    }
  }

  /**
   * Picks the menu. Edit mode gets menu_listing_edit, someone else's listing gets menu_detail, and
   * your own listing or a listing not yet loaded gets menu_blank. A loaded listing's menu shows the
   * stored favourite state. Nothing happens until onCreateOptionsMenu has stored a menu.
   */
  private void updateOptionMenu(final boolean invalidateMenu) {
    Menu menu = getMenu();
    if (menu != null) {
      if (!isEdit()) {
        int menuResId = R.menu.menu_blank;
        if (getProperty() != null) {
          if (!isUserProperty(getProperty().getPhoneNumber()))
            menuResId = R.menu.menu_detail;
          getMenuInflater().inflate(menuResId, menu);
          // Applies the stored favourite state to the first menu item. setFavoriteToggle returns
          // early for the user's own listing, so the blank menu's items are never touched.
          setFavoriteToggle(isFavorite, this);
        } else {
          getMenuInflater().inflate(menuResId, menu);
        }

      } else {
        getMenuInflater().inflate(R.menu.menu_listing_edit, menu);
      }
    }

    // Requests a menu rebuild, which runs onCreateOptionsMenu again now that the property is set.
    if (invalidateMenu) invalidateOptionsMenu();
  }

  /**
   * A VIEW action takes precedence over extras, and a link that cannot be resolved closes the
   * screen. Among the extras, property_id wins over property. The id triggers a fetch, while the
   * object is shown directly. With no extras at all, nothing is loaded.
   */
  private void handleIntent(Intent intent) {
    final String appLinkAction = intent.getAction();
    if (appLinkAction != null && appLinkAction.equals(Intent.ACTION_VIEW)) {
      if (!handleDeepLink(intent.getData())) finish();
      return;
    }
    Bundle packet = intent.getExtras();
    if (packet == null) return;
    if (packet.containsKey("property_id")) {
      final int propertyID = packet.getInt("property_id");
      getPropertyDetail(propertyID, getContext());
    } else if (packet.containsKey("property")) {
      // getBoolean returns false for a missing key, so a property passed without isEdit opens in
      // view mode.
      setEdit(packet.getBoolean("isEdit"));
      setProperty((ModelProperty) packet.get("property"));
      setupView(getProperty(), getContext());
    }
  }

  /**
   * Passing a null typeface with BOLD makes each label use a bold style of the default typeface.
   */
  private void settingAllBold(){
    binding.inPropertyDetail.tvPropertyTitle.setTypeface(null, Typeface.BOLD);
    binding.inPropertyDetail.tvPrice.setTypeface(null, Typeface.BOLD);
    binding.inPropertyDetail.tvNamePropertyTitle.setTypeface(null, Typeface.BOLD);
    binding.inPropertyDetail.tvIdListingTitle.setTypeface(null, Typeface.BOLD);
    binding.inPropertyDetail.tvOleh.setTypeface(null, Typeface.BOLD);
    binding.inPropertyDetail.tvDescTitle.setTypeface(null, Typeface.BOLD);
    binding.inPropertyDetail.tvBankRekanan.setTypeface(null, Typeface.BOLD);
  }

  /**
   * Takes the text after the last slash of the path. For example, path /listing/42 gives "42",
   * starts fetching id 42 and returns true. A trailing slash leaves an empty segment, and text
   * such as "42a" fails to parse; both return false, so handleIntent finishes the screen.
   */
  private boolean handleDeepLink(Uri uri) {
    if (uri == null) return false;
    int propertyID = 0;
    String lastPathComponent = uri.getPath();
    int lastIndex = lastPathComponent.lastIndexOf("/");
    lastPathComponent = lastPathComponent.substring(lastIndex + 1);
    if (!lastPathComponent.isEmpty()) {
      try {
        propertyID = Integer.valueOf(lastPathComponent);
        getPropertyDetail(propertyID, getContext());
        return true;
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  /**
   * Loads the URL as a centre-cropped bitmap without animation. Only onResourceReady is
   * overridden, so a failed load never calls the listener.
   */
  private static void loadImageFromUrl(
      String url, MarkerClusterRenderer.OnLoadImageListener onLoadImageListener, Context context) {
    Glide.with(context)
        .load(url)
        .asBitmap()
        .dontAnimate()
        .centerCrop()
        .into(new SimpleTarget<Bitmap>() {
          @Override public void onResourceReady(Bitmap resource,
                                                GlideAnimation<? super Bitmap> glideAnimation) {
            onLoadImageListener.onDone(resource);
          }
        });
  }

  /**
   * Upper-cases the first character using the default locale, for example "house" becomes "House".
   * The string needs at least one character.
   */
  private String capitalizeString(String string) {
    return   string.substring(0, 1).toUpperCase() + string.substring(1);
  }

  /**
   * Second request for the same id, run after the view is built, while the bank progress bar
   * shows. On a 200 response with results, the server's favourite state is applied unless in edit
   * mode. For someone else's listing, the bank list is built from the same response even when the
   * code is not 200. On a network error it is built from an empty JSON object instead.
   */
  private void getServerDetailProperty(int propertyId, Context context) {
    showLoading(true);
    API.getPropertyById(propertyId, response -> {
      if (JSONParserHelper.errorCode(response) == 200) {
        ArrayList<ModelProperty> properties = JSONParserHelper.parseListProperties(response);
        if (!properties.isEmpty() && !isEdit)
          setFavoriteToggle(properties.get(0).getIsFavourite(), context);
      }
      if (!isUserProperty(property.getPhoneNumber())) {
        setupBankPartnerView(response, context);
      }
      showLoading(false);
    }, error -> {
      showLoading(false);
      if (!isUserProperty(property.getPhoneNumber())) {
        setupBankPartnerView(new JSONObject(), context);
      }
      ViewLogHelper.showToast(API.getVolleyError(error, context), context);
    }, context);
  }

  /**
   * Does nothing for the user's own listing; the state is not even stored. Otherwise it stores the
   * state and, if a menu is stored, swaps the first item's icon.
   */
  private void setFavoriteToggle(int isFavourite, Context context) {
    if (isUserProperty(property.getPhoneNumber()))
      return;
    isFavorite = isFavourite;
    if (menu != null) {
      menu.getItem(0).setIcon(
          ContextCompat.getDrawable(
              context,
              isFavourite == _FAVOURITE ? R.drawable.ic_12_favorite_active : R.drawable.ic_11_favorite_inactive
          )
      );
    }
  }

  /**
   * GONE rather than INVISIBLE, so the hidden bar takes no space.
   */
  private void showLoading(boolean isShow) {
    if (isShow) {
      binding.inPropertyDetail.pbLoadingBank.setVisibility(View.VISIBLE);
    } else {
      binding.inPropertyDetail.pbLoadingBank.setVisibility(View.GONE);
    }
  }

  /**
   * Lays the bank partners out horizontally. With no banks, the no-partner label shows and the
   * list is hidden. Otherwise the click-to-contact hint appears, and each bank click goes to
   * handleBankClick.
   */
  private void setupBankPartnerView(JSONObject response, Context context) {
    RecyclerView rvBanks = binding.inPropertyDetail.rvBanks;
    rvBanks.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    List<BankModel> banks = JSONParserHelper.parseDetailPrimaryProjectBank(response);
    if (banks.isEmpty()) {
      binding.inPropertyDetail.tvNoBankPartner.setVisibility(View.VISIBLE);
      rvBanks.setVisibility(View.GONE);
    } else {
      binding.inPropertyDetail.clickToContact.setVisibility(View.VISIBLE);
      binding.inPropertyDetail.tvNoBankPartner.setVisibility(View.GONE);
      DetailPropertyActivity activity = this;
      BankAdapter bankAdapter = new BankAdapter(new ArrayList<>(banks),
          model -> activity.handleBankClick(model));
      rvBanks.setAdapter(bankAdapter);
    }
  }

  private Context getContext() {
    return this;
  }

  /**
   * The dialog's first argument is true only while this bank has not been asked yet, meaning its
   * flag is 0. Confirming moves on to a second confirmation in handleApplyLoan.
   */
  private void handleBankClick(BankModel bank) {
    DialogBank.newInstance(bank.getIsAlreadyInquired() == 0, bank, new ListenerDone() {
      @Override public void onDone(String value) {
        handleApplyLoan(bank);
      }

      @Override public void onCancel() {

      }
    }).show(getSupportFragmentManager(), "");
  }

  /**
   * Only confirming this second dialog sends the inquiry.
   */
  private void handleApplyLoan(BankModel bank) {
    DialogInquiry.newInstance(
        getString("bank_loan_inquiry"),
        getString("bank_inquiry_confirmation_message"),
        () -> sendLoanInquiry(bank),
        this
    ).show(getSupportFragmentManager(), "");
  }

  /**
   * Sends a loan inquiry for this listing to the chosen bank's BUID. A null parameter or no
   * connection stops it with a toast before any request is made. A JSONException from building the
   * parameter shows a parse-error toast.
   */
  private void sendLoanInquiry(BankModel bank) {
    try {
      JSONObject param = JSONParserHelper.inquiryParam(property.getPropertyID(), bank.getBUID());
      if (param == null) {
        showToast(getString("failed_create_json_param"));
        return;
      }
      if (Connectivity.isConnected(getContext())) {
        DialogLoading dl = DialogLoading.newInstance(getString("loading"), false);
        dl.show(getSupportFragmentManager(), "loading");
        API.inquiryBank(param, response -> {
          dl.dismiss();
          if (JSONParserHelper.errorCode(response) == 200) {
            showToast(JSONParserHelper.message(response));
            // Marks this BankModel as asked, so opening the same bank again passes false to
            // DialogBank.
            bank.setIsAlreadyInquired(1);
          } else {
            showToast(JSONParserHelper.message(response));
          }
        }, error -> {
          dl.dismiss();
          showToast(API.volleyErrorToString(error));
        }, getContext());
      } else {
        showToast(getString("no_connection_error"));
      }
    } catch (JSONException je) {
      showToast(getString("parse_error"));
    }
  }

  /**
   * The server returns the new state in IsFavourite, and both the icon and the message follow that
   * value. A failed or non-200 reply leaves the icon and isFavorite unchanged.
   */
  private void sendFavourite(int propertyID, final Context context)
      throws JSONException {
    JSONObject param = JSONParserHelper.favouriteParam(propertyID);
    API.sendFavourite(param, (response -> {
      if (JSONParserHelper.errorCode(response) == 200) {
        // optInt returns 0 when the key is missing, which reads as not favourite.
        final int isFavourite = response.optInt("IsFavourite");
        setFavoriteToggle(isFavourite, context);
        String message = isFavourite == _FAVOURITE ?
            getString("you_will_reveice_new_listing_notification") :
            getString("favouriteCancelationSucceed");
        DialogSimple ds = DialogSimple.newInstance(message,
            false, false, new ListenerDone() {
              @Override public void onDone(String value) {

              }

              @Override public void onCancel() {

              }
            });
        ds.show(getSupportFragmentManager(), "tell");

      } else {
        showToast(getString("failed_favourite_property"));
      }
    }), (error -> {
      showToast(getString("failed_favourite_property"));
    }), context);
  }

  /**
   * Builds up to five facility entries in display order. A unit size other than empty or "0"
   * replaces the land and building sizes. Each size is re-parsed as a double, so "120" becomes
   * "120.0" before formatting. For example, unit "0", land "90", building "", 2 bedrooms, 1
   * bathroom and 0 rooms give land, bedroom, bathroom and certificate. The certificate entry is
   * always added last.
   */
  private void setupFacilityInfoView(ModelProperty property) {
    String luasTanah = property.getLandSize();
    String luasBangunan = property.getBuildingSize();
    String bedroom = String.valueOf(property.getBedroom());
    String bathroom = String.valueOf(property.getBathroom());
    // The ownership text follows the app's language setting.
    String sertifikat = AppController.getInstance()
        .getLocalLanguageManager().isUsingAlternativeLanguage() ?
        property.getOwnershipAlternative() : property.getOwnership();
    int roomCount = property.getRoomSize();
    String unitMeasurementKey = property.getUnitOfMeasurementKey();

    ArrayList<ModelFacility> list = new ArrayList<>();
    if ( !property.getUnitSize().isEmpty() && !property.getUnitSize().equals("0") ) {
      String unitSize = property.getUnitSize();
      // Non-numeric text here throws NumberFormatException, and so do the land and building
      // branches below.
      unitSize = "" + Double.parseDouble(unitSize);
      list.add(new ModelFacility(
          R.drawable.ic_19_building_unit_size,
          0,
          0,
          Utility.appendUnitMeasurement(CurrencyFormatter.fromString(unitSize), unitMeasurementKey),
          true));
    } else {
      if (!luasTanah.isEmpty() && !luasTanah.equals("0")) {
        String landSize = property.getLandSize();
        landSize = "" + Double.parseDouble(landSize);
        list.add(new ModelFacility(
            R.drawable.ic_18_lot_size, 0, 0,
            Utility.appendUnitMeasurement(CurrencyFormatter.fromString(landSize), unitMeasurementKey), true));
      }
      if (!luasBangunan.isEmpty() && !luasBangunan.equals("0")) {
        String buildingSize = property.getBuildingSize();
        buildingSize = "" + Double.parseDouble(buildingSize);
        list.add(new ModelFacility(
            R.drawable.ic_19_building_unit_size, 0, 0,
            Utility.appendUnitMeasurement(CurrencyFormatter.fromString(buildingSize), unitMeasurementKey), true));
      }
    }

    if (!bedroom.equalsIgnoreCase("") && !bedroom.equals("0")) {
      list.add(new ModelFacility(R.drawable.ic_16_bedroom, 0, 0, bedroom, true));
    }

    if (!bathroom.equalsIgnoreCase("") && !bathroom.equals("0")) {
      list.add(new ModelFacility(R.drawable.ic_17_bathroom, 0, 0, bathroom, true));
    }

    if (roomCount > 0) {
      list.add(new ModelFacility(R.drawable.ic_room_count, 0, 0, String.valueOf(roomCount), true));
    }

    // Unlike the other entries, the certificate passes 1 as the third constructor argument.
    list.add(new ModelFacility(R.drawable.ic_15_certificate, 0, 1, sertifikat, true));

    ArrayList<IncludeFacilityLayoutBinding> listBinding = new ArrayList<>();
    // Five fixed slots. Slots beyond the list length are left as they were.
    listBinding.add(binding.inPropertyDetail.inFacilityOne);
    listBinding.add(binding.inPropertyDetail.inFacilityTwo);
    listBinding.add(binding.inPropertyDetail.inFacilityThree);
    listBinding.add(binding.inPropertyDetail.inFacilityFour);
    listBinding.add(binding.inPropertyDetail.inFacilityFive);

    // Only as many facilities as there are layout slots can be shown
    for (int i = 0; i < list.size() && i < listBinding.size(); i++) {
      listBinding.get(i).setFacility(list.get(i));
      listBinding.get(i).getRoot().setVisibility(View.VISIBLE);
    }
  }

  /**
   * Looks up the map fragment declared in the layout. updateMapView depends on this lookup.
   */
  private void setupMapView() {
    mapFragment = (SupportMapFragment) getSupportFragmentManager()
        .findFragmentById(R.id.map);
  }

  /**
   * onMapReady runs later and reads property, which setupView has already set.
   */
  private void updateMapView() {
    mapFragment.getMapAsync(this);
  }

  /**
   * Only these two views route through onClick.
   */
  private void assignOnClickListener() {
    IncludePropertyDetailBinding binding = this.binding.inPropertyDetail;
    binding.ivShare.setOnClickListener(this);
    binding.btnContact.setOnClickListener(this);
  }

  /**
   * Requires a non-null property. It rebuilds the menu first, so the menu reflects the loaded
   * listing and its edit flag. It ends by starting the favourite and bank fetch.
   */
  private void setupView(ModelProperty property, final Context context) {
    updateOptionMenu(true);
    updateMapView();
    binding.setTitle(getString(ConstantCategoryID.isNewProject(property.getCategoryID()) ?
        "information_project" : "property_detail"));
    String seller = ConstantSeller.getSellerNameById(property.getSellerID());
    String type = ConstantTypeID.getTypeNameById(property.getTypeID());
    String transactionType =
        ConstantTransactionType.getTransactionIdById(property.getTTypeID());
    IncludePropertyDetailBinding binding = this.binding.inPropertyDetail;
    binding.setProperty(property);

    if (ConstantCategoryID.isNewProject(property.getCategoryID())) {
      binding.llNotProject.setVisibility(View.GONE);
      binding.llProject.setVisibility(View.VISIBLE);
      binding.rightLayout.setVisibility(View.GONE);
      binding.tvProyekLocation.setText(property.getAddress());
      binding.tvProyekFacility.setText(property.getFacilities().isEmpty() ? "-" : property.getFacilities());
    } else {
      String addr = StringUtility.replaceContainedNumber(property.getAddress());
      binding.tvPropertyAddress.setText(addr);
    }

    if (property.getTypeID() == 16)
      type = String.format("%s %s", type, getString("apartment"));

    // The title joins the first part, a space, then di and the transaction type with nothing
    // between them. For example, type "Villa", di "For " and transaction "Sale" read "Villa For
    // sale". The transaction type is lower-cased only when di is not empty.
    String di = getString("di");
    di = StringUtility.capitalizeFirstChar(di);
    if (!di.isEmpty())
      transactionType = transactionType.toLowerCase();
    String propertyTitle = String.format(new Locale(LanguageHelper.getLanguage(context)),
        "%s %s%s",
        ConstantCategoryID.isNewProject(property.getCategoryID()) ? getString("project_primary") : type,
        di,
        transactionType);
    binding.tvPropertyTitle.setText(propertyTitle);

    if (ConstantCategoryID.isNewProject(property.getCategoryID())) {
      binding.tvProyekLocationTitle.setText(getString("location_project"));
      binding.tvNamePropertyTitle.setText(getString("name_proyek"));
    }

    // An empty asking price shows "-". Otherwise the price is formatted with the listing's
    // currency. Rental listings, where isSewa is true, get the rent suffix appended.
    String formatedPrice;
    if (property.getAskingPrice().isEmpty()) {
      formatedPrice = "-";
    } else {
      formatedPrice = Utility.formatPrice(
          property.getCurrency(),
          CurrencyFormatter.fromString(property.getAskingPrice()));
    }
    if (ConstantTransactionType.isSewa(property.getTTypeID()))
      formatedPrice = String.format("%s %s", formatedPrice, getString("rent_postfix"));

    binding.tvPrice.setText(formatedPrice);
    binding.tvPricePerMeter.setText(Utility.getFormattedPricePerMeter(property));
    binding.tvOleh.setText(seller);
    // An empty unique code or description shows "-". The description is capitalised only when it
    // is present.
    binding.tvIdListing.setText(property.getUniqueCode().isEmpty() ? "-" : property.getUniqueCode());
    binding.tvNameProperty.setText(capitalizeString(property.getName()));
    binding.tvDesc.setText((!property.getDescription().isEmpty() ?
        capitalizeString(property.getDescription()) : "-"));

    // On the user's own listing, the contact button loses its listener and is relabelled and
    // greyed, and the bank section is hidden.
    if (isUserProperty(property.getPhoneNumber())) {
      binding.tvNoBankPartner.setVisibility(View.VISIBLE);
      binding.btnContact.setOnClickListener(null);
      binding.btnContact.setText(getString("thisIsYourOwnListing"));
      binding.btnContact.setBackgroundColor(
          ContextCompat.getColor(context, R.color.disabled_color));
      hideBankLayout();
    } else {
      String hubungiText = String.format(new Locale(LanguageHelper.getLanguage(context)),
          "%s %s", getString("contact"), ConstantSeller.getSellerNameById(property.getSellerID()));
      // New projects name the app as the contact instead of the seller.
      if (ConstantCategoryID.isNewProject(property.getCategoryID())) {
        hubungiText = String.format(new Locale(LanguageHelper.getLanguage(context)),
                "%s %s", getString("contact"), getString("app_name"));
      }

      binding.btnContact.setText(hubungiText);
    }

    setupPropertyPhotoSlideShow(property);
    setupFacilityInfoView(property);
    settingAllBold();
    getServerDetailProperty(property.getPropertyID(), this);
  }

  /**
   * Skips the slideshow when there is no property or photo list. URLs keep the photo order, and
   * the indicator follows the pager.
   */
  private void setupPropertyPhotoSlideShow(ModelProperty property) {
    if (property == null || property.getListPhoto() == null) return;
    List<String> listPhoto = new ArrayList<>();
    for(ModelPropertyPhoto photo : property.getListPhoto()) {
      listPhoto.add(photo.getURL());
    }
    ViewPager vpSlideShow = binding.inPropertyDetail.vpSlideshow;
    AdaptersSlideImage adapter = new AdaptersSlideImage(new ArrayList<>(listPhoto));
    vpSlideShow.setAdapter(adapter);
    binding.inPropertyDetail.vpIndicator.setupViewPager(vpSlideShow);
  }

  /**
   * Compares the listing's phone with the session's "username" value, ignoring case. propertyPhone
   * must not be null.
   */
  private boolean isUserProperty(String propertyPhone) {
    // Phone number of the user logged in
    String userPhone = new UserSession(getContext()).getString("username");
    return propertyPhone.equalsIgnoreCase(userPhone);
  }

  /**
   * Hides the separator, the label and the list together.
   */
  private void hideBankLayout() {
    binding.inPropertyDetail.vBankSeparator.setVisibility(View.GONE);
    binding.inPropertyDetail.llBankLabel.setVisibility(View.GONE);
    binding.inPropertyDetail.bankListLayout.setVisibility(View.GONE);
  }

  private ModelProperty getProperty() {
    return property;
  }

  private void setProperty(ModelProperty property) {
    this.property = property;
  }

  private boolean isEdit() {return isEdit;}
  private void setEdit(boolean edit) {isEdit = edit;}

  /**
   * Read by updateOptionMenu. It is null until a non-guest onCreateOptionsMenu has run.
   */
  public Menu getMenu() {
    return menu;
  }

  public void setMenu(Menu menu) {
    this.menu = menu;
  }
}
