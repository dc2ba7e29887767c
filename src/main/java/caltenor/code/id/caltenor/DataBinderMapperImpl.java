/*
 * Maps Android layout resource ids and view tags to binding classes for 110 layouts, so a caller
 * holding an inflated view can get the matching ViewDataBinding. getDataBinder turns a resource id
 * into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP and checks that the view carries a
 * tag. It then hands off to one of three switch methods, chosen by which block of fifty the
 * internal id falls in, and each case compares the tag to an exact string before constructing the
 * binding. getLayoutId goes the other way, from tag string back to resource id, and
 * convertBrIdToString turns a numeric binding field id into its name. All three lookup tables are
 * filled in static initializers and are never written after that.
 */
package caltenor.code.id.caltenor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.databinding.ActivityAddListingBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityAddListingFirstBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityAddListingSecondBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityAddListingThirdBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityChangePasswordBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityChatRoomBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityContactUsBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityCreateInquiryBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityCreateListingBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityDetailNupBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityDetailPrimaryPropertyBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityDetailPropertyBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityDetailPropertyWantedBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityForgotPasswordBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityInsertNupBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityLanguageBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityListChatBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityListNupBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityListUserPropertyBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityMainBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityMyListingBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityMyProfileBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityNewsLetterBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityNewsLetterDetailBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityNotificationDetailBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityNotificationsBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityPropertyDetailBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityRecommendListingBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityRegisterBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivitySearchListBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivitySettingsBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityTutorialBindingImpl;
import caltenor.code.id.caltenor.databinding.ActivityVerifyBindingImpl;
import caltenor.code.id.caltenor.databinding.AdapterFilterBindingImpl;
import caltenor.code.id.caltenor.databinding.AdapterListPropertyBindingImpl;
import caltenor.code.id.caltenor.databinding.AdapterMenuDrawerBindingImpl;
import caltenor.code.id.caltenor.databinding.AdapterNotificationBindingImpl;
import caltenor.code.id.caltenor.databinding.ChatRoomsListRowDeleteBindingImpl;
import caltenor.code.id.caltenor.databinding.CustomTabBindingImpl;
import caltenor.code.id.caltenor.databinding.DialogAddInputTypeBindingImpl;
import caltenor.code.id.caltenor.databinding.DialogAgreeConfirmationBindingImpl;
import caltenor.code.id.caltenor.databinding.DialogBankBindingImpl;
import caltenor.code.id.caltenor.databinding.DialogContactDeveloperBindingImpl;
import caltenor.code.id.caltenor.databinding.DialogFilterPrimaryProjectBindingImpl;
import caltenor.code.id.caltenor.databinding.DialogFragmentFilterBindingImpl;
import caltenor.code.id.caltenor.databinding.DialogFragmentFilterPropertyBindingImpl;
import caltenor.code.id.caltenor.databinding.DialogInputIpnNumberBindingImpl;
import caltenor.code.id.caltenor.databinding.DialogInputTextBindingImpl;
import caltenor.code.id.caltenor.databinding.DialogOtherInputBindingImpl;
import caltenor.code.id.caltenor.databinding.DialogPhotoOrGalleryBindingImpl;
import caltenor.code.id.caltenor.databinding.FragmentCertificatesPropertyFormBindingImpl;
import caltenor.code.id.caltenor.databinding.FragmentCaltenorMapBindingImpl;
import caltenor.code.id.caltenor.databinding.FragmentCreateWantedProperty1BindingImpl;
import caltenor.code.id.caltenor.databinding.FragmentCreateWantedProperty2BindingImpl;
import caltenor.code.id.caltenor.databinding.FragmentCreateWantedPropertyPreviewBindingImpl;
import caltenor.code.id.caltenor.databinding.FragmentFormAddressPropertyBindingImpl;
import caltenor.code.id.caltenor.databinding.FragmentFormDetailPropertyBindingImpl;
import caltenor.code.id.caltenor.databinding.FragmentFormPicturePropertyBindingImpl;
import caltenor.code.id.caltenor.databinding.FragmentListPropertyBindingImpl;
import caltenor.code.id.caltenor.databinding.FragmentLoginBindingImpl;
import caltenor.code.id.caltenor.databinding.FragmentMapBindingImpl;
import caltenor.code.id.caltenor.databinding.FragmentMapViewBindingImpl;
import caltenor.code.id.caltenor.databinding.FragmentPhotoListBindingImpl;
import caltenor.code.id.caltenor.databinding.FragmentPropertyDetailBindingImpl;
import caltenor.code.id.caltenor.databinding.FragmentSlideshowNewsletterBindingImpl;
import caltenor.code.id.caltenor.databinding.HeaderDrawerBindingImpl;
import caltenor.code.id.caltenor.databinding.HolderAddPhotoBindingImpl;
import caltenor.code.id.caltenor.databinding.HolderBankBindingImpl;
import caltenor.code.id.caltenor.databinding.HolderCountryBindingImpl;
import caltenor.code.id.caltenor.databinding.HolderImageBindingImpl;
import caltenor.code.id.caltenor.databinding.HolderImageBindingV21Impl;
import caltenor.code.id.caltenor.databinding.HolderLanguageBindingImpl;
import caltenor.code.id.caltenor.databinding.HolderListingHistoryBindingImpl;
import caltenor.code.id.caltenor.databinding.HolderNewsLettersBindingImpl;
import caltenor.code.id.caltenor.databinding.HolderPrimaryListViewBindingImpl;
import caltenor.code.id.caltenor.databinding.HolderSearchListBindingImpl;
import caltenor.code.id.caltenor.databinding.HolderSearchLocationBindingImpl;
import caltenor.code.id.caltenor.databinding.HolderSettingBindingImpl;
import caltenor.code.id.caltenor.databinding.HolderSimpleItemBindingImpl;
import caltenor.code.id.caltenor.databinding.HolderUnitSizeBindingImpl;
import caltenor.code.id.caltenor.databinding.HolderWantedHistoryBindingImpl;
import caltenor.code.id.caltenor.databinding.IncludeActionbarBindingImpl;
import caltenor.code.id.caltenor.databinding.IncludeAddListingDetailBindingImpl;
import caltenor.code.id.caltenor.databinding.IncludeAddListingPhotosBindingImpl;
import caltenor.code.id.caltenor.databinding.IncludeAddListingPropertyDetailBindingImpl;
import caltenor.code.id.caltenor.databinding.IncludeAddListingPropertyPhotoBindingImpl;
import caltenor.code.id.caltenor.databinding.IncludeChatRoomBindingImpl;
import caltenor.code.id.caltenor.databinding.IncludeClusterMixBindingImpl;
import caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBindingImpl;
import caltenor.code.id.caltenor.databinding.IncludePropertyDetailBindingImpl;
import caltenor.code.id.caltenor.databinding.ItemNupBindingImpl;
import caltenor.code.id.caltenor.databinding.MapviewBottomPanelBindingImpl;
import caltenor.code.id.caltenor.databinding.MapviewTopFilterBindingImpl;
import caltenor.code.id.caltenor.databinding.MarkerApartmentLayoutBindingImpl;
import caltenor.code.id.caltenor.databinding.MarkerHouseLayoutBindingImpl;
import caltenor.code.id.caltenor.databinding.MarkerLabelBindingImpl;
import caltenor.code.id.caltenor.databinding.MarkerNewProjectBindingImpl;
import caltenor.code.id.caltenor.databinding.MarkerPrimaryProjectBindingImpl;
import caltenor.code.id.caltenor.databinding.MarkerPrimaryProjectClusterBindingImpl;
import caltenor.code.id.caltenor.databinding.MarkerWantedClusterCommertialBindingImpl;
import caltenor.code.id.caltenor.databinding.MarkerWantedClusterIndustrialBindingImpl;
import caltenor.code.id.caltenor.databinding.MarkerWantedClusterMixBindingImpl;
import caltenor.code.id.caltenor.databinding.MarkerWantedClusterResidentialBindingImpl;
import caltenor.code.id.caltenor.databinding.MarkerWantedCommertialBindingImpl;
import caltenor.code.id.caltenor.databinding.MarkerWantedIndustrialBindingImpl;
import caltenor.code.id.caltenor.databinding.MarkerWantedResidentialBindingImpl;
import caltenor.code.id.caltenor.databinding.MarkerWarehouseLayoutBindingImpl;
import caltenor.code.id.caltenor.databinding.MenuChatDetailItemBindingImpl;
import caltenor.code.id.caltenor.databinding.MenuListCustomBindingImpl;
import caltenor.code.id.caltenor.databinding.ToolbarBindingImpl;
import caltenor.code.id.caltenor.databinding.ViewholderHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides its lookups. It holds no instance state, so
 * every instance answers the same way, and every field it reads is static. The constants below
 * form the internal numbering that the three dispatch methods switch on. Their numeric order
 * decides which method handles which layout, because dispatch divides the internal id by fifty.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it has
   * never seen, and getDataBinder treats 0 as a layout it does not handle. A layout given the id 0
   * would look the same as an unknown resource id, and its binding could never be built. Each id
   * must also be unique, because Java rejects a duplicate case label in the switches below.
   */
  private static final int LAYOUT_ACTIVITYADDLISTING = 1;

  private static final int LAYOUT_ACTIVITYADDLISTINGFIRST = 2;

  private static final int LAYOUT_ACTIVITYADDLISTINGSECOND = 3;

  private static final int LAYOUT_ACTIVITYADDLISTINGTHIRD = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCHATROOM = 6;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 7;

  private static final int LAYOUT_ACTIVITYCREATEINQUIRY = 8;

  private static final int LAYOUT_ACTIVITYCREATELISTING = 9;

  private static final int LAYOUT_ACTIVITYDETAILNUP = 10;

  private static final int LAYOUT_ACTIVITYDETAILPRIMARYPROPERTY = 11;

  private static final int LAYOUT_ACTIVITYDETAILPROPERTY = 12;

  private static final int LAYOUT_ACTIVITYDETAILPROPERTYWANTED = 13;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYINSERTNUP = 15;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 16;

  private static final int LAYOUT_ACTIVITYLISTCHAT = 17;

  private static final int LAYOUT_ACTIVITYLISTNUP = 18;

  private static final int LAYOUT_ACTIVITYLISTUSERPROPERTY = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMYLISTING = 21;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 22;

  private static final int LAYOUT_ACTIVITYNEWSLETTER = 23;

  private static final int LAYOUT_ACTIVITYNEWSLETTERDETAIL = 24;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 25;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 26;

  private static final int LAYOUT_ACTIVITYPROPERTYDETAIL = 27;

  private static final int LAYOUT_ACTIVITYRECOMMENDLISTING = 28;

  private static final int LAYOUT_ACTIVITYREGISTER = 29;

  private static final int LAYOUT_ACTIVITYSEARCHLIST = 30;

  private static final int LAYOUT_ACTIVITYSETTINGS = 31;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 32;

  private static final int LAYOUT_ACTIVITYVERIFY = 33;

  /**
   * Internal id 34. (34 - 1) / 50 = 0, so this layout and the next three are still handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERFILTER = 34;

  private static final int LAYOUT_ADAPTERLISTPROPERTY = 35;

  private static final int LAYOUT_ADAPTERMENUDRAWER = 36;

  private static final int LAYOUT_ADAPTERNOTIFICATION = 37;

  private static final int LAYOUT_CHATROOMSLISTROWDELETE = 38;

  private static final int LAYOUT_CUSTOMTAB = 39;

  private static final int LAYOUT_DIALOGADDINPUTTYPE = 40;

  private static final int LAYOUT_DIALOGAGREECONFIRMATION = 41;

  private static final int LAYOUT_DIALOGBANK = 42;

  private static final int LAYOUT_DIALOGCONTACTDEVELOPER = 43;

  private static final int LAYOUT_DIALOGFILTERPRIMARYPROJECT = 44;

  private static final int LAYOUT_DIALOGFRAGMENTFILTER = 45;

  private static final int LAYOUT_DIALOGFRAGMENTFILTERPROPERTY = 46;

  private static final int LAYOUT_DIALOGINPUTIPNNUMBER = 47;

  private static final int LAYOUT_DIALOGINPUTTEXT = 48;

  private static final int LAYOUT_DIALOGOTHERINPUT = 49;

  /**
   * 50 is the last id that (id - 1) / 50 sends to internalGetViewDataBinding0, since (50 - 1) / 50
   * = 0. If a layout moves across this boundary, its case must move to the other method too.
   * Otherwise the method it is routed to has no case for it and returns null.
   */
  private static final int LAYOUT_DIALOGPHOTOORGALLERY = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. This id and every id up to 100 are handled in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCERTIFICATESPROPERTYFORM = 51;

  /**
   * Internal id 52. The static block pairs it with R.layout.fragment_caltenor_map, and
   * internalGetViewDataBinding1 switches on this constant for the fragment_caltenor_map tag. No
   * other layout uses it.
   */
  private static final int LAYOUT_FRAGMENTCLOSEBUYMAP = 52;

  private static final int LAYOUT_FRAGMENTCREATEWANTEDPROPERTY1 = 53;

  private static final int LAYOUT_FRAGMENTCREATEWANTEDPROPERTY2 = 54;

  private static final int LAYOUT_FRAGMENTCREATEWANTEDPROPERTYPREVIEW = 55;

  private static final int LAYOUT_FRAGMENTFORMADDRESSPROPERTY = 56;

  private static final int LAYOUT_FRAGMENTFORMDETAILPROPERTY = 57;

  private static final int LAYOUT_FRAGMENTFORMPICTUREPROPERTY = 58;

  private static final int LAYOUT_FRAGMENTLISTPROPERTY = 59;

  private static final int LAYOUT_FRAGMENTLOGIN = 60;

  private static final int LAYOUT_FRAGMENTMAP = 61;

  private static final int LAYOUT_FRAGMENTMAPVIEW = 62;

  private static final int LAYOUT_FRAGMENTPHOTOLIST = 63;

  private static final int LAYOUT_FRAGMENTPROPERTYDETAIL = 64;

  private static final int LAYOUT_FRAGMENTSLIDESHOWNEWSLETTER = 65;

  private static final int LAYOUT_HEADERDRAWER = 66;

  private static final int LAYOUT_HOLDERADDPHOTO = 67;

  private static final int LAYOUT_HOLDERBANK = 68;

  private static final int LAYOUT_HOLDERCOUNTRY = 69;

  /**
   * holder_image is the only layout here with two binding classes. It keeps a single internal id,
   * 70, and the tag on the view picks the class inside internalGetViewDataBinding1.
   */
  private static final int LAYOUT_HOLDERIMAGE = 70;

  private static final int LAYOUT_HOLDERLANGUAGE = 71;

  private static final int LAYOUT_HOLDERLISTINGHISTORY = 72;

  private static final int LAYOUT_HOLDERNEWSLETTERS = 73;

  private static final int LAYOUT_HOLDERPRIMARYLISTVIEW = 74;

  private static final int LAYOUT_HOLDERSEARCHLIST = 75;

  private static final int LAYOUT_HOLDERSEARCHLOCATION = 76;

  private static final int LAYOUT_HOLDERSETTING = 77;

  private static final int LAYOUT_HOLDERSIMPLEITEM = 78;

  private static final int LAYOUT_HOLDERUNITSIZE = 79;

  private static final int LAYOUT_HOLDERWANTEDHISTORY = 80;

  private static final int LAYOUT_INCLUDEACTIONBAR = 81;

  private static final int LAYOUT_INCLUDEADDLISTINGDETAIL = 82;

  private static final int LAYOUT_INCLUDEADDLISTINGPHOTOS = 83;

  private static final int LAYOUT_INCLUDEADDLISTINGPROPERTYDETAIL = 84;

  private static final int LAYOUT_INCLUDEADDLISTINGPROPERTYPHOTO = 85;

  private static final int LAYOUT_INCLUDECHATROOM = 86;

  private static final int LAYOUT_INCLUDECLUSTERMIX = 87;

  private static final int LAYOUT_INCLUDEFACILITYLAYOUT = 88;

  private static final int LAYOUT_INCLUDEPROPERTYDETAIL = 89;

  private static final int LAYOUT_ITEMNUP = 90;

  private static final int LAYOUT_MAPVIEWBOTTOMPANEL = 91;

  private static final int LAYOUT_MAPVIEWTOPFILTER = 92;

  private static final int LAYOUT_MARKERAPARTMENTLAYOUT = 93;

  private static final int LAYOUT_MARKERHOUSELAYOUT = 94;

  private static final int LAYOUT_MARKERLABEL = 95;

  private static final int LAYOUT_MARKERNEWPROJECT = 96;

  private static final int LAYOUT_MARKERPRIMARYPROJECT = 97;

  private static final int LAYOUT_MARKERPRIMARYPROJECTCLUSTER = 98;

  private static final int LAYOUT_MARKERWANTEDCLUSTERCOMMERTIAL = 99;

  /**
   * 100 is the last id of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_MARKERWANTEDCLUSTERINDUSTRIAL = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 = 2, which sends ids 101 to 110 to
   * internalGetViewDataBinding2. An id up to 150 would still land there. Id 151 gives (151 - 1) /
   * 50 = 3, which getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_MARKERWANTEDCLUSTERMIX = 101;

  private static final int LAYOUT_MARKERWANTEDCLUSTERRESIDENTIAL = 102;

  private static final int LAYOUT_MARKERWANTEDCOMMERTIAL = 103;

  private static final int LAYOUT_MARKERWANTEDINDUSTRIAL = 104;

  private static final int LAYOUT_MARKERWANTEDRESIDENTIAL = 105;

  private static final int LAYOUT_MARKERWAREHOUSELAYOUT = 106;

  private static final int LAYOUT_MENUCHATDETAILITEM = 107;

  private static final int LAYOUT_MENULISTCUSTOM = 108;

  private static final int LAYOUT_TOOLBAR = 109;

  /**
   * Highest internal id. The count of these constants, 110, is also the initial capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_VIEWHOLDERHEADER = 110;

  /**
   * Maps framework resource ids, which are large and sparse, to the dense internal ids 1 to 110
   * declared above. SparseIntArray keeps the ints unboxed and answers 0 for a missing key, which
   * getDataBinder relies on. The capacity of 110 matches the number of puts below, so the array is
   * sized up front for every entry. It is written only in the static block, and after class
   * initialization it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // Each put pairs one layout resource id with its internal constant. Adding a layout takes four
    // things: a constant above, a put here, a case in the method that covers its block of fifty,
    // and an entry in InnerLayoutIdLookup. Without all four, one direction of lookup misses the
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_listing, LAYOUT_ACTIVITYADDLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_listing_first, LAYOUT_ACTIVITYADDLISTINGFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_listing_second, LAYOUT_ACTIVITYADDLISTINGSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_listing_third, LAYOUT_ACTIVITYADDLISTINGTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_inquiry, LAYOUT_ACTIVITYCREATEINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_listing, LAYOUT_ACTIVITYCREATELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_nup, LAYOUT_ACTIVITYDETAILNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_primary_property, LAYOUT_ACTIVITYDETAILPRIMARYPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_property, LAYOUT_ACTIVITYDETAILPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_property_wanted, LAYOUT_ACTIVITYDETAILPROPERTYWANTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insert_nup, LAYOUT_ACTIVITYINSERTNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_chat, LAYOUT_ACTIVITYLISTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_nup, LAYOUT_ACTIVITYLISTNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_user_property, LAYOUT_ACTIVITYLISTUSERPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_listing, LAYOUT_ACTIVITYMYLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_letter, LAYOUT_ACTIVITYNEWSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_letter_detail, LAYOUT_ACTIVITYNEWSLETTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_detail, LAYOUT_ACTIVITYPROPERTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_listing, LAYOUT_ACTIVITYRECOMMENDLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_list, LAYOUT_ACTIVITYSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_filter, LAYOUT_ADAPTERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_property, LAYOUT_ADAPTERLISTPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menu_drawer, LAYOUT_ADAPTERMENUDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification, LAYOUT_ADAPTERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_rooms_list_row_delete, LAYOUT_CHATROOMSLISTROWDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_input_type, LAYOUT_DIALOGADDINPUTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agree_confirmation, LAYOUT_DIALOGAGREECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bank, LAYOUT_DIALOGBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_developer, LAYOUT_DIALOGCONTACTDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_primary_project, LAYOUT_DIALOGFILTERPRIMARYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_filter, LAYOUT_DIALOGFRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_filter_property, LAYOUT_DIALOGFRAGMENTFILTERPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_ipn_number, LAYOUT_DIALOGINPUTIPNNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_text, LAYOUT_DIALOGINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_other_input, LAYOUT_DIALOGOTHERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_or_gallery, LAYOUT_DIALOGPHOTOORGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certificates_property_form, LAYOUT_FRAGMENTCERTIFICATESPROPERTYFORM);
    // fragment_caltenor_map is paired with LAYOUT_FRAGMENTCLOSEBUYMAP, internal id 52. Since (52 -
    // 1) / 50 = 1, it is routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_caltenor_map, LAYOUT_FRAGMENTCLOSEBUYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_wanted_property_1, LAYOUT_FRAGMENTCREATEWANTEDPROPERTY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_wanted_property_2, LAYOUT_FRAGMENTCREATEWANTEDPROPERTY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_wanted_property_preview, LAYOUT_FRAGMENTCREATEWANTEDPROPERTYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_address_property, LAYOUT_FRAGMENTFORMADDRESSPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_detail_property, LAYOUT_FRAGMENTFORMDETAILPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_picture_property, LAYOUT_FRAGMENTFORMPICTUREPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_property, LAYOUT_FRAGMENTLISTPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_view, LAYOUT_FRAGMENTMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_list, LAYOUT_FRAGMENTPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_detail, LAYOUT_FRAGMENTPROPERTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slideshow_newsletter, LAYOUT_FRAGMENTSLIDESHOWNEWSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_drawer, LAYOUT_HEADERDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_add_photo, LAYOUT_HOLDERADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_bank, LAYOUT_HOLDERBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_country, LAYOUT_HOLDERCOUNTRY);
    // holder_image gets only one put. Both of its tag variants share this resource id, so the id
    // alone leads to internal id 70, and the tag decides the variant later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_image, LAYOUT_HOLDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_language, LAYOUT_HOLDERLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_listing_history, LAYOUT_HOLDERLISTINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_news_letters, LAYOUT_HOLDERNEWSLETTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_primary_list_view, LAYOUT_HOLDERPRIMARYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_search_list, LAYOUT_HOLDERSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_search_location, LAYOUT_HOLDERSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_setting, LAYOUT_HOLDERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_simple_item, LAYOUT_HOLDERSIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_unit_size, LAYOUT_HOLDERUNITSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_wanted_history, LAYOUT_HOLDERWANTEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_actionbar, LAYOUT_INCLUDEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_add_listing_detail, LAYOUT_INCLUDEADDLISTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_add_listing_photos, LAYOUT_INCLUDEADDLISTINGPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_add_listing_property_detail, LAYOUT_INCLUDEADDLISTINGPROPERTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_add_listing_property_photo, LAYOUT_INCLUDEADDLISTINGPROPERTYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_room, LAYOUT_INCLUDECHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_cluster_mix, LAYOUT_INCLUDECLUSTERMIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_facility_layout, LAYOUT_INCLUDEFACILITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_property_detail, LAYOUT_INCLUDEPROPERTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nup, LAYOUT_ITEMNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mapview_bottom_panel, LAYOUT_MAPVIEWBOTTOMPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mapview_top_filter, LAYOUT_MAPVIEWTOPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_apartment_layout, LAYOUT_MARKERAPARTMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_house_layout, LAYOUT_MARKERHOUSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_label, LAYOUT_MARKERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_new_project, LAYOUT_MARKERNEWPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_primary_project, LAYOUT_MARKERPRIMARYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_primary_project_cluster, LAYOUT_MARKERPRIMARYPROJECTCLUSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_wanted_cluster_commertial, LAYOUT_MARKERWANTEDCLUSTERCOMMERTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_wanted_cluster_industrial, LAYOUT_MARKERWANTEDCLUSTERINDUSTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_wanted_cluster_mix, LAYOUT_MARKERWANTEDCLUSTERMIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_wanted_cluster_residential, LAYOUT_MARKERWANTEDCLUSTERRESIDENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_wanted_commertial, LAYOUT_MARKERWANTEDCOMMERTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_wanted_industrial, LAYOUT_MARKERWANTEDINDUSTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_wanted_residential, LAYOUT_MARKERWANTEDRESIDENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_warehouse_layout, LAYOUT_MARKERWAREHOUSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_chat_detail_item, LAYOUT_MENUCHATDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_list_custom, LAYOUT_MENULISTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    // Last entry, after which the SparseIntArray holds 110 keys. A resource id not listed here
    // reads back as 0 and is treated as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_header, LAYOUT_VIEWHOLDERHEADER);
  }

  /**
   * Builds bindings for internal ids 1 to 50. For each id it accepts exactly one tag string. When
   * the view's tag differs, it throws IllegalArgumentException naming the layout and the tag it
   * received. So a view inflated from another layout, or a view whose tag was replaced, fails at
   * once instead of being bound to the wrong class. The method is private and only reached from
   * getDataBinder, after that method has rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases run from LAYOUT_ACTIVITYADDLISTING (1) to LAYOUT_DIALOGPHOTOORGALLERY (50). Every case
    // ends in a return or a throw, so no case falls through into the next one.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDLISTING:
        // The comparison puts the string literal first, so equals is called on the constant, and a
        // tag that is not a String just yields false and reaches the throw. Example:
        // R.layout.activity_add_listing looks up to 1, and a view tagged
        // "layout/activity_add_listing_0" returns a new ActivityAddListingBindingImpl. Any other
        // tag throws.
        if ("layout/activity_add_listing_0".equals(tag)) {
          return new ActivityAddListingBindingImpl(component, view);
        }
        // The message joins the tag with +, which uses its string form, so the exception shows
        // whatever object was actually found on the view.
        throw new IllegalArgumentException("The tag for activity_add_listing is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYADDLISTINGFIRST:
        if ("layout/activity_add_listing_first_0".equals(tag)) {
          return new ActivityAddListingFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_listing_first is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYADDLISTINGSECOND:
        if ("layout/activity_add_listing_second_0".equals(tag)) {
          return new ActivityAddListingSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_listing_second is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYADDLISTINGTHIRD:
        if ("layout/activity_add_listing_third_0".equals(tag)) {
          return new ActivityAddListingThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_listing_third is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCHANGEPASSWORD:
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCHATROOM:
        if ("layout/activity_chat_room_0".equals(tag)) {
          return new ActivityChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCONTACTUS:
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCREATEINQUIRY:
        if ("layout/activity_create_inquiry_0".equals(tag)) {
          return new ActivityCreateInquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_inquiry is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCREATELISTING:
        if ("layout/activity_create_listing_0".equals(tag)) {
          return new ActivityCreateListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_listing is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDETAILNUP:
        if ("layout/activity_detail_nup_0".equals(tag)) {
          return new ActivityDetailNupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_nup is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDETAILPRIMARYPROPERTY:
        if ("layout/activity_detail_primary_property_0".equals(tag)) {
          return new ActivityDetailPrimaryPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_primary_property is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDETAILPROPERTY:
        if ("layout/activity_detail_property_0".equals(tag)) {
          return new ActivityDetailPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_property is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDETAILPROPERTYWANTED:
        if ("layout/activity_detail_property_wanted_0".equals(tag)) {
          return new ActivityDetailPropertyWantedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_property_wanted is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFORGOTPASSWORD:
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYINSERTNUP:
        if ("layout/activity_insert_nup_0".equals(tag)) {
          return new ActivityInsertNupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insert_nup is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYLANGUAGE:
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYLISTCHAT:
        if ("layout/activity_list_chat_0".equals(tag)) {
          return new ActivityListChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_chat is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYLISTNUP:
        if ("layout/activity_list_nup_0".equals(tag)) {
          return new ActivityListNupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_nup is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYLISTUSERPROPERTY:
        if ("layout/activity_list_user_property_0".equals(tag)) {
          return new ActivityListUserPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_user_property is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMAIN:
        // Example: activity_main has internal id 20, and (20 - 1) / 50 = 0 leads here. Only the
        // exact tag "layout/activity_main_0" yields an ActivityMainBindingImpl.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMYLISTING:
        if ("layout/activity_my_listing_0".equals(tag)) {
          return new ActivityMyListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_listing is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMYPROFILE:
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYNEWSLETTER:
        if ("layout/activity_news_letter_0".equals(tag)) {
          return new ActivityNewsLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_letter is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYNEWSLETTERDETAIL:
        if ("layout/activity_news_letter_detail_0".equals(tag)) {
          return new ActivityNewsLetterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_letter_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL:
        if ("layout/activity_notification_detail_0".equals(tag)) {
          return new ActivityNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYNOTIFICATIONS:
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPROPERTYDETAIL:
        if ("layout/activity_property_detail_0".equals(tag)) {
          return new ActivityPropertyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_property_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYRECOMMENDLISTING:
        if ("layout/activity_recommend_listing_0".equals(tag)) {
          return new ActivityRecommendListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_listing is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYREGISTER:
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSEARCHLIST:
        if ("layout/activity_search_list_0".equals(tag)) {
          return new ActivitySearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSETTINGS:
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYTUTORIAL:
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVERIFY:
        if ("layout/activity_verify_0".equals(tag)) {
          return new ActivityVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      // adapter_filter is internal id 34, and (34 - 1) / 50 = 0 routes it to this method, like
      // every id up to 50.
      case  LAYOUT_ADAPTERFILTER:
        if ("layout/adapter_filter_0".equals(tag)) {
          return new AdapterFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_filter is invalid. Received: " + tag);
      case  LAYOUT_ADAPTERLISTPROPERTY:
        if ("layout/adapter_list_property_0".equals(tag)) {
          return new AdapterListPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_list_property is invalid. Received: " + tag);
      case  LAYOUT_ADAPTERMENUDRAWER:
        if ("layout/adapter_menu_drawer_0".equals(tag)) {
          return new AdapterMenuDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_menu_drawer is invalid. Received: " + tag);
      case  LAYOUT_ADAPTERNOTIFICATION:
        if ("layout/adapter_notification_0".equals(tag)) {
          return new AdapterNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_notification is invalid. Received: " + tag);
      case  LAYOUT_CHATROOMSLISTROWDELETE:
        if ("layout/chat_rooms_list_row_delete_0".equals(tag)) {
          return new ChatRoomsListRowDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_rooms_list_row_delete is invalid. Received: " + tag);
      case  LAYOUT_CUSTOMTAB:
        if ("layout/custom_tab_0".equals(tag)) {
          return new CustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
      case  LAYOUT_DIALOGADDINPUTTYPE:
        if ("layout/dialog_add_input_type_0".equals(tag)) {
          return new DialogAddInputTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_input_type is invalid. Received: " + tag);
      case  LAYOUT_DIALOGAGREECONFIRMATION:
        if ("layout/dialog_agree_confirmation_0".equals(tag)) {
          return new DialogAgreeConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agree_confirmation is invalid. Received: " + tag);
      case  LAYOUT_DIALOGBANK:
        if ("layout/dialog_bank_0".equals(tag)) {
          return new DialogBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bank is invalid. Received: " + tag);
      case  LAYOUT_DIALOGCONTACTDEVELOPER:
        if ("layout/dialog_contact_developer_0".equals(tag)) {
          return new DialogContactDeveloperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_developer is invalid. Received: " + tag);
      case  LAYOUT_DIALOGFILTERPRIMARYPROJECT:
        if ("layout/dialog_filter_primary_project_0".equals(tag)) {
          return new DialogFilterPrimaryProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_primary_project is invalid. Received: " + tag);
      case  LAYOUT_DIALOGFRAGMENTFILTER:
        if ("layout/dialog_fragment_filter_0".equals(tag)) {
          return new DialogFragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_filter is invalid. Received: " + tag);
      case  LAYOUT_DIALOGFRAGMENTFILTERPROPERTY:
        if ("layout/dialog_fragment_filter_property_0".equals(tag)) {
          return new DialogFragmentFilterPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_filter_property is invalid. Received: " + tag);
      case  LAYOUT_DIALOGINPUTIPNNUMBER:
        if ("layout/dialog_input_ipn_number_0".equals(tag)) {
          return new DialogInputIpnNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_ipn_number is invalid. Received: " + tag);
      case  LAYOUT_DIALOGINPUTTEXT:
        if ("layout/dialog_input_text_0".equals(tag)) {
          return new DialogInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_text is invalid. Received: " + tag);
      case  LAYOUT_DIALOGOTHERINPUT:
        if ("layout/dialog_other_input_0".equals(tag)) {
          return new DialogOtherInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_other_input is invalid. Received: " + tag);
      // Internal id 50 is the last case here, because (50 - 1) / 50 = 0. Id 51 belongs to the next
      // method.
      case  LAYOUT_DIALOGPHOTOORGALLERY:
        if ("layout/dialog_photo_or_gallery_0".equals(tag)) {
          return new DialogPhotoOrGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_or_gallery is invalid. Received: " + tag);
    }
    // Reached only when internalId matches none of the 50 cases. For ids 1 to 50 getDataBinder
    // never gets here, since each has a case. A null return means this mapper has no binding for
    // the view.
    return null;
  }

  /**
   * Same check-then-construct-or-throw pattern as internalGetViewDataBinding0, for internal ids 51
   * (LAYOUT_FRAGMENTCERTIFICATESPROPERTYFORM) to 100 (LAYOUT_MARKERWANTEDCLUSTERINDUSTRIAL). Its
   * one departure from one tag per case is holder_image, which accepts two tags and picks the
   * binding class by which one it sees.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCERTIFICATESPROPERTYFORM:
        if ("layout/fragment_certificates_property_form_0".equals(tag)) {
          return new FragmentCertificatesPropertyFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certificates_property_form is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCLOSEBUYMAP:
        // The tag checked for id 52 is the same string that InnerLayoutIdLookup maps back to
        // R.layout.fragment_caltenor_map, which keeps the tag-to-id and id-to-binding directions
        // consistent.
        if ("layout/fragment_caltenor_map_0".equals(tag)) {
          return new FragmentCaltenorMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_caltenor_map is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCREATEWANTEDPROPERTY1:
        if ("layout/fragment_create_wanted_property_1_0".equals(tag)) {
          return new FragmentCreateWantedProperty1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_wanted_property_1 is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCREATEWANTEDPROPERTY2:
        if ("layout/fragment_create_wanted_property_2_0".equals(tag)) {
          return new FragmentCreateWantedProperty2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_wanted_property_2 is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCREATEWANTEDPROPERTYPREVIEW:
        if ("layout/fragment_create_wanted_property_preview_0".equals(tag)) {
          return new FragmentCreateWantedPropertyPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_wanted_property_preview is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFORMADDRESSPROPERTY:
        if ("layout/fragment_form_address_property_0".equals(tag)) {
          return new FragmentFormAddressPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_address_property is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFORMDETAILPROPERTY:
        if ("layout/fragment_form_detail_property_0".equals(tag)) {
          return new FragmentFormDetailPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_detail_property is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFORMPICTUREPROPERTY:
        if ("layout/fragment_form_picture_property_0".equals(tag)) {
          return new FragmentFormPicturePropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_picture_property is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTLISTPROPERTY:
        if ("layout/fragment_list_property_0".equals(tag)) {
          return new FragmentListPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_property is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTLOGIN:
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMAP:
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMAPVIEW:
        if ("layout/fragment_map_view_0".equals(tag)) {
          return new FragmentMapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_view is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTPHOTOLIST:
        if ("layout/fragment_photo_list_0".equals(tag)) {
          return new FragmentPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_list is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTPROPERTYDETAIL:
        if ("layout/fragment_property_detail_0".equals(tag)) {
          return new FragmentPropertyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_detail is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSLIDESHOWNEWSLETTER:
        if ("layout/fragment_slideshow_newsletter_0".equals(tag)) {
          return new FragmentSlideshowNewsletterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slideshow_newsletter is invalid. Received: " + tag);
      case  LAYOUT_HEADERDRAWER:
        if ("layout/header_drawer_0".equals(tag)) {
          return new HeaderDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_drawer is invalid. Received: " + tag);
      case  LAYOUT_HOLDERADDPHOTO:
        if ("layout/holder_add_photo_0".equals(tag)) {
          return new HolderAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_add_photo is invalid. Received: " + tag);
      case  LAYOUT_HOLDERBANK:
        if ("layout/holder_bank_0".equals(tag)) {
          return new HolderBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_bank is invalid. Received: " + tag);
      case  LAYOUT_HOLDERCOUNTRY:
        if ("layout/holder_country_0".equals(tag)) {
          return new HolderCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_country is invalid. Received: " + tag);
      // Internal id 70 accepts two tags. The "layout-v21" tag is tested first and yields
      // HolderImageBindingV21Impl; the plain "layout" tag yields HolderImageBindingImpl. The two
      // strings are distinct, so their order does not change which class a given tag gets, but
      // both checks must come before the throw. Example: "layout-v21/holder_image_0" gets the V21
      // class, "layout/holder_image_0" gets the other, and "layout/holder_image_1" throws.
      case  LAYOUT_HOLDERIMAGE:
        if ("layout-v21/holder_image_0".equals(tag)) {
          return new HolderImageBindingV21Impl(component, view);
        }
        if ("layout/holder_image_0".equals(tag)) {
          return new HolderImageBindingImpl(component, view);
        }
        // Reached for holder_image only when neither accepted tag matched. The message names the
        // layout but not which of the two variants was expected.
        throw new IllegalArgumentException("The tag for holder_image is invalid. Received: " + tag);
      case  LAYOUT_HOLDERLANGUAGE:
        if ("layout/holder_language_0".equals(tag)) {
          return new HolderLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_language is invalid. Received: " + tag);
      case  LAYOUT_HOLDERLISTINGHISTORY:
        if ("layout/holder_listing_history_0".equals(tag)) {
          return new HolderListingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_listing_history is invalid. Received: " + tag);
      case  LAYOUT_HOLDERNEWSLETTERS:
        if ("layout/holder_news_letters_0".equals(tag)) {
          return new HolderNewsLettersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_news_letters is invalid. Received: " + tag);
      case  LAYOUT_HOLDERPRIMARYLISTVIEW:
        if ("layout/holder_primary_list_view_0".equals(tag)) {
          return new HolderPrimaryListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_primary_list_view is invalid. Received: " + tag);
      case  LAYOUT_HOLDERSEARCHLIST:
        if ("layout/holder_search_list_0".equals(tag)) {
          return new HolderSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_search_list is invalid. Received: " + tag);
      case  LAYOUT_HOLDERSEARCHLOCATION:
        if ("layout/holder_search_location_0".equals(tag)) {
          return new HolderSearchLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_search_location is invalid. Received: " + tag);
      case  LAYOUT_HOLDERSETTING:
        if ("layout/holder_setting_0".equals(tag)) {
          return new HolderSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_setting is invalid. Received: " + tag);
      case  LAYOUT_HOLDERSIMPLEITEM:
        if ("layout/holder_simple_item_0".equals(tag)) {
          return new HolderSimpleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_simple_item is invalid. Received: " + tag);
      case  LAYOUT_HOLDERUNITSIZE:
        if ("layout/holder_unit_size_0".equals(tag)) {
          return new HolderUnitSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_unit_size is invalid. Received: " + tag);
      case  LAYOUT_HOLDERWANTEDHISTORY:
        if ("layout/holder_wanted_history_0".equals(tag)) {
          return new HolderWantedHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_wanted_history is invalid. Received: " + tag);
      case  LAYOUT_INCLUDEACTIONBAR:
        if ("layout/include_actionbar_0".equals(tag)) {
          return new IncludeActionbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_actionbar is invalid. Received: " + tag);
      case  LAYOUT_INCLUDEADDLISTINGDETAIL:
        if ("layout/include_add_listing_detail_0".equals(tag)) {
          return new IncludeAddListingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_add_listing_detail is invalid. Received: " + tag);
      case  LAYOUT_INCLUDEADDLISTINGPHOTOS:
        if ("layout/include_add_listing_photos_0".equals(tag)) {
          return new IncludeAddListingPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_add_listing_photos is invalid. Received: " + tag);
      case  LAYOUT_INCLUDEADDLISTINGPROPERTYDETAIL:
        if ("layout/include_add_listing_property_detail_0".equals(tag)) {
          return new IncludeAddListingPropertyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_add_listing_property_detail is invalid. Received: " + tag);
      case  LAYOUT_INCLUDEADDLISTINGPROPERTYPHOTO:
        if ("layout/include_add_listing_property_photo_0".equals(tag)) {
          return new IncludeAddListingPropertyPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_add_listing_property_photo is invalid. Received: " + tag);
      case  LAYOUT_INCLUDECHATROOM:
        if ("layout/include_chat_room_0".equals(tag)) {
          return new IncludeChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_chat_room is invalid. Received: " + tag);
      case  LAYOUT_INCLUDECLUSTERMIX:
        if ("layout/include_cluster_mix_0".equals(tag)) {
          return new IncludeClusterMixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_cluster_mix is invalid. Received: " + tag);
      case  LAYOUT_INCLUDEFACILITYLAYOUT:
        if ("layout/include_facility_layout_0".equals(tag)) {
          return new IncludeFacilityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_facility_layout is invalid. Received: " + tag);
      case  LAYOUT_INCLUDEPROPERTYDETAIL:
        if ("layout/include_property_detail_0".equals(tag)) {
          return new IncludePropertyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_property_detail is invalid. Received: " + tag);
      case  LAYOUT_ITEMNUP:
        if ("layout/item_nup_0".equals(tag)) {
          return new ItemNupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nup is invalid. Received: " + tag);
      case  LAYOUT_MAPVIEWBOTTOMPANEL:
        if ("layout/mapview_bottom_panel_0".equals(tag)) {
          return new MapviewBottomPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mapview_bottom_panel is invalid. Received: " + tag);
      case  LAYOUT_MAPVIEWTOPFILTER:
        if ("layout/mapview_top_filter_0".equals(tag)) {
          return new MapviewTopFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mapview_top_filter is invalid. Received: " + tag);
      case  LAYOUT_MARKERAPARTMENTLAYOUT:
        if ("layout/marker_apartment_layout_0".equals(tag)) {
          return new MarkerApartmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_apartment_layout is invalid. Received: " + tag);
      case  LAYOUT_MARKERHOUSELAYOUT:
        if ("layout/marker_house_layout_0".equals(tag)) {
          return new MarkerHouseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_house_layout is invalid. Received: " + tag);
      case  LAYOUT_MARKERLABEL:
        if ("layout/marker_label_0".equals(tag)) {
          return new MarkerLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_label is invalid. Received: " + tag);
      case  LAYOUT_MARKERNEWPROJECT:
        if ("layout/marker_new_project_0".equals(tag)) {
          return new MarkerNewProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_new_project is invalid. Received: " + tag);
      case  LAYOUT_MARKERPRIMARYPROJECT:
        if ("layout/marker_primary_project_0".equals(tag)) {
          return new MarkerPrimaryProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_primary_project is invalid. Received: " + tag);
      case  LAYOUT_MARKERPRIMARYPROJECTCLUSTER:
        if ("layout/marker_primary_project_cluster_0".equals(tag)) {
          return new MarkerPrimaryProjectClusterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_primary_project_cluster is invalid. Received: " + tag);
      case  LAYOUT_MARKERWANTEDCLUSTERCOMMERTIAL:
        if ("layout/marker_wanted_cluster_commertial_0".equals(tag)) {
          return new MarkerWantedClusterCommertialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_wanted_cluster_commertial is invalid. Received: " + tag);
      // Id 100 closes this method's range: (100 - 1) / 50 = 1, while 101 gives 2.
      case  LAYOUT_MARKERWANTEDCLUSTERINDUSTRIAL:
        if ("layout/marker_wanted_cluster_industrial_0".equals(tag)) {
          return new MarkerWantedClusterIndustrialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_wanted_cluster_industrial is invalid. Received: " + tag);
    }
    // Null for an id with no case in this method. getDataBinder only calls it with ids whose (id -
    // 1) / 50 is 1, and each of 51 to 100 has a case.
    return null;
  }

  /**
   * Handles internal ids 101 to 110, the last ten layouts, with the same
   * check-then-construct-or-throw pattern. A new internal id from 111 to 150 would also be routed
   * here. If such an id got a constant but no case in this method, getDataBinder would return null
   * for it.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.marker_wanted_cluster_mix maps to 101, and (101 - 1) / 50 = 2 selects
      // this method. The tag "layout/marker_wanted_cluster_mix_0" then yields
      // MarkerWantedClusterMixBindingImpl.
      case  LAYOUT_MARKERWANTEDCLUSTERMIX:
        if ("layout/marker_wanted_cluster_mix_0".equals(tag)) {
          return new MarkerWantedClusterMixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_wanted_cluster_mix is invalid. Received: " + tag);
      case  LAYOUT_MARKERWANTEDCLUSTERRESIDENTIAL:
        if ("layout/marker_wanted_cluster_residential_0".equals(tag)) {
          return new MarkerWantedClusterResidentialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_wanted_cluster_residential is invalid. Received: " + tag);
      case  LAYOUT_MARKERWANTEDCOMMERTIAL:
        if ("layout/marker_wanted_commertial_0".equals(tag)) {
          return new MarkerWantedCommertialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_wanted_commertial is invalid. Received: " + tag);
      case  LAYOUT_MARKERWANTEDINDUSTRIAL:
        if ("layout/marker_wanted_industrial_0".equals(tag)) {
          return new MarkerWantedIndustrialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_wanted_industrial is invalid. Received: " + tag);
      case  LAYOUT_MARKERWANTEDRESIDENTIAL:
        if ("layout/marker_wanted_residential_0".equals(tag)) {
          return new MarkerWantedResidentialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_wanted_residential is invalid. Received: " + tag);
      case  LAYOUT_MARKERWAREHOUSELAYOUT:
        if ("layout/marker_warehouse_layout_0".equals(tag)) {
          return new MarkerWarehouseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_warehouse_layout is invalid. Received: " + tag);
      case  LAYOUT_MENUCHATDETAILITEM:
        if ("layout/menu_chat_detail_item_0".equals(tag)) {
          return new MenuChatDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_chat_detail_item is invalid. Received: " + tag);
      case  LAYOUT_MENULISTCUSTOM:
        if ("layout/menu_list_custom_0".equals(tag)) {
          return new MenuListCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_list_custom is invalid. Received: " + tag);
      case  LAYOUT_TOOLBAR:
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      // Id 110, the highest internal id and the last case of the whole numbering.
      case  LAYOUT_VIEWHOLDERHEADER:
        if ("layout/viewholder_header_0".equals(tag)) {
          return new ViewholderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_header is invalid. Received: " + tag);
    }
    // Null for an id routed here that has no case, such as an id from 111 to 150 added without a
    // matching case.
    return null;
  }

  /**
   * Entry point for a single view. It goes from resource id to internal id, then checks the tag,
   * then dispatches by block. It returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
   * It throws RuntimeException when the layout is known but the view has no tag, and the block
   * method throws IllegalArgumentException when the tag names a different layout. So the view
   * passed in must carry the tag string of the layout named by layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads back as 0 here, because SparseIntArray.get returns 0 for absent
    // keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only internal ids 1 to 110 pass this test; 0 skips to the null return. The tag is read only
    // for known layouts, so an unknown layout with an untagged view returns null instead of
    // throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the block methods compare the same object that is
      // null-checked here.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch with its own message. The block methods'
      // literal.equals(tag) would also be false for null, but they would report it as an invalid
      // tag rather than a missing one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits internal ids into runs of fifty: 1 to 50 give 0, 51 to 100 give 1,
      // and 101 to 110 give 2. Subtracting 1 first keeps 50 and 100 in the blocks they close.
      // Without it, 50 / 50 = 1 would send dialog_photo_or_gallery to internalGetViewDataBinding1,
      // which has no case for it and would return null. Example: holder_image is 70, and (70 - 1)
      // / 50 = 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 currently covers 101 to 110. There is no case 3, so a block index of 3 or more
        // leaves this switch and reaches the null return.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId this mapper does not know, or for a block index with no case. Null
    // marks the layout as not handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a layout in the table, a missing tag on views[0]
      // throws, just as in the single-view getDataBinder.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource id, using InnerLayoutIdLookup. A null
   * tag and an unrecognized tag both give 0, so callers must treat 0 as no layout. Example:
   * "layout-v21/holder_image_0" and "layout/holder_image_0" both return R.layout.holder_image,
   * while "layout/holder_image_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null answers 0 without touching InnerLayoutIdLookup, so a null tag never
    // triggers that nested class's initialization.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys for the first time initializes that nested class. Its 111
    // puts therefore run on the first call with a non-null tag, not when DataBinderMapperImpl
    // itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes the Integer. Testing for null first is what prevents a
    // NullPointerException on unboxing when the tag is unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding field id into its name through InnerBrLookup. An id with no entry,
   * such as 47 or any negative number, yields null rather than an exception, so callers must
   * handle a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup is initialized lazily, on the first call here, in the same way as the layout
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: a single mapper from the library's baseAdapters
   * package. A new ArrayList is built on every call, so a caller that changes the returned list
   * does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that library class shares the simple name
    // DataBinderMapperImpl with this class. The name refers to the library's own class, not to
    // this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding fields. As a static nested class it is initialized on
   * first use from convertBrIdToString and not before.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 48 is a starting size; the block below stores ids 0 through 46. SparseArray keeps
     * its keys sorted and finds them by binary search, so lookups stay cheap without boxing the
     * keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Id 0 maps to the name "_all", which matches no field name; the named fields start at 1.
      sKeys.put(0, "_all");
      // From here on, each id is paired with one field name. Ids must stay unique, because a
      // second put with the same id would overwrite the first name.
      sKeys.put(1, "searchText");
      sKeys.put(2, "visible");
      sKeys.put(3, "error");
      sKeys.put(4, "enabled");
      sKeys.put(5, "empty");
      sKeys.put(6, "onClick");
      sKeys.put(7, "code");
      sKeys.put(8, "icon");
      sKeys.put(9, "description");
      sKeys.put(10, "drawerMenuModel");
      sKeys.put(11, "language");
      sKeys.put(12, "title");
      sKeys.put(13, "type");
      sKeys.put(14, "setting");
      sKeys.put(15, "preferredAddress");
      sKeys.put(16, "imageResource");
      sKeys.put(17, "uniqueCode");
      // "property" here, "propertywanted" at 19 and "propertyWanted" at 31 are three separate
      // entries. The names are case-sensitive, so each spelling has its own id.
      sKeys.put(18, "property");
      sKeys.put(19, "propertywanted");
      sKeys.put(20, "bathRoomVisibility");
      sKeys.put(21, "text");
      sKeys.put(22, "categoryID");
      sKeys.put(23, "selected");
      sKeys.put(24, "onClickCommand");
      sKeys.put(25, "item");
      sKeys.put(26, "clickCommand");
      sKeys.put(27, "quantity");
      sKeys.put(28, "address");
      // Differs from id 19 only in letter case; convertBrIdToString(31) returns this exact
      // spelling.
      sKeys.put(29, "viewmodel");
      sKeys.put(30, "favouriteVisibility");
      sKeys.put(31, "propertyWanted");
      sKeys.put(32, "isShowInbox");
      sKeys.put(33, "command");
      sKeys.put(34, "luasBangunanVisibility");
      sKeys.put(35, "radiusLocation");
      sKeys.put(36, "primaryProperty");
      sKeys.put(37, "imageurl");
      sKeys.put(38, "name");
      sKeys.put(39, "requesterTypeID");
      sKeys.put(40, "wantedDescription");
      sKeys.put(41, "bedRoomVisibility");
      sKeys.put(42, "developerLogo");
      sKeys.put(43, "facility");
      sKeys.put(44, "desc");
      sKeys.put(45, "primary");
      // Last entry, id 46; after initialization the table holds 47 names.
      sKeys.put(46, "username");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. It is initialized the first time
   * getLayoutId reads sKeys with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. The capacity of 111 equals the number of
     * puts below: one per layout plus the extra holder_image tag. HashMap treats the capacity only
     * as a starting size.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Each key is the exact tag string that the block methods compare against, so a changed tag
      // must be updated in both places. If the two drift apart, getLayoutId could report a layout
      // whose getDataBinder call then throws IllegalArgumentException, or a tag that getDataBinder
      // accepts could come back as 0 here.
      sKeys.put("layout/activity_add_listing_0", R.layout.activity_add_listing);
      sKeys.put("layout/activity_add_listing_first_0", R.layout.activity_add_listing_first);
      sKeys.put("layout/activity_add_listing_second_0", R.layout.activity_add_listing_second);
      sKeys.put("layout/activity_add_listing_third_0", R.layout.activity_add_listing_third);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_create_inquiry_0", R.layout.activity_create_inquiry);
      sKeys.put("layout/activity_create_listing_0", R.layout.activity_create_listing);
      sKeys.put("layout/activity_detail_nup_0", R.layout.activity_detail_nup);
      sKeys.put("layout/activity_detail_primary_property_0", R.layout.activity_detail_primary_property);
      sKeys.put("layout/activity_detail_property_0", R.layout.activity_detail_property);
      sKeys.put("layout/activity_detail_property_wanted_0", R.layout.activity_detail_property_wanted);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_insert_nup_0", R.layout.activity_insert_nup);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_list_chat_0", R.layout.activity_list_chat);
      sKeys.put("layout/activity_list_nup_0", R.layout.activity_list_nup);
      sKeys.put("layout/activity_list_user_property_0", R.layout.activity_list_user_property);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_listing_0", R.layout.activity_my_listing);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/activity_news_letter_0", R.layout.activity_news_letter);
      sKeys.put("layout/activity_news_letter_detail_0", R.layout.activity_news_letter_detail);
      sKeys.put("layout/activity_notification_detail_0", R.layout.activity_notification_detail);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_property_detail_0", R.layout.activity_property_detail);
      sKeys.put("layout/activity_recommend_listing_0", R.layout.activity_recommend_listing);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_list_0", R.layout.activity_search_list);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_verify_0", R.layout.activity_verify);
      sKeys.put("layout/adapter_filter_0", R.layout.adapter_filter);
      sKeys.put("layout/adapter_list_property_0", R.layout.adapter_list_property);
      sKeys.put("layout/adapter_menu_drawer_0", R.layout.adapter_menu_drawer);
      sKeys.put("layout/adapter_notification_0", R.layout.adapter_notification);
      sKeys.put("layout/chat_rooms_list_row_delete_0", R.layout.chat_rooms_list_row_delete);
      sKeys.put("layout/custom_tab_0", R.layout.custom_tab);
      sKeys.put("layout/dialog_add_input_type_0", R.layout.dialog_add_input_type);
      sKeys.put("layout/dialog_agree_confirmation_0", R.layout.dialog_agree_confirmation);
      sKeys.put("layout/dialog_bank_0", R.layout.dialog_bank);
      sKeys.put("layout/dialog_contact_developer_0", R.layout.dialog_contact_developer);
      sKeys.put("layout/dialog_filter_primary_project_0", R.layout.dialog_filter_primary_project);
      sKeys.put("layout/dialog_fragment_filter_0", R.layout.dialog_fragment_filter);
      sKeys.put("layout/dialog_fragment_filter_property_0", R.layout.dialog_fragment_filter_property);
      sKeys.put("layout/dialog_input_ipn_number_0", R.layout.dialog_input_ipn_number);
      sKeys.put("layout/dialog_input_text_0", R.layout.dialog_input_text);
      sKeys.put("layout/dialog_other_input_0", R.layout.dialog_other_input);
      sKeys.put("layout/dialog_photo_or_gallery_0", R.layout.dialog_photo_or_gallery);
      sKeys.put("layout/fragment_certificates_property_form_0", R.layout.fragment_certificates_property_form);
      // The tag for fragment_caltenor_map maps back to the resource id that the static block pairs
      // with LAYOUT_FRAGMENTCLOSEBUYMAP.
      sKeys.put("layout/fragment_caltenor_map_0", R.layout.fragment_caltenor_map);
      sKeys.put("layout/fragment_create_wanted_property_1_0", R.layout.fragment_create_wanted_property_1);
      sKeys.put("layout/fragment_create_wanted_property_2_0", R.layout.fragment_create_wanted_property_2);
      sKeys.put("layout/fragment_create_wanted_property_preview_0", R.layout.fragment_create_wanted_property_preview);
      sKeys.put("layout/fragment_form_address_property_0", R.layout.fragment_form_address_property);
      sKeys.put("layout/fragment_form_detail_property_0", R.layout.fragment_form_detail_property);
      sKeys.put("layout/fragment_form_picture_property_0", R.layout.fragment_form_picture_property);
      sKeys.put("layout/fragment_list_property_0", R.layout.fragment_list_property);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_map_view_0", R.layout.fragment_map_view);
      sKeys.put("layout/fragment_photo_list_0", R.layout.fragment_photo_list);
      sKeys.put("layout/fragment_property_detail_0", R.layout.fragment_property_detail);
      sKeys.put("layout/fragment_slideshow_newsletter_0", R.layout.fragment_slideshow_newsletter);
      sKeys.put("layout/header_drawer_0", R.layout.header_drawer);
      sKeys.put("layout/holder_add_photo_0", R.layout.holder_add_photo);
      sKeys.put("layout/holder_bank_0", R.layout.holder_bank);
      sKeys.put("layout/holder_country_0", R.layout.holder_country);
      // holder_image has two keys here, the v21 tag and the plain tag, and both share one value.
      // That is why this map has 111 entries while the layout tables have 110. It is also why
      // getLayoutId cannot tell which variant a tag came from: both return R.layout.holder_image.
      sKeys.put("layout-v21/holder_image_0", R.layout.holder_image);
      // The plain tag for holder_image; internalGetViewDataBinding1 maps this one to
      // HolderImageBindingImpl.
      sKeys.put("layout/holder_image_0", R.layout.holder_image);
      sKeys.put("layout/holder_language_0", R.layout.holder_language);
      sKeys.put("layout/holder_listing_history_0", R.layout.holder_listing_history);
      sKeys.put("layout/holder_news_letters_0", R.layout.holder_news_letters);
      sKeys.put("layout/holder_primary_list_view_0", R.layout.holder_primary_list_view);
      sKeys.put("layout/holder_search_list_0", R.layout.holder_search_list);
      sKeys.put("layout/holder_search_location_0", R.layout.holder_search_location);
      sKeys.put("layout/holder_setting_0", R.layout.holder_setting);
      sKeys.put("layout/holder_simple_item_0", R.layout.holder_simple_item);
      sKeys.put("layout/holder_unit_size_0", R.layout.holder_unit_size);
      sKeys.put("layout/holder_wanted_history_0", R.layout.holder_wanted_history);
      sKeys.put("layout/include_actionbar_0", R.layout.include_actionbar);
      sKeys.put("layout/include_add_listing_detail_0", R.layout.include_add_listing_detail);
      sKeys.put("layout/include_add_listing_photos_0", R.layout.include_add_listing_photos);
      sKeys.put("layout/include_add_listing_property_detail_0", R.layout.include_add_listing_property_detail);
      sKeys.put("layout/include_add_listing_property_photo_0", R.layout.include_add_listing_property_photo);
      sKeys.put("layout/include_chat_room_0", R.layout.include_chat_room);
      sKeys.put("layout/include_cluster_mix_0", R.layout.include_cluster_mix);
      sKeys.put("layout/include_facility_layout_0", R.layout.include_facility_layout);
      sKeys.put("layout/include_property_detail_0", R.layout.include_property_detail);
      sKeys.put("layout/item_nup_0", R.layout.item_nup);
      sKeys.put("layout/mapview_bottom_panel_0", R.layout.mapview_bottom_panel);
      sKeys.put("layout/mapview_top_filter_0", R.layout.mapview_top_filter);
      sKeys.put("layout/marker_apartment_layout_0", R.layout.marker_apartment_layout);
      sKeys.put("layout/marker_house_layout_0", R.layout.marker_house_layout);
      sKeys.put("layout/marker_label_0", R.layout.marker_label);
      sKeys.put("layout/marker_new_project_0", R.layout.marker_new_project);
      sKeys.put("layout/marker_primary_project_0", R.layout.marker_primary_project);
      sKeys.put("layout/marker_primary_project_cluster_0", R.layout.marker_primary_project_cluster);
      sKeys.put("layout/marker_wanted_cluster_commertial_0", R.layout.marker_wanted_cluster_commertial);
      sKeys.put("layout/marker_wanted_cluster_industrial_0", R.layout.marker_wanted_cluster_industrial);
      sKeys.put("layout/marker_wanted_cluster_mix_0", R.layout.marker_wanted_cluster_mix);
      sKeys.put("layout/marker_wanted_cluster_residential_0", R.layout.marker_wanted_cluster_residential);
      sKeys.put("layout/marker_wanted_commertial_0", R.layout.marker_wanted_commertial);
      sKeys.put("layout/marker_wanted_industrial_0", R.layout.marker_wanted_industrial);
      sKeys.put("layout/marker_wanted_residential_0", R.layout.marker_wanted_residential);
      sKeys.put("layout/marker_warehouse_layout_0", R.layout.marker_warehouse_layout);
      sKeys.put("layout/menu_chat_detail_item_0", R.layout.menu_chat_detail_item);
      sKeys.put("layout/menu_list_custom_0", R.layout.menu_list_custom);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      // Last tag. viewholder_header maps back to its resource id, which INTERNAL_LAYOUT_ID_LOOKUP
      // turns into internal id 110.
      sKeys.put("layout/viewholder_header_0", R.layout.viewholder_header);
    }
  }
}
