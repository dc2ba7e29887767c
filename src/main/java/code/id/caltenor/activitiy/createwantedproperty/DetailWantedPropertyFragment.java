/*
 * Shows one wanted-property request: a map preview with a marker and radius circle, a heading
 * built from the transaction type, and only the size ranges that fit the property type. It also
 * offers buttons to offer one of the user's own listings or to share the request. The request,
 * view type and ownership arrive as fragment arguments. They are copied into fields that every
 * later setup step reads, so argument handling must come first in onViewReady. onInject lets a
 * host replace the request later and re-run the map, view and size setup. An owner in edit mode
 * gets a menu to edit or delete the request, and offering asks the server for matching listings
 * before opening a picker or a dialog that leads to listing creation.
 */
package code.id.caltenor.activitiy.createwantedproperty;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.FragmentCreateWantedPropertyPreviewBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.ListUserPropertyActivity;
import code.id.caltenor.activitiy.addlisting.CreateListingActivity;
import code.id.caltenor.activitiy.home.MapCircleRadius;
import code.id.caltenor.activitiy.home.MarkerWantedGenerator;
import code.id.caltenor.components.API;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.components.MapCamera;
import code.id.caltenor.components.ShareIntent;
import code.id.caltenor.components.ShareText;
import code.id.caltenor.components.SimpleMapCamera;
import code.id.caltenor.components.UnitMeasurementUtility;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.Utility;
import code.id.caltenor.components.ViewLogHelper;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.serverconstants.ConstantTypeID;
import code.id.caltenor.components.serverconstants.ConstantWantedTransactionType;
import code.id.caltenor.components.serverconstants.ModelTransactionType;
import code.id.caltenor.components.serverconstants.ModelTypeID;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.models.BaseHistoryModel;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.ModelPropertyWanted;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.SphericalUtil;

import id.code.commons.android.activity.BindingFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Serves as its own map callback, so setupMapPreview can pass this to getMapAsync. It also serves
 * as the click listener for both the offering and share buttons, which one switch on the view ID
 * tells apart.
 */
public class DetailWantedPropertyFragment extends  BindingFragment<FragmentCreateWantedPropertyPreviewBinding>
        implements  OnMapReadyCallback,  OnInjectWantedPropertyModel,
        View.OnClickListener {

    /**
     * These three fields are filled by handleArgument and stay null when no arguments bundle was
     * set. propertyWanted is also replaced by onInject, and the map callback and button handlers
     * read whichever value is current.
     */
    private WantedPropertyDetailType viewType;
    private ModelPropertyWanted propertyWanted;
    private WantedPropertyOwnership propertyOwnership;

    /**
     * Packs the three values into an Intent only to take its extras Bundle as the fragment
     * arguments. Each key is the value's simple class name, which is exactly what handleArgument
     * reads back.
     */
    public static DetailWantedPropertyFragment newInstance(ModelPropertyWanted propertyWanted
            , WantedPropertyDetailType type
            , WantedPropertyOwnership propertyOwnership) {

        Intent intent = new Intent();
        intent.putExtra(WantedPropertyDetailType.class.getSimpleName(),type);
        intent.putExtra(ModelPropertyWanted.class.getSimpleName(), propertyWanted);
        intent.putExtra(WantedPropertyOwnership.class.getSimpleName(), propertyOwnership);

        DetailWantedPropertyFragment fragment = new DetailWantedPropertyFragment();
        fragment.setArguments(intent.getExtras());

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Passes the context returned by LanguageHelper.onAttach up to the framework instead of
        // the raw one.
        super.onAttach(LanguageHelper.onAttach(context));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_create_wanted_property_preview;
    }

    @Override
    public void onViewReady(Bundle savedStateInstance) {
        // Order matters here. handleArgument fills the fields that setupMenu reads (viewType and
        // propertyOwnership) and that the later calls dereference (propertyWanted).
        // initOnClickListener runs before the own-request check, so that check can afterwards
        // clear the offering listener.
        super.onViewReady(savedStateInstance);
        handleArgument(getArguments());
        setupMenu(propertyOwnership);
        setupMapPreview();
        setupView(viewType,propertyWanted);
        setupFacilityInfoView(propertyWanted,getContext());
        initOnClickListener();
        setupIfWantedIsUserOwn(getContext(),propertyWanted.getRequesterUserMobileNumber());

        // Guests get the offering button greyed and disabled. This runs after the own-request
        // check, so for a guest the grey background replaces the disabled colour set there.
        if (new UserSession(getContext()).isGuest()){
            getBinding().offeringListing.setBackgroundColor(Color.GRAY);
            getBinding().offeringListing.setEnabled(false);
        }
    }

    private void initOnClickListener() {
        getBinding().offeringListing.setOnClickListener(this);
        getBinding().share.setOnClickListener(this);
    }

    /**
     * For the user's own request, the offering button keeps its enabled state, but its listener is
     * removed, its background turns to the disabled colour and its text explains why. Clicks on it
     * then do nothing.
     */
    private void setupIfWantedIsUserOwn(@NonNull Context context,String sellerPhoneNumber) {
        if (isUserWantedProperty(context,sellerPhoneNumber)){
            getBinding().offeringListing.setOnClickListener(null);
            getBinding().offeringListing.setBackgroundColor(ContextCompat.getColor(context,R.color.disabled_color));
            getBinding().offeringListing.setText(getString("thisIsYourOwnRequest"));
        }
    }

    /**
     * Overloads Fragment.getString(int) with a lookup by key name through AppController. Calls
     * that pass an R.string ID, as the share branch of onClick does, still reach the framework
     * version.
     */
    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map preview is static. setAllGesturesEnabled(false) turns off every gesture,
        // including the rotate and scroll ones also set here, while the map toolbar is left on.
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(true);
        googleMap.setIndoorEnabled(false);
        // The marker, circle and camera need a request; with none held, only the UI settings above
        // are applied.
        if (propertyWanted != null){
            setupMarkerPreview(propertyWanted, googleMap, getContext());
        }
    }

    @Override
    public void onInject(ModelPropertyWanted propertyWanted) {
        this.propertyWanted = propertyWanted;
        setupMapPreview();
        setupView(viewType,this.propertyWanted);
        setupFacilityInfoView(this.propertyWanted,getContext());
        getBinding().inquiryLayout.setPadding(0
                ,0
                ,0
                ,getResources().getDimensionPixelOffset(R.dimen.pagePaddingBottom));
    }

    private void setupMenu(WantedPropertyOwnership wantedPropertyOwnership) {
        // The options menu is turned on only for the owner viewing in EDIT mode. In every other
        // combination setHasOptionsMenu is never called, so onCreateOptionsMenu does not run for
        // this fragment.
        if (wantedPropertyOwnership == WantedPropertyOwnership.OWNER &&
                viewType == WantedPropertyDetailType.EDIT){
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_listing_edit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled items fall through to the super call, so its result is returned whichever
        // item was chosen.
        switch (item.getItemId()){
            case R.id.menu_delete:
                deleteWanted(propertyWanted.getWantedID(),getContext());
                break;
            case R.id.menu_edit:
                editWanted();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens CreateWantedPropertyActivity in EDIT mode with the current request. This fragment
     * stays open behind it.
     */
    private void editWanted() {
        Intent intent = new Intent(getContext(), CreateWantedPropertyActivity.class);
        intent.putExtra(ModelPropertyWanted.class.getSimpleName(),propertyWanted);
        intent.putExtra(WantedPropertyDetailType.class.getSimpleName(),WantedPropertyDetailType.EDIT);
        startActivity(intent);
    }

    /**
     * If the delete parameter cannot be built, a toast is shown and no dialog or request is
     * started. Otherwise a loading dialog covers the call until the response or error arrives.
     */
    private void deleteWanted(int wantedID,final Context context) {
        JSONObject deleteParam = JSONParserHelper.WANTED.createDeleteParam(wantedID);
        if (deleteParam == null){
            ViewLogHelper.showToast(getString("failed_create_json_param"),getContext());
            return;
        }
        final DialogLoading loading = DialogLoading.newInstance(
                getString("deletingWantedProperty")
                ,false);
        loading.show(getChildFragmentManager(),"");
        API.deleteWanted(deleteParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The loading dialog is dismissed and the server message shown whatever the
                // outcome. Only errorCode 200 goes on to close the host activity.
                loading.dismiss();
                ViewLogHelper.showToast(JSONParserHelper.message(response),context);
                if (JSONParserHelper.errorCode(response) != 200){
                    return;
                }
                // The response can arrive after the fragment has left its activity, so finish is
                // called only while an activity is still attached.
                if (getActivity() != null){
                    getActivity().finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                ViewLogHelper.showToast(API.getVolleyError(error,context),context);
            }
        },context);
    }

    /**
     * The request counts as the user's own when the session's "username" value equals the
     * requester's mobile number exactly, as compared by String.equals.
     */
    private boolean isUserWantedProperty(@NonNull Context context,@NonNull String sellerPhoneNumber){
        String userPhoneNumber = new UserSession(context).getString("username");
        return userPhoneNumber.equals(sellerPhoneNumber);
    }

    /**
     * Asks the server for the user's listings that match this request's criteria. A non-200
     * errorCode shows the server message. A non-empty result opens ListUserPropertyActivity to
     * pick one, and an empty result offers to create a listing instead.
     */
    private void offerMyListing(final int wantedID,final Context context) {
        JSONObject checkUserHasSentMessageParam = JSONParserHelper.WANTED.createUserHasEverSentMessageParam(wantedID);
        if (checkUserHasSentMessageParam == null){
            ViewLogHelper.showToast(getString("failedToCreateParameter"),context);
            return;
        }

        final DialogLoading loading = DialogLoading.newInstance(
                getString("offeringYourListing")
                ,false);
        loading.show(getChildFragmentManager(),"");
        API.WANTED.checkUserHasPropertyMatchedWithCriteria(checkUserHasSentMessageParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                if (JSONParserHelper.errorCode(response) != 200){
                    ViewLogHelper.showToast(JSONParserHelper.message(response),context);
                    return;
                }

                // The parsed list decides the branch below. A non-empty list goes to the picker
                // together with the wanted ID under the "WantedID" key.
                List<ModelProperty> userListingAroundWantedLocation = JSONParserHelper.WANTED.parsePropertyList(response);
                if (!userListingAroundWantedLocation.isEmpty()){
                    Intent intent = new Intent(getContext(), ListUserPropertyActivity.class);
                    intent.putExtra("WantedID",wantedID);
                    // The list is passed under the BaseHistoryModel simple name as key. It is cast
                    // to ArrayList because putParcelableArrayListExtra takes only that type.
                    intent.putParcelableArrayListExtra(BaseHistoryModel.class.
                                    getSimpleName()
                            , (ArrayList<? extends Parcelable>) userListingAroundWantedLocation);
                    startActivity(intent);
                } else {
                    // Confirming this dialog opens CreateListingActivity and closes the current
                    // activity when one is attached. The dialog's negative button only dismisses
                    // it.
                    DialogFailedOfferingListing.newInstance(getString("youDontHaveAnyPropertyCriteriaMatch")
                            ,new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(getContext(), CreateListingActivity.class);
                            startActivity(intent);
                            if (getActivity() != null){
                                getActivity().finish();
                            }
                        }
                    }).show(getChildFragmentManager(),"");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                ViewLogHelper.showToast(API.getVolleyError(error,context),context);
            }
        },context);
    }

    /**
     * Binds the request to the layout and fills the heading with the "findFor" text and the
     * transaction type name joined by one space. For example, "Looking for" and "Rent" give
     * "Looking for Rent". PREVIEW and EDIT hide the bottom buttons, and any other view type leaves
     * them as the layout defines.
     */
    private void setupView(WantedPropertyDetailType type,ModelPropertyWanted propertyWanted) {
        getBinding().setPropertywanted(propertyWanted);
        String transactionTypeName = ConstantWantedTransactionType.getTransactionIdById(
                propertyWanted.getTTypeID()
                , getContext());
        String findBy = String.format("%s %s",getString("findFor")
                ,transactionTypeName);
        getBinding().findBy.setText(findBy);

        if (type == WantedPropertyDetailType.PREVIEW ||
                type == WantedPropertyDetailType.EDIT){
            getBinding().bottomButtons.setVisibility(View.GONE);
        }
    }

    /**
     * The map is the child fragment with id map. getMapAsync calls onMapReady on this fragment
     * once the map is available, and every call leads to a full redraw there.
     */
    private void setupMapPreview() {
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * A null bundle leaves all three fields null. Values are read back with the same
     * simple-class-name keys newInstance used.
     */
    private void handleArgument(Bundle bundle) {
        if (bundle != null){
            viewType = (WantedPropertyDetailType) bundle.get(WantedPropertyDetailType.class.getSimpleName());
            propertyOwnership = (WantedPropertyOwnership) bundle.get(WantedPropertyOwnership.class.getSimpleName());
            propertyWanted = (ModelPropertyWanted) bundle.get(ModelPropertyWanted.class.getSimpleName());
        }
    }

    /**
     * The map is cleared first so that a repeated onMapReady does not add a second marker or
     * circle. Then the marker, circle and camera fit are drawn in that order.
     */
    private void setupMarkerPreview(ModelPropertyWanted propertyWanted, GoogleMap googleMap, Context context) {
        googleMap.clear();
        drawPropertyWantedMarker(googleMap);
        drawMapRadius(propertyWanted, googleMap, context);
        zoomToPropertyWantedPosition(propertyWanted.getPosition(),googleMap);
    }

    private void zoomToPropertyWantedPosition(LatLng propertyWantedPosition, GoogleMap googleMap) {
        // Pads the radius before the camera fits it. A whole number of kilometres gets 500 m added
        // and any other value gets 250 m. For example, 2000 m becomes 2500 m and 1500 m becomes
        // 1750 m.
        int propertyRadiusInMeter = propertyWanted.getRadiusLocation();
        if (propertyRadiusInMeter % 1000 == 0){
            propertyRadiusInMeter += 500;
        } else {
            propertyRadiusInMeter += 250;
        }
        MapCamera mapCamera = new SimpleMapCamera(googleMap);
        mapCamera.zoomCamera(createFourInvisibleCircle(propertyWantedPosition, propertyRadiusInMeter));
    }

    /**
     * Builds bounds from two points only: the position moved the given metres due north (heading
     * 0) and due south (heading 180). The bounds have no east–west width, so the north–south span
     * alone sets the zoom.
     */
    private LatLngBounds createFourInvisibleCircle(LatLng position, int radius) {
        LatLng topCircle = SphericalUtil.computeOffset(position, radius,0);
        LatLng bottomCircle = SphericalUtil.computeOffset(position,radius, 180);
        return new LatLngBounds.Builder()
                .include(topCircle)
                .include(bottomCircle)
                .build();
    }

    /**
     * The bitmap from fromWantedCategoryID only decides whether a marker is drawn. The icon
     * actually used comes from fromWantedCategory with the category ID. The marker is skipped when
     * either coordinate is exactly 0.
     */
    private void drawPropertyWantedMarker(GoogleMap googleMap) {
        MarkerWantedGenerator markerWantedGenerator = new MarkerWantedGenerator(getContext());
        Bitmap markerBitmap = markerWantedGenerator.
                fromWantedCategoryID(propertyWanted);
        if (markerBitmap != null){
            LatLng position = propertyWanted.getPosition();
            if (position.latitude != 0 && position.longitude != 0){
                googleMap.getUiSettings().setAllGesturesEnabled(false);
                googleMap.addMarker(new MarkerOptions()
                        .position(position)
                        .icon(markerWantedGenerator
                                .fromWantedCategory(propertyWanted.getCategoryID())));
                // Returning false keeps the map's default handling of marker clicks.
                googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Uses the same zero-coordinate skip as the marker. The circle is drawn with the radius in
     * metres, while its label shows that radius converted to kilometres and formatted.
     */
    private void drawMapRadius(ModelPropertyWanted propertyWanted
            , GoogleMap googleMap
            , Context context) {
        LatLng wantedPosition = propertyWanted.getPosition();
        if (wantedPosition.latitude != 0 && wantedPosition.longitude != 0){
            UnitMeasurementUtility unitMeasurementUtility = UnitMeasurementUtility.getInstance();
            int radiusInMeter = propertyWanted.getRadiusLocation();
            double radiusInKilometer = unitMeasurementUtility.meterToKM(radiusInMeter);
            MapCircleRadius circleRadius = new MapCircleRadius(
                    unitMeasurementUtility.toKiloMeterFormat(radiusInKilometer),
                    radiusInMeter,
                    wantedPosition,
                    context);
            circleRadius.draw(googleMap);
        }
    }

    /**
     * All three flags start true, and the type ID switch clears the ones that do not apply. A null
     * type, or an ID with no case such as 10, keeps all three. For example, ID 1 keeps land and
     * building, ID 2 keeps only unit, and ID 3 keeps only land.
     */
    private void setupFacilityInfoView(ModelPropertyWanted propertyWanted,Context context) {
        boolean isLandSize = true;
        boolean isBuildingSize = true;
        boolean isUnitSize = true;

        // hide the size ranges that don't apply to the property type
        ModelTypeID modelTypeID = ConstantTypeID.getTypeById(propertyWanted.getTypeID());
        if (modelTypeID != null){
            int typeID = modelTypeID.getId();
            switch (typeID){
                case 1: isUnitSize = false; break;
                case 2: isLandSize = false; isBuildingSize = false; break;
                case 3: isBuildingSize = false; isUnitSize = false; break;
                case 4: isUnitSize = false; break;
                case 5: isUnitSize = false; break;
                case 6: isLandSize = false; isBuildingSize = false; break;
                case 7: isBuildingSize = false; isUnitSize = false; break;
                case 8: isLandSize = false; isBuildingSize = false; break;
                case 9: isUnitSize = false; break;
                case 11: isUnitSize = false; break;
                case 12: isUnitSize = false; break;
                case 13: isBuildingSize = false; isUnitSize = false; break;
                case 14: isBuildingSize = false; isUnitSize = false; break;
                case 15: isUnitSize = false; break;
                case 16: isLandSize = false; isBuildingSize = false; break;
            }
        }

        UnitMeasurementUtility measurementUtility = UnitMeasurementUtility.getInstance();
        // Both rows are hidden first so that only the flags below decide what shows. There is no
        // separate unit row, so unit size is shown through the land-size row.
        getBinding().landSizeRangeParent.setVisibility(View.GONE);
        getBinding().buildingSizeRangeParent.setVisibility(View.GONE);

        if (isLandSize){
            getBinding().landSizeRangeParent.setVisibility(View.VISIBLE);
            // Each bound is turned into a String, formatted by Utility.formatM2Size and joined as
            // "min - max". The unit for the request's measurement key is then appended.
            String minLandSize = Utility.formatM2Size(String.valueOf(propertyWanted.getMinLandSize()));
            String maxLandSize =  Utility.formatM2Size(String.valueOf(propertyWanted.getMaxLandSize()));
            String landSizeRadius = String.format(Locale.getDefault(),"%s - %s",minLandSize,maxLandSize);
            getBinding().landSizeRange.setText(measurementUtility.appendUnitMeasurement(
                    landSizeRadius
                    , propertyWanted.getUnitOfMeasurementKey()));
        }

        if (isBuildingSize){
            getBinding().buildingSizeRangeParent.setVisibility(View.VISIBLE);


            String minBuildingSize = Utility.formatM2Size(String.valueOf(propertyWanted.getMinBuildingSize()));
            String maxBuildingSize =  Utility.formatM2Size(String.valueOf(propertyWanted.getMaxBuildingSize()));
            String buildingRadius = String.format(Locale.getDefault(),"%s - %s",minBuildingSize,maxBuildingSize);
            getBinding().buildingSizeRange.setText(measurementUtility.appendUnitMeasurement(
                    buildingRadius
                    , propertyWanted.getUnitOfMeasurementKey()));
        }

        if (isUnitSize){
            // Unit size reuses the land-size row, swaps its icon and overwrites its text. When
            // both the land and unit flags are true, the unit range is what ends up displayed.
            getBinding().landSizeRangeParent.setVisibility(View.VISIBLE);


            String minUnitSize = Utility.formatM2Size(String.valueOf(propertyWanted.getMinUnitSize()));
            String maxUnitSize =  Utility.formatM2Size(String.valueOf(propertyWanted.getMaxUnitSize()));
            String unitSizeRadius = String.format(Locale.getDefault(),"%s - %s",minUnitSize,maxUnitSize);

            getBinding().iconLandsize.setImageResource(R.drawable.ic_19_building_unit_size_detail_wanted);
            getBinding().landSizeRange.setText(measurementUtility.appendUnitMeasurement(
                    unitSizeRadius
                    , propertyWanted.getUnitOfMeasurementKey()));
        }
    }

    /**
     * The offering button first asks for confirmation, and only a confirmed click calls
     * offerMyListing. Share builds the text from the type name, transaction name, radius in
     * kilometres, preferred address and a link. If either lookup returns null, share shows a toast
     * instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.offering_listing:
                DialogOfferingListingConfirmation.newInstance((dialog, which) -> {
                    offerMyListing(propertyWanted.getWantedID(),getContext());
                }).show(getChildFragmentManager(),"");
                break;
            case R.id.share:
                ModelTypeID modelTypeID = ConstantTypeID.getTypeById(propertyWanted.getTypeID());
                ModelTransactionType transactionType = ConstantWantedTransactionType.getTypeById(propertyWanted.getTTypeID(),getContext());
                UnitMeasurementUtility measurementUtility = UnitMeasurementUtility.getInstance();
                double radiusInKilometer = measurementUtility.meterToKM(propertyWanted.getRadiusLocation());
                String radiusText = measurementUtility.toKiloMeterFormat(radiusInKilometer);

                if (modelTypeID != null && transactionType != null){
                    // The link ends with the wanted ID, formatted through %d with the default
                    // locale.
                    String wantedURL = String.format(Locale.getDefault(),"https://www.listing-site.example/wanted/%d", propertyWanted.getWantedID());
                    ShareText shareText = new ShareText.WantedListingBuilder()
                            .setBody("")
                            .setGooglePlayURL("")
                            .setPreferredAddress(propertyWanted.getPreferredAddress())
                            .setPropertyType(modelTypeID.typeName.get())
                            .setRadius(radiusText)
                            .setTransactionType(transactionType.name.get())
                            .setWantedURL(wantedURL)
                            .build();

                    // The subject comes from R.string.app_name through the framework's
                    // getString(int), not the key-based overload.
                    ShareIntent shareIntent = new ShareIntent.Builder()
                            .setContent(shareText.getText())
                            .setSubject(getString(R.string.app_name))
                            .build();

                    startActivity(shareIntent.getIntent());
                } else {
                    ViewLogHelper.showToast(R.string.failed_share,getContext());
                }
                break;
        }
    }
}
