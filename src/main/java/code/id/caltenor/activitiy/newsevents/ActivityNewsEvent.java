/*
 * Shows a scrolling list of either news or events and opens ActivityNewsLetterDetail for the item
 * the user taps. The boolean extra "is_event" is read once in onCreate and stored in isEvent,
 * which then decides the title, which adapter callbacks are built, and whether getAllNews or
 * getAllEvent runs on resume and on pull-to-refresh. Each fetch checks connectivity, calls API,
 * and on response code 200 replaces both adapters' lists: the full list goes to the RecyclerView
 * and at most the first five go to the slideshow pager. The swipe-refresh spinner is the only
 * loading indicator, and every fetch path turns it off again.
 */
package code.id.caltenor.activitiy.newsevents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityNewsLetterBinding;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.adapters.AdapterFragmentSlideShowNewsLetter;
import code.id.caltenor.adapters.AdapterNewsEvent;
import code.id.caltenor.components.API;
import code.id.caltenor.components.Connectivity;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.models.EventModel;
import code.id.caltenor.models.ModelNews;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONObject;

public class ActivityNewsEvent extends BaseActivity {

    /**
     * Generated data-binding object for the layout; every view access in this class goes through
     * it, so it must be set before anything else touches views.
     */
    private ActivityNewsLetterBinding binding;
    /**
     * Pager adapter for the slideshow; it is built in onCreate only when the intent has extras,
     * and the fetch callbacks swap its contents.
     */
    private AdapterFragmentSlideShowNewsLetter adapterFragmentSlideShowNewsLetter;
    /**
     * Adapter of the vertical list; like the slideshow adapter it is filled only by replaceList
     * calls from the fetch callbacks.
     */
    private AdapterNewsEvent adapterNewsEvent;

    /**
     * Defaults to false, so without extras onResume and refresh take the news path.
     */
    private boolean isEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and binds it in one step; the later binding.* calls depend on this
        // running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_letter);
        // All adapter and title setup happens inside this block, so without extras neither adapter
        // is created.
        if (getIntent().getExtras() != null) {
            // Starts the refresh spinner right away; the first fetch callback or the offline
            // branch turns it off.
            showLoading(true);
            isEvent = getIntent().getExtras().getBoolean("is_event");

            if (!isEvent) {
                binding.setTitle(getString("news"));
                setToolbar(binding.header.header.toolbar, 0, true);
                binding.header.header.inboxBtn.setVisibility(View.INVISIBLE);

                //Adapter Slide Show
                adapterFragmentSlideShowNewsLetter = new AdapterFragmentSlideShowNewsLetter<>(getSupportFragmentManager(), new ArrayList(), new IRecyclerViewClick() {
                    @Override
                    public void onClick(Object value) {
                        // The slideshow items are typed only as Object, so the runtime type picks
                        // the extra key: ModelNews goes under "news" and anything else is cast to
                        // EventModel and sent under "event", the two keys ActivityNewsLetterDetail
                        // reads.
                        if (value instanceof ModelNews) {
                            ModelNews news = (ModelNews) value;
                            Intent packet = new Intent(ActivityNewsEvent.this, ActivityNewsLetterDetail.class);
                            packet.putExtra("news", news);
                            startActivity(packet);
                        } else {
                            EventModel event = (EventModel) value;
                            Intent packet = new Intent(ActivityNewsEvent.this, ActivityNewsLetterDetail.class);
                            packet.putExtra("event", event);
                            startActivity(packet);
                        }
                    }
                });
                binding.vpSlideshow.setAdapter(adapterFragmentSlideShowNewsLetter);
                // The page indicator is attached only after the adapter is set, so it follows the
                // pager's pages.
                binding.indicator.setupViewPager(binding.vpSlideshow);

                //Adapter News Event
                adapterNewsEvent = new AdapterNewsEvent(new ArrayList(), new IRecyclerViewClick() {
                    @Override
                    public void onClick(Object value) {
                        // In news mode the list holds only what parseListNews returned, which is
                        // why this cast to ModelNews holds.
                        ModelNews news = (ModelNews) value;
                        Intent packet = new Intent(ActivityNewsEvent.this, ActivityNewsLetterDetail.class);
                        packet.putExtra("news", news);
                        startActivity(packet);
                    }
                });
                RecyclerView rvNewsLetter = binding.rvListNewsLetter;
                // Vertical and not reversed, so items appear in the order the server sent them.
                rvNewsLetter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                rvNewsLetter.setAdapter(adapterNewsEvent);
                // News mode hides both the pager and its container, yet getAllNews still fills the
                // slideshow adapter.
                binding.vpSlideshow.setVisibility(View.GONE);
                binding.rlSlideShow.setVisibility(View.GONE);
                // Starts the first load; onResume runs right after onCreate and requests the list
                // again.
                getAllNews(this);
            } else {
                binding.setTitle(getString("nav_events"));
                setToolbar(binding.header.header.toolbar, 0, true);
                binding.header.header.inboxBtn.setVisibility(View.INVISIBLE);

                //Adapter Slide Show
                adapterFragmentSlideShowNewsLetter = new AdapterFragmentSlideShowNewsLetter<>(getSupportFragmentManager(), new ArrayList(), new IRecyclerViewClick() {
                    @Override
                    public void onClick(Object value) {
                        if (value instanceof ModelNews) {
                            ModelNews news = (ModelNews) value;
                            Intent packet = new Intent(ActivityNewsEvent.this, ActivityNewsLetterDetail.class);
                            packet.putExtra("news", news);
                            startActivity(packet);
                        } else {
                            EventModel event = (EventModel) value;
                            Intent packet = new Intent(ActivityNewsEvent.this, ActivityNewsLetterDetail.class);
                            packet.putExtra("event", event);
                            startActivity(packet);
                        }
                    }
                });
                binding.vpSlideshow.setAdapter(adapterFragmentSlideShowNewsLetter);
                binding.indicator.setupViewPager(binding.vpSlideshow);

                //Adapter News Event
                adapterNewsEvent = new AdapterNewsEvent(new ArrayList(), new IRecyclerViewClick() {
                    @Override
                    public void onClick(Object value) {
                        // Event mode fills the list from parseListEvent, so each tapped value is
                        // an EventModel.
                        EventModel event = (EventModel) value;
                        Intent packet = new Intent(ActivityNewsEvent.this, ActivityNewsLetterDetail.class);
                        packet.putExtra("event", event);
                        startActivity(packet);
                    }
                });
                RecyclerView rvNewsLetter = binding.rvListNewsLetter;
                rvNewsLetter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                rvNewsLetter.setAdapter(adapterNewsEvent);
                // Unlike news mode, the slideshow stays visible here.
                getAllEvent(this);
            }
        }

        // Holds the activity as a Context, because inside the anonymous listener below "this"
        // refers to the listener.
        Context activity = this;

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isEvent is read at refresh time, so the same fetch chosen in onCreate repeats.
                if (!isEvent) {
                    getAllNews(activity);
                } else {
                    getAllEvent(activity);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isEvent) {
            getAllNews(this);
        } else {
            getAllEvent(this);
        }
    }

    /**
     * Delegates to SwipeRefreshLayout, so the pull-to-refresh spinner doubles as the loading
     * indicator.
     */
    private void showLoading(boolean isShow) {
        binding.swipeRefresh.setRefreshing(isShow);
    }

    public void getAllNews(Context context) {
        // When offline, the method makes no request; it only clears the spinner and shows the
        // "no_connection_error" text.
        if (Connectivity.isConnected(context)) {
            showLoading(true);
            API.getAllNews(new Response.Listener<JSONObject>() {
                               @Override
                               public void onResponse(JSONObject response) {
                                   showLoading(false);
                                   // Only a parsed code of 200 updates the lists; any other code
                                   // leaves the current items and shows the server's message.
                                   if (JSONParserHelper.errorCode(response) == 200) {
                                       // News items come from the "message" array, while the event
                                       // parser below takes the whole response.
                                       ArrayList<ModelNews> listNews = JSONParserHelper.parseListNews(response.optJSONArray("message"));
                                       adapterNewsEvent.replaceList(listNews);
                                       // The slideshow receives a trimmed view of the same list;
                                       // see getListHeaderObject.
                                       adapterFragmentSlideShowNewsLetter.replaceList(getListHeaderObject(listNews));
                                   } else {
                                       showToast(JSONParserHelper.message(response));
                                   }
                               }
                           }, new Response.ErrorListener() {
                               @Override
                               public void onErrorResponse(VolleyError error) {
                                   showLoading(false);
                                   // Network and HTTP failures are turned into text by
                                   // API.volleyErrorToString.
                                   showToast(API.volleyErrorToString(error));
                               }
                           },
                    context
            );
        } else {
            showLoading(false);
            showToast(getString("no_connection_error"));
        }


    }

    public void getAllEvent(Context context) {
        if (Connectivity.isConnected(context)) {
            showLoading(true);
            API.getAllEvent(new Response.Listener<JSONObject>() {
                               @Override
                               public void onResponse(JSONObject response) {
                                   showLoading(false);
                                   if (JSONParserHelper.errorCode(response) == 200) {
                                       ArrayList<EventModel> listEvent = JSONParserHelper.parseListEvent(response);
                                       adapterNewsEvent.replaceList(listEvent);
                                       adapterFragmentSlideShowNewsLetter.replaceList(getListHeaderObjectEvent(listEvent));
                                   } else {
                                       showToast(JSONParserHelper.message(response));
                                   }
                               }
                           }, new Response.ErrorListener() {
                               @Override
                               public void onErrorResponse(VolleyError error) {
                                   showLoading(false);
                                   // Uses the error's message, or the error class's simple name
                                   // when the message is null.
                                   showToast(error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName());
                               }
                           },
                    context
            );
        } else {
            showLoading(false);
            showToast(getString("no_connection_error"));
        }
    }

    /**
     * Returns at most the first five news items. Lists with fewer than five entries come back as
     * the same object, not a copy; for example, 3 items return the input list itself. For 8 items
     * a new list is built, items 0 to 4 are added, and the loop stops.
     */
    public ArrayList<ModelNews> getListHeaderObject(ArrayList<ModelNews> listNews) {
        ArrayList<ModelNews> listHeader;

        if (listNews.size() < 5) {
            return listNews;
        }
        listHeader = new ArrayList<>();
        for (ModelNews modelNews : listNews) {
            if (listHeader.size() <= 5) {
                listHeader.add(modelNews);
            }
            // With exactly five inputs the size check above fails, so all five are copied and this
            // break fires after the fifth add.
            if (listHeader.size() == 5) {
                break;
            }
        }
        return listHeader;
    }

    /**
     * Same rule as getListHeaderObject for events: under five entries returns the input list
     * itself; otherwise a new list with the first five.
     */
    public ArrayList<EventModel> getListHeaderObjectEvent(ArrayList<EventModel> listEvent) {
        ArrayList<EventModel> listHeader;

        if (listEvent.size() < 5) {
            return listEvent;
        }

        listHeader = new ArrayList<>();
        for (EventModel modelNews : listEvent) {
            if (listHeader.size() <= 5) {
                listHeader.add(modelNews);
            }
            if (listHeader.size() == 5) {
                break;
            }
        }
        return listHeader;
    }
}
