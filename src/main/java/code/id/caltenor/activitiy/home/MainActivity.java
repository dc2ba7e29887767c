package code.id.caltenor.activitiy.home;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityMainBinding;
import caltenor.code.id.caltenor.databinding.AdapterMenuDrawerBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.FragmentUtils;
import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.activitiy.addlisting.CreateListingActivity;
import code.id.caltenor.activitiy.chatting.ActivityListChat;
import code.id.caltenor.activitiy.chatting.MessagingEngine;
import code.id.caltenor.activitiy.contactus.ActivityContactUs;
import code.id.caltenor.activitiy.createwantedproperty.CreateWantedPropertyActivity;
import code.id.caltenor.activitiy.login.PostDeviceTokenService;
import code.id.caltenor.activitiy.map.MapFragments;
import code.id.caltenor.activitiy.map.MapPagerAdapter;
import code.id.caltenor.activitiy.map.OnMapChange;
import code.id.caltenor.activitiy.map.custom.MapFragment;
import code.id.caltenor.activitiy.map.custom.SellMapFragment;
import code.id.caltenor.activitiy.map.custom.WantedMapFragment;
import code.id.caltenor.activitiy.myaccount.ActivityMyProfile;
import code.id.caltenor.activitiy.newsevents.ActivityNewsEvent;
import code.id.caltenor.activitiy.notification.ActivityNotifications;
import code.id.caltenor.activitiy.nup.ListNUPActivity;
import code.id.caltenor.activitiy.register.TermsAndConditionActivity;
import code.id.caltenor.activitiy.setting.languagesetting.LanguageActivity;
import code.id.caltenor.activitiy.tutorial.TutorialActivity;
import code.id.caltenor.adapters.AdapterDrawerMenu;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.components.StringUtility;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.Utility;
import code.id.caltenor.components.listeners.ListenerDone;
import code.id.caltenor.database.EntityChatRoom;
import code.id.caltenor.dialogs.DialogInformation;
import code.id.caltenor.dialogs.JoinUsDialog;
import code.id.caltenor.fragments.BaseFragment;
import code.id.caltenor.fragments.LoginFragment;
import code.id.caltenor.fragments.MyFavouriteActivity;
import code.id.caltenor.fragments.MyListingActivity;
import code.id.caltenor.fragments.PrimaryMapFragment;
import code.id.caltenor.interfaces.OnFilterMap;
import code.id.caltenor.models.BaseHistoryModel;
import code.id.caltenor.models.ModelDrawerMenu;

import id.code.commons.android.ExecutableCommand;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Home screen. Under the tag _MAP_TAG it hosts LoginFragment when logged out or MapFragments when
 * logged in. ListPropertyFragment is added over the map for the list view. It also handles the
 * bottom-panel commands and the side drawer.
 */
public class MainActivity extends BaseActivity implements OnMapChange, LoginFragment.LoginListener, ExecutableCommand, OnFilterMap {

    private ActivityMainBinding binding;
    private AdapterDrawerMenu adapterDrawerMenu;
    /**
     * Fragment map & { ListPropertyFragment }
     */
    private BaseFragment visibleFragment;
    /**
     * Request code for LanguageActivity. A RESULT_OK reply resets the language manager and
     * recreates this activity.
     */
    private final int _CHANGE_SETTING = 1010;
    /**
     * Tab ids stored in lastFragment. Load callbacks pass one of these, and results for a tab that
     * is no longer current are dropped.
     */
    public static final int _LISTING = 0;
    public static final int _WANTED = 1;
    public static final int _PROJECT = 2;
    /**
     * Tag of the base fragment placed by setDefaultFragment. swapView and the create command look
     * the map up by this tag.
     */
    private String _MAP_TAG = "map";
    private int lastFragment = _LISTING;
    /**
     * Set from the "isGoToRegister" extra or by the register drawer item. It is read when the
     * login screen is shown.
     */
    public boolean goToRegister = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setCommand(this);
        setupNavigationDrawer();
        // The default fragment is placed first, so a "property_ids" list opens over the map.
        // goToRegister is still set before the login screen reads it (its transaction runs later).
        setDefaultFragment();
        handleIntent(getIntent());
    }

    /**
     * Handles the extras of an intent that reaches this running instance. getIntent() still
     * returns the first intent, because setIntent is not called.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            binding.drawer.openDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (binding.drawer.isDrawerOpen(GravityCompat.START))
            binding.drawer.closeDrawers();
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop. Keep the pair matched: unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        registerReceiver(newIncomingMessageReceiver, new IntentFilter("new.message"));
    }

    @Override
    protected void onStop() {
        unregisterReceiver(newIncomingMessageReceiver);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the unread-chat badge on every return to the screen, but only for logged-in
        // users.
        if (new UserSession(MainActivity.this).isLogin())
            syncUserChatDB(MainActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == _CHANGE_SETTING && resultCode == RESULT_OK) {
            // The language is reset before recreate(), so the rebuilt views read strings in the
            // new language.
            AppController.getInstance().resetLocalLanguageManager();
            recreate();
        }
    }

    /**
     * Applies a finished load only while the list is visible and the result belongs to the current
     * tab. Otherwise the data is discarded. dataList is replaced before initView() redraws it.
     */
    public void setLoadingDone(List<BaseHistoryModel> data, int lastFragment) {
        if (visibleFragment instanceof ListPropertyFragment && this.lastFragment == lastFragment) {
            ((ListPropertyFragment) visibleFragment).isLoading = false;
            ((ListPropertyFragment) visibleFragment).dataList = data;
            ((ListPropertyFragment) visibleFragment).showLoading(false);
            ((ListPropertyFragment) visibleFragment).initView();
        }
    }

    /**
     * On failure the previous dataList is kept and only the loading state is cleared.
     */
    public void setLoadDataFailed(int lastFragment) {
        if (visibleFragment instanceof ListPropertyFragment && this.lastFragment == lastFragment) {
            ((ListPropertyFragment) visibleFragment).isLoading = false;
            ((ListPropertyFragment) visibleFragment).showLoading(false);
            ((ListPropertyFragment) visibleFragment).initView();
        }
    }

    /**
     * Same tab check as setLoadingDone; a load started for another tab does not show a spinner
     * here.
     */
    public void setLoading(int lastFragment) {
        if (visibleFragment instanceof ListPropertyFragment && this.lastFragment == lastFragment) {
            ((ListPropertyFragment) visibleFragment).isLoading = true;
            ((ListPropertyFragment) visibleFragment).showLoading(true);
        }
    }

    @Override
    public void onCommandExecuted(View view) {
        switch (view.getId()) {
            case R.id.swap_view:
                swapView();
                break;
            case R.id.create_view:
                // Looks the map up by tag rather than using visibleFragment, so this also works
                // while the list is on top. Only the Sell and Wanted pages open a create screen;
                // any other page does nothing.
                BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(_MAP_TAG);
                if (currentFragment != null) {
                    if (currentFragment instanceof MapFragments) {
                        MapFragments mapFragment = (MapFragments) currentFragment;
                        MapFragment currentVisibleMap = mapFragment.getAdapter().getCurrentFragment();
                        if (currentVisibleMap instanceof SellMapFragment)
                            startActivity(new Intent(this, CreateListingActivity.class));
                        else if (currentVisibleMap instanceof WantedMapFragment)
                            startActivity(new Intent(this, CreateWantedPropertyActivity.class));
                    } else
                        showToast(getString("actionFailed"));
                } else
                    showToast(getString("actionFailed"));
                break;
            case R.id.filter:
                // Filtering acts only while the map is the visible fragment. updateFilterIcon also
                // disables the button in every other state.
                if (visibleFragment instanceof MapFragments) {
                    Fragment currentFragment1 = ((MapFragments) visibleFragment).getAdapter().getCurrentFragment();
                    if (currentFragment1 != null) {
                        if (currentFragment1 instanceof SellMapFragment)
                            ((SellMapFragment) currentFragment1).filter();
                        else if (currentFragment1 instanceof WantedMapFragment)
                            ((WantedMapFragment) currentFragment1).filter();
                        else if (currentFragment1 instanceof PrimaryMapFragment)
                            ((PrimaryMapFragment) currentFragment1).filter();
                    }
                }
                break;
        }
    }

    /**
     * Toggles between map and list. Going to the list: a ListPropertyFragment is built from the
     * markers inside the current camera bounds and added over the map, which stays in the manager
     * under its tag. Going back: the list is removed and visibleFragment is taken again from the
     * tag.
     */
    public void swapView() {

        // Nothing to swap before a fragment has been set.
        if (visibleFragment == null)
            return;

        FragmentManager fragmentManager = getSupportFragmentManager();

        if (visibleFragment instanceof MapFragments) {
            MapPagerAdapter viewpagerMapFragment = ((MapFragments) visibleFragment).getAdapter();
            if (viewpagerMapFragment != null) {
                MapFragment currentVisibleMapFragment = viewpagerMapFragment.getCurrentFragment();
                if (currentVisibleMapFragment != null) {
                    List<BaseHistoryModel> currentVisibleMarkerOnMap = currentVisibleMapFragment.getMarkerInsideCameraBound();
                    // Passes the map's loading state, so a list opened during a fetch shows the
                    // spinner until setLoadingDone or setLoadDataFailed arrives.
                    visibleFragment = ListPropertyFragment.newInstance(currentVisibleMarkerOnMap, currentVisibleMapFragment.isLoading());
                    FragmentUtils.addFragment(visibleFragment, fragmentManager);
                    changeLeftButtonType(visibleFragment);
                    updateFilterIcon(visibleFragment instanceof MapFragments);
                }
            }
        } else {

            FragmentUtils.removeFragment(visibleFragment, fragmentManager);
            try {
                // If the fragment under the tag is not a BaseFragment, a toast is shown and
                // visibleFragment is left unchanged.
                visibleFragment = (BaseFragment) fragmentManager.findFragmentByTag(_MAP_TAG);
                changeLeftButtonType(visibleFragment);
                updateFilterIcon(visibleFragment instanceof MapFragments);
            } catch (ClassCastException e) {
                showToast(getString("failedToSwapView"));
            }

        }
    }

    /**
     * The bottom-bar texts and the drawer greeting are set first. setDefaultFragment then shows
     * MapFragments, because the session now counts as logged in.
     */
    @Override
    public void onLoginSuccess() {
        syncUserChatDB(this);
        defaultBottomBar();
        setUsernameDrawer();
        setDefaultFragment();

        // The drawer is rebuilt because guests and members get different menus.
        if (adapterDrawerMenu != null) {
            setupNavigationDrawer();
            adapterDrawerMenu.notifyDataSetChanged();
        }

        if (new UserSession(this).isGuest() && !"production".equals("showcase")) {
            ((AppController) getApplication()).startJoinUsTimer(true, this);
            new JoinUsDialog().show(getSupportFragmentManager(), "join_us");
        }
    }

    /**
     * Called when the visible map page changes. The keyboard is hidden even when mapFragment is
     * null. A null argument, as sent from the Home drawer item, changes nothing else.
     */
    @Override
    public void onChangeType(MapFragment mapFragment) {
        Utility.hideKeyboard(this);
        if (mapFragment == null)
            return;
        onChangeState(mapFragment.getFilterState());
        if (mapFragment instanceof SellMapFragment) {
            hideSwapView(false);
            hideCreateView(false);
            // Each page records its tab id, so later load callbacks can be matched against it.
            lastFragment = _LISTING;
            changeCreateText(getString("btnCreateListing"));
        } else if (mapFragment instanceof WantedMapFragment) {
            hideSwapView(false);
            hideCreateView(false);
            lastFragment = _WANTED;
            changeCreateText(getString("btnCreateInquiry"));
        } else if (mapFragment instanceof PrimaryMapFragment) {
            hideSwapView(false);
            // The create button is hidden on the Primary page, so that page never offers a create
            // screen.
            hideCreateView(true);
            lastFragment = _PROJECT;
        } else {
            // Any other page type leaves lastFragment as it was.
            hideSwapView(false);
            hideCreateView(false);
            changeCreateText(getString("btnCreateListing"));
        }
    }

    private ActivityMainBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onChangeState(boolean on) {
        getBinding().mapviewBottomPanel.filterIcon.setImageResource(on ? R.drawable.ic_home_filter_on : R.drawable.ic_home_filter);
    }

    /**
     * When the map is visible, a new list is pushed over it. Otherwise the visible fragment is
     * treated as the list and updated in place.
     */
    public void openListFragment(JSONArray propertyIDJSONArray) {
        changeLeftButtonType(visibleFragment);
        if (visibleFragment instanceof MapFragments) {
            visibleFragment = ListPropertyFragment.newInstance(propertyIDJSONArray);
            FragmentUtils.addFragment(visibleFragment, getSupportFragmentManager());
            changeLeftButtonType(visibleFragment);
        } else {
            ListPropertyFragment currentVisibleFragment = (ListPropertyFragment) visibleFragment;
            currentVisibleFragment.updateListProperties(propertyIDJSONArray);
        }
    }

    /**
     * "property_ids" carries a JSON array as text. A missing or empty value is ignored; malformed
     * JSON is logged and ignored. goToRegister is overwritten by every intent that has extras,
     * defaulting to false.
     */
    public void handleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            goToRegister = intent.getBooleanExtra("isGoToRegister", false);

            Bundle packet = intent.getExtras();
            if (packet.containsKey("property_ids")) {
                String propertyIDs = packet.getString("property_ids");
                if (propertyIDs != null && !propertyIDs.isEmpty()) {
                    try {
                        JSONArray propertyIDJSONArray = new JSONArray(propertyIDs);
                        openListFragment(propertyIDJSONArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Chooses the base fragment from the login state: MapFragments when logged in, LoginFragment
     * otherwise. It then places it under _MAP_TAG, replacing whatever was there.
     */
    public void setDefaultFragment() {
        // When the language version requires it, the session is logged out first, so the login
        // check below already sees the logged-out state.
        if (LanguageHelper.isRequireUpdate(this)) {
            // DO LOGOUT
            new UserSession(MainActivity.this).doLogout(MainActivity.this);
            LanguageHelper.setLanguageVersion(1, this);
        }

        // CHANGE FRAGMENT
        visibleFragment = (new UserSession(MainActivity.this).isLogin() ? new MapFragments() : new LoginFragment());

        // The device-token service starts for every logged-in session, guests included.
        if (!(visibleFragment instanceof LoginFragment)) {
            settingActionbar(true, new UserSession(MainActivity.this).isGuest());
            startService(new Intent(MainActivity.this, PostDeviceTokenService.class));
        } else
            settingActionbar(false, new UserSession(MainActivity.this).isGuest());

        FragmentUtils.changeFragment(visibleFragment, _MAP_TAG, getSupportFragmentManager());
        // The filter is enabled only when the new base fragment is the map.
        updateFilterIcon(visibleFragment instanceof MapFragments);
    }

    private void defaultBottomBar() {
        getBinding().mapviewBottomPanel.tvLabel.setText(getString("bot_panel_listview"));
        getBinding().mapviewBottomPanel.filterText.setText(getString("filter"));
        getBinding().mapviewBottomPanel.createListingText.setText(getString("bot_panel_buatlisting"));
    }

    private void changeCreateText(String text) {
        binding.mapviewBottomPanel.createListingText.setText(text);
    }

    /**
     * Fades over 300 ms. Visibility changes only when the fade ends, so the view keeps its space
     * and can still be tapped during the fade. The separator follows the same state.
     */
    private void hideSwapView(boolean hide) {
        binding.mapviewBottomPanel.swapView.animate().alpha(hide ? 0f : 1f).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.mapviewBottomPanel.swapView.setVisibility(hide ? View.GONE : View.VISIBLE);
                binding.mapviewBottomPanel.viewSwapSeparator.setVisibility(hide ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();

    }

    private void hideCreateView(boolean hide) {
        binding.mapviewBottomPanel.createView.animate().alpha(hide ? 0f : 1f).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.mapviewBottomPanel.createView.setVisibility(hide ? View.GONE : View.VISIBLE);
                binding.mapviewBottomPanel.createViewSeparator.setVisibility(hide ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();

    }

    /**
     * The label and icon name the view the button switches to: "list" while the map shows, "map"
     * while the list shows.
     */
    private void changeLeftButtonType(BaseFragment baseFragment) {
        if (baseFragment instanceof MapFragments) {
            binding.mapviewBottomPanel.tvLabel.setText(getString("bot_panel_listview"));
            binding.mapviewBottomPanel.botPanelListViewBtn.setImageResource(R.drawable.ic_list_view);
        } else {
            binding.mapviewBottomPanel.tvLabel.setText(getString("map"));
            binding.mapviewBottomPanel.botPanelListViewBtn.setImageResource(R.drawable.ic_map_view);
        }
    }

    /**
     * A "new.message" broadcast triggers a chat resync, but only for logged-in sessions.
     */
    private BroadcastReceiver newIncomingMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (new UserSession(context).isLogin()) {
                syncUserChatDB(context);
            }
        }
    };

    /**
     * The badge is updated on failure too, from whatever list the engine passes back.
     */
    private void syncUserChatDB(Context context) {
        MessagingEngine.fetchChatRoom(new MessagingEngine.FetchChatRoomListener() {
            @Override
            public void OnPreFetch(ArrayList<EntityChatRoom> listChatRoom) {

            }

            @Override
            public void OnSuccess(ArrayList<EntityChatRoom> listChatRoom) {
                updateUnreadChatBadge(listChatRoom);
            }

            @Override
            public void OnFailed(ArrayList<EntityChatRoom> listChatRoom, String remark) {
                updateUnreadChatBadge(listChatRoom);
            }
        }, context);
    }

    /**
     * Counts rooms whose isRead() is false. With zero unread the badge is INVISIBLE, so it keeps
     * its space in the header.
     */
    private void updateUnreadChatBadge(ArrayList<EntityChatRoom> listChatRoom) {
        AppController.getInstance().getLoginData().getMobileNumber();

        int unreadMessageCount = 0;
        for (EntityChatRoom chatRoom : listChatRoom) {
            if (chatRoom.isRead() == false) {
                unreadMessageCount++;
            }
        }
        binding.inHeader.tvUnread.setVisibility(unreadMessageCount > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.inHeader.tvUnread.setText(String.valueOf(unreadMessageCount));
    }

    /**
     * The drawer is locked closed by default and unlocked only when isShowing is true. The login
     * screen therefore cannot open it.
     */
    private void settingActionbar(boolean isShowing, boolean isGuest) {
        setSupportActionBar(binding.inHeader.toolbar);
        if (getSupportActionBar() == null)
            return;
        getSupportActionBar().setTitle(getString("empty_title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(isShowing);
        getSupportActionBar().setHomeButtonEnabled(isShowing);
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        if (isShowing) {
            // Guests get no bottom panel and no inbox. The map layout takes MATCH_PARENT height
            // with weight 0 to fill the screen.
            if (isGuest) {
                binding.mapviewBottomPanel.getRoot().setVisibility(View.INVISIBLE);
                binding.inHeader.inboxBtn.setVisibility(View.INVISIBLE);

                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                ((LinearLayout.LayoutParams) params).weight = 0;

                binding.rlMapLayout.setLayoutParams(params);
            } else {
                // Members get height 0 with weight 1, so the map shares the LinearLayout with the
                // visible bottom panel. These params assume rlMapLayout's parent is a
                // LinearLayout.
                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0);
                ((LinearLayout.LayoutParams) params).weight = 1;

                binding.rlMapLayout.setLayoutParams(params);

                binding.mapviewBottomPanel.getRoot().setVisibility(View.VISIBLE);
                binding.inHeader.inboxBtn.setVisibility(View.VISIBLE);
            }

            binding.inHeader.tvSkip.setVisibility(View.GONE);

            binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawer_burger);
        } else {
            binding.mapviewBottomPanel.getRoot().setVisibility(View.INVISIBLE);
            binding.inHeader.inboxBtn.setVisibility(View.INVISIBLE);
            binding.inHeader.tvSkip.setVisibility(View.VISIBLE);
        }
    }

    private void setUsernameDrawer() {
        String userName = new UserSession(this).getString("firstName");
        userName = StringUtility.capitalizeFirstChar(userName);
        // Produces "<greeting>, <Name>", with the first letter of the stored first name
        // capitalized.
        binding.setUsername(String.format("%s, %s", getString("greeting_drawer"), userName));
        binding.executePendingBindings();
    }

    /**
     * Builds the drawer menu, with a short list for guests and a full list for members. List order
     * is display order. Clicks are matched on the displayed text, not the position, so every entry
     * needs a distinct localized text. The two entries with the same notification icon are told
     * apart only by their text.
     */
    private void setupNavigationDrawer() {
        setUsernameDrawer();
        UserSession userSession = new UserSession(this);
        ArrayList<ModelDrawerMenu> modelDrawerMenus = new ArrayList<>();

        if (!userSession.isGuest()) {
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_home, getString("nav_home"), false));
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_login_register, getString("nav_myAccount"), false));
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_mylisting, getString("navMyHistory"), false));
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_fav, getString("nav_myFavourites"), false));
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_events, getString("nav_events"), false));
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_newsletter, getString("nav_newsletter"), false));
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_notification, getString("nav_notifications"), false));
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_notification, getString("nup"), false));
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_user_guide, getString("nav_userGuide"), false));
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_cu, getString("nav_contactus"), false));
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_tos, getString("nav_tos"), false));
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_flag, getString("language"), false));
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_logout, getString("logout"), false));
        } else {
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_home, getString("nav_home"), false));
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_user_guide, getString("nav_userGuide"), false));
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_cu, getString("nav_contactus"), false));
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_tos, getString("nav_tos"), false));
            // The guest's last entry reuses the logout icon but carries the register text, and it
            // is handled as register.
            modelDrawerMenus.add(new ModelDrawerMenu(R.drawable.ic_logout, getString(R.string.register_now), false));
        }

        RecyclerView menuList = binding.menuDrawer;
        menuList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapterDrawerMenu = new AdapterDrawerMenu(new ExecutableCommand() {
            @Override
            public void onCommandExecuted(View view) {
                final AdapterMenuDrawerBinding adapterMenuDrawerBinding = (AdapterMenuDrawerBinding) DataBindingUtil.getBinding(view);
                final String menuText = adapterMenuDrawerBinding.menuText.getText().toString();
                // The drawer is closed first, and the action runs 300 ms later, so the close
                // animation plays before a new screen or fragment appears. The Handler is bound to
                // the looper of the thread that creates it, here the UI thread.
                binding.drawer.closeDrawers();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (menuText.equalsIgnoreCase(getString("logout"))) {
                            // Logout clears the session, and setDefaultFragment then shows the
                            // login screen.
                            new UserSession(MainActivity.this).doLogout(MainActivity.this.getApplicationContext());
                            setDefaultFragment();
                        } else if (menuText.equalsIgnoreCase(getString("nav_home"))) {
                            setDefaultFragment();
                            onChangeType(null);
                        } else if (menuText.equalsIgnoreCase(getString("nav_newsletter"))) {
                            startActivity(new Intent(MainActivity.this, ActivityNewsEvent.class).putExtra("is_event", false));
                        } else if (menuText.equalsIgnoreCase(getString("nav_myAccount"))) {
                            startActivity(new Intent(MainActivity.this, ActivityMyProfile.class));
                        } else if (menuText.equalsIgnoreCase(getString("navMyHistory"))) {
                            startActivity(new Intent(MainActivity.this, MyListingActivity.class));
                        } else if (menuText.equalsIgnoreCase(getString("nav_myFavourites"))) {
                            startActivity(new Intent(MainActivity.this, MyFavouriteActivity.class));
                        } else if (menuText.equalsIgnoreCase(getString("nav_userGuide"))) {
                            startActivity(new Intent(MainActivity.this, TutorialActivity.class));
                        } else if (menuText.equalsIgnoreCase(getString("nav_events"))) {
                            startActivity(new Intent(MainActivity.this, ActivityNewsEvent.class).putExtra("is_event", true));
                        } else if (menuText.equalsIgnoreCase(getString("nav_contactus"))) {
                            startActivity(new Intent(MainActivity.this, ActivityContactUs.class));
                        } else if (menuText.equalsIgnoreCase(getString("nav_notifications"))) {
                            startActivity(new Intent(MainActivity.this, ActivityNotifications.class));
                        } else if (menuText.equalsIgnoreCase(getString("nav_tos"))) {
                            Intent packet = new Intent(MainActivity.this, TermsAndConditionActivity.class);
                            packet.putExtra("main", true);
                            startActivity(packet);
                        } else if (menuText.equalsIgnoreCase(getString("language"))) {
                            Intent packet = new Intent(MainActivity.this, LanguageActivity.class);
                            startActivityForResult(packet, _CHANGE_SETTING);
                        } else if (menuText.equalsIgnoreCase(getString("nup"))) {
                            startActivity(new Intent(MainActivity.this, ListNUPActivity.class));
                        } else if (menuText.equalsIgnoreCase(getString(R.string.register_now))) {
                            // Register clears the session and sets goToRegister before
                            // setDefaultFragment, so the login screen opens in register mode.
                            new UserSession(MainActivity.this).doLogout(MainActivity.this.getApplicationContext());
                            goToRegister = true;
                            setDefaultFragment();
                        }
                    }
                }, 300);
            }
        }, modelDrawerMenus);
        menuList.setAdapter(adapterDrawerMenu);
    }

    /**
     * Enables or disables the filter control. When the map is shown, the icon is then replaced to
     * reflect the current page's filter state, so an active filter shows its "on" icon.
     */
    private void updateFilterIcon(boolean enable) {
        getBinding().mapviewBottomPanel.filter.setEnabled(enable);
        int color = enable ? R.color.white : R.color.disabled;
        int filterIconRes = enable ? R.drawable.ic_home_filter : R.drawable.ic_home_filter_disabled;
        getBinding().mapviewBottomPanel.filterText.setTextColor(ContextCompat.getColor(this, color));
        getBinding().mapviewBottomPanel.filterIcon.setImageResource(filterIconRes);

        if (visibleFragment != null && visibleFragment instanceof MapFragments) {
            MapPagerAdapter adapter = ((MapFragments) visibleFragment).getAdapter();
            if (adapter != null) {
                MapFragment mapFragment = adapter.getCurrentFragment();
                if (mapFragment != null) {
                    onChangeState(mapFragment.getFilterState());
                }
            }
        }
    }

    /**
     * The first chat visit shows the rules. The first-time flag is cleared only on confirm;
     * cancelling leaves it set, so the rules appear again next time.
     */
    public void onChatBtnClicked(View v) {
        final UserSession userSession = new UserSession(this);
        if (userSession.isFirsttimeChat()) {
            DialogInformation.showInformation(getString("chat_rules"), true, new ListenerDone() {
                @Override
                public void onDone(String value) {
                    userSession.setIsFirstTimeChat(false);
                    Intent intent = new Intent(MainActivity.this, ActivityListChat.class);
                    startActivity(intent);
                }

                @Override
                public void onCancel() {

                }
            }, getSupportFragmentManager());
            return;
        }
        Intent intent = new Intent(getApplicationContext(), ActivityListChat.class);
        startActivity(intent);
    }

    /**
     * Acts only on the login screen. The session is marked as guest after the login call has been
     * started.
     */
    public void onSkipBtnClicked(View view) {
        if (visibleFragment instanceof LoginFragment) {
            // DO DUMMY LOGIN
            ((LoginFragment) visibleFragment).login("+6299999999", "12345");
            new UserSession(MainActivity.this).setGuest(true);
        }
    }
}
