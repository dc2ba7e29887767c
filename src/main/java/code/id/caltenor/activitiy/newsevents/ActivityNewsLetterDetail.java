/*
 * Shows one news item or one event as HTML in a WebView, with an attend or cancel-RSVP button for
 * events. onCreate first tries handleDeepLink, which takes an id from a data URI path or from the
 * int extras "news_id" and "event_id" and fetches that item; if neither applies, it uses the
 * "news" or "event" object already in the intent extras. Both paths end with the item stored in
 * the packet Bundle and rendered by loadData, and the RSVP listener and the getNews and getEvent
 * getters read that same packet. The RSVP listener asks for confirmation, calls insert or cancel
 * on the API according to the event's RSVP flag, and on code 200 flips the flag and the button
 * label. Links inside the WebView go to MiscHelper's deep-link handling first, or else to an
 * external ACTION_VIEW intent.
 */
package code.id.caltenor.activitiy.newsevents;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityNewsLetterDetailBinding;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.DateUtil;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.helpers.MiscHelper;
import code.id.caltenor.components.listeners.ListenerDone;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.dialogs.DialogSimple;
import code.id.caltenor.models.EventModel;
import code.id.caltenor.models.ModelNews;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("CodeBlock2Expr")
public class ActivityNewsLetterDetail extends BaseActivity {

    /**
     * Values of the event's RSVP flag: 1 means the user has already registered. The success
     * callbacks set the same values as literals, 1 and 0.
     */
    static private int _YES = 1;
    static private int _NO = 0;
    private ActivityNewsLetterDetailBinding binding;
    /**
     * Holds either a "news" or an "event" entry. It is set from the intent extras, or replaced
     * after a fetch by id, and getNews and getEvent read it.
     */
    private Bundle packet;

    /**
     * Attached to the attend button only for events, in loadData, so packet always holds an event
     * when this runs.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String message;
            // The flag read at tap time only picks the confirmation text; it is read again on
            // confirmation to choose the API call.
            if (getEvent(packet).getIsAlreadyInsertRSVPEvent() == _NO) {
                message = getString("are_you_sure_want_to_attend");
            } else {
                message = getString("are_you_sure_want_to_cancel");
            }
            // onDone runs when the user confirms the dialog; cancelling does nothing.
            DialogSimple.newInstance(message, true, new ListenerDone() {
                @Override
                public void onDone(String value) {
                    // The loading dialog stays up until the success or error callback dismisses
                    // it.
                    final DialogLoading loading = DialogLoading.newInstance(getString("loading"), false);
                    loading.show(getSupportFragmentManager(), "");

                    if (getEvent(packet).getIsAlreadyInsertRSVPEvent() == _NO) {
                        try {
                            // Insert and cancel both send the same parameter object, built by
                            // insertRSVP from the event ID.
                            JSONObject param = JSONParserHelper.insertRSVP(getEvent(packet).getID());
                            API.insertEventRSVP(param, new Response.Listener<JSONObject>() {
                                                    @Override
                                                    public void onResponse(JSONObject response) {
                                                        loading.dismiss();
                                                        // The server message is shown for any response code,
                                                        // but only code 200 changes the flag and the label.
                                                        showToast(JSONParserHelper.message(response));
                                                        if (JSONParserHelper.errorCode(response) == 200) {
                                                            // Changes the EventModel held in packet, so the next
                                                            // tap takes the cancel path without reloading.
                                                            getEvent(packet).setIsAlreadyInsertRSVPEvent(1);
                                                            binding.btnAttendEvent.setText(getString("cancelRsvp"));
                                                        }
                                                    }
                                                },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            loading.dismiss();
                                            // Falls back to the error class's simple name when the
                                            // message is null or empty.
                                            showToast(error.getMessage() != null && !error.getMessage().isEmpty() ? error.getMessage() : error.getClass().getSimpleName());
                                        }
                                    },
                                    getApplicationContext()
                            );
                        } catch (JSONException e) {
                            showToast(getString("failed_create_json_param"));
                        }
                    } else {
                        try {
                            JSONObject param = JSONParserHelper.insertRSVP(getEvent(packet).getID());
                            API.cancelEventRSVP(param, new Response.Listener<JSONObject>() {
                                                    @Override
                                                    public void onResponse(JSONObject response) {
                                                        loading.dismiss();
                                                        showToast(JSONParserHelper.message(response));
                                                        if (JSONParserHelper.errorCode(response) == 200) {
                                                            // Resets the flag to 0, so the next tap takes the
                                                            // attend path again.
                                                            getEvent(packet).setIsAlreadyInsertRSVPEvent(0);
                                                            binding.btnAttendEvent.setText(getString("attend_event"));
                                                        }
                                                    }
                                                },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            loading.dismiss();
                                            showToast(error.getMessage() != null && !error.getMessage().isEmpty() ? error.getMessage() : error.getClass().getSimpleName());
                                        }
                                    },
                                    getApplicationContext()
                            );
                        } catch (JSONException e) {
                            showToast(getString("failed_create_json_param"));
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            }).show(getSupportFragmentManager(), "ask");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_letter_detail);
        // The toolbar is set up before the deep-link check, because that path sets the title
        // itself.
        setToolbar(binding.header.header.toolbar, 0, true);
        binding.header.header.inboxBtn.setVisibility(View.GONE);
        // The WebView client is installed before any content can load, so links in the first page
        // are intercepted too.
        setWebViewClient(binding.wvContent);

        // An id-based request wins over any object extras. The fetch completes later and calls
        // loadData itself, so onCreate returns without waiting.
        if (handleDeepLink(getIntent())) {
            return;
        }

        if (getIntent() == null) {
            finish();
            return;
        }

        // With no deep link and no extras there is nothing to show, so the screen closes.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }

        packet = getIntent().getExtras();
        loadData();
    }

    private void setWebViewClient(WebView wvContent) {
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handled = MiscHelper.handleUrlDeepLink(ActivityNewsLetterDetail.this,url);
                if (!handled) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } /// else has handled via deep link / or url pattern

                return true;
            }
        });
    }

    private void loadData() {
        // News is checked first; a bundle holding neither key ends in the toast branch.
        if (getNews(packet) != null) {
            binding.setTitle(getString("news"));
            // The HTML string is loaded directly, with empty MIME type and encoding arguments.
            binding.wvContent.loadData(getNews(packet).getHtmlContent(), "", "");
        } else if (getEvent(packet) != null) {
            EventModel eventModel = getEvent(packet);
            binding.setTitle(getString("nav_events"));
            binding.btnAttendEvent.setVisibility(View.VISIBLE);
            binding.btnAttendEvent.setOnClickListener(onClickListener);
            binding.wvContent.loadData(eventModel.getContent(), "", "");
            String buttonText;
            // The label follows the RSVP flag first; a past date below overrides it.
            if (getEvent(packet).getIsAlreadyInsertRSVPEvent() == _YES) {
                buttonText = getString("cancelRsvp");
            } else {
                buttonText = getString("attend_event");
            }


            // An unparseable date gives null, which leaves the button enabled with its RSVP label.
            Date eventDate = DateUtil.parseString(eventModel.getEventDate(), "yyyy-MM-dd");
            if (eventDate != null) {
                // Past events get a disabled button with a greyed background and the
                // "attend_btn_over" label.
                if (DateUtil.isPast(eventDate)) {
                    buttonText = getString("attend_btn_over");
                    binding.btnAttendEvent.setEnabled(false);
                    binding.btnAttendEvent.setBackgroundResource(R.drawable.btn_white_corner_disable);
                }
            }

            UserSession user = new UserSession(this);
            // Logged-out and guest users never see the button, though its text is still set below.
            if (!user.isLogin() || user.isGuest()) {
                //disable attend event for guest user
                binding.btnAttendEvent.setVisibility(View.GONE);
            }

            binding.btnAttendEvent.setText(buttonText);
        } else {
            showToast(getString("detail_news_event_null"));
        }
    }

    /**
     * Trace for path "/event/42": lastSlash is 6, lastFirstPath is "event", and idStr is "42", so
     * an event request starts. For "/42", lastSlash is 0, so lastFirstPath is empty and neither
     * request runs, yet the method still returns true whenever idStr is not empty. A trailing
     * slash gives an empty idStr and returns false.
     */
    private boolean handleDeepLink(Intent intent) {
        boolean isHandled = false;
        if (intent.getData() != null) {
            Uri uri = getIntent().getData();
            String lastPath = uri.getPath();
            int lastSlash = lastPath.lastIndexOf("/");
            String lastFirstPath = lastSlash > 0 ? lastPath.substring(1, lastSlash) : "";
            String idStr = lastPath.substring(lastSlash + 1);
            if (!idStr.isEmpty()) {
                try {
                    if (lastFirstPath.equals("event")) {
                        binding.setTitle(getString("nav_events"));
                        requestSingleEvent(idStr);
                    } else if (lastFirstPath.equals("news")) {
                        binding.setTitle(getString("news"));
                        requestSingleNews(idStr);
                    }
                    isHandled = true;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    isHandled = false;
                }
            }
        } else {
            // -1 marks a missing extra; news_id is checked before event_id, so news wins when both
            // are present.
            int news_id = intent.getIntExtra("news_id", -1);
            int event_id = intent.getIntExtra("event_id", -1);

            if (news_id != -1) {
                binding.setTitle(getString("news"));
                requestSingleNews(String.valueOf(news_id));
                isHandled = true;
            } else if (event_id != -1) {
                binding.setTitle(getString("nav_events"));
                requestSingleEvent(String.valueOf(event_id));
                isHandled = true;
            }
        }
        return isHandled;
    }

    private void requestSingleEvent(String idStr) {
        final DialogLoading dialogLoading = DialogLoading.newInstance(getString("loadingData"), false);
        dialogLoading.show(getSupportFragmentManager(), "load_event_detail");

        // On success, the parsed event is wrapped in a throwaway Intent just to get a Bundle under
        // the "event" key. It then replaces packet and goes through the normal loadData path.
        API.getEventById(response -> {
                    dialogLoading.dismiss();
                    EventModel newsData = JSONParserHelper.parseSingleEvent(response);
                    Intent intent = new Intent();
                    intent.putExtra("event", newsData);
                    packet = intent.getExtras();
                    loadData();
                }, error -> {
                    dialogLoading.dismiss();
                    showToast(getString("detail_news_event_null"));
                },
                this, idStr
        );
    }


    private void requestSingleNews(String idStr) {
        final DialogLoading dialogLoading = DialogLoading.newInstance(getString("loadingData"), false);
        dialogLoading.show(getSupportFragmentManager(), "load_news_detail");

        // Same flow as requestSingleEvent, with the result stored under the "news" key.
        API.getNewsById(response -> {
                    dialogLoading.dismiss();
                    ModelNews newsData = JSONParserHelper.parseSingleNews(response);
                    Intent intent = new Intent();
                    intent.putExtra("news", newsData);
                    packet = intent.getExtras();
                    loadData();
                }, error -> {
                    showToast(getString("detail_news_event_null"));
                    dialogLoading.dismiss();
                },
                this, idStr
        );
    }

    /**
     * Returns null when the key is absent, which loadData uses to tell news from events.
     */
    public ModelNews getNews(Bundle packet) {
        return (ModelNews) packet.get("news");
    }

    /**
     * Like getNews, returns null when no "event" entry is present.
     */
    public EventModel getEvent(Bundle packet) {
        return (EventModel) packet.get("event");
    }

    /**
     * Tries BaseActivity's key lookup first; when that returns an empty string, the keys listed
     * here fall back to bundled string resources. "loading_data" and "loadingData" share one
     * resource, and any other key returns the empty result from super.
     */
    @Override
    public String getString(String key) {
        if (super.getString(key).isEmpty()) {
            switch (key) {
                case "news":
                    return getString(R.string.news);
                case "nav_events":
                    return getString(R.string.nav_events);
                case "detail_news_event_null":
                    return getString(R.string.detail_news_event_null);
                case "loading_data":
                case "loadingData":
                    return getString(R.string.loadingData);
                case "loading":
                    return getString(R.string.loading);
                case "failed_create_json_param":
                    return getString(R.string.failed_create_json_param);

                default:
                    break;

            }
        }
        return super.getString(key);
    }
}
