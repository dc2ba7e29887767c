/*
 * Shows an error panel, a loading spinner and a clickable dimming overlay on top of whatever it
 * frames. The constructors read XML attributes into the shared StyledAttributes holder `sa`.
 * onFinishInflate, which Android calls after inflating the view from XML, then builds the child
 * views and stores them in that same holder. Every show, hide and getter method uses those
 * children, so they depend on initComponents having run first. Subclasses can hook in through
 * setAttributes, which runs before any child exists, and overrideAttributes, which runs after all
 * of them are wired. Retry taps, overlay clicks and onCommandExecuted all go through onClick to
 * the retry listener.
 */
package id.code.commons.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import id.code.commons.android.ExecutableCommand;
import id.code.commons.android.R;

public class FrameErrorView extends FrameLayout implements ExecutableCommand, View.OnClickListener, View.OnTouchListener {
	/**
	 * Set on the first initComponents call so that a second call returns at once and does not add
	 * the children twice.
	 */
	private boolean                       isComponentInitialized;
	private OnErrorRetryListener          listener;
	/**
	 * Holds both the attribute values and the child views created from them, and is handed to the
	 * subclass hooks.
	 */
	private StyledAttributes              sa;
	/**
	 * The last message passed to showErrorMessage, or null before the first call; hideErrorMessage
	 * does not clear it.
	 */
	private String                        error;

	public FrameErrorView(Context context) {
		super(context);
		initAttributes(context, null);
	}

	public FrameErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public FrameErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
	}

	public FrameErrorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initAttributes(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initComponents();
	}

	/**
	 * Without attrs the holder keeps Java defaults, so errorVisible is false and the error panel
	 * starts hidden; from XML it defaults to true.
	 */
	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray ta = null;
		sa = new StyledAttributes();
		try {
			if (attrs != null) {
				ta = context.obtainStyledAttributes(attrs, R.styleable.ErrorView);
				// A value of 0 means no header layout is inflated.
				sa.headerView = ta.getResourceId(R.styleable.ErrorView_headerView, 0);
				sa.errorVisible = ta.getBoolean(R.styleable.ErrorView_errorVisible, true);
				sa.titleTextColor = ta.getColor(R.styleable.ErrorView_titleTextColor, 0);
				sa.titleTextSize = ta.getDimensionPixelSize(R.styleable.ErrorView_titleTextSize, 0);
				sa.titleText = ta.getResourceId(R.styleable.ErrorView_buttonRetryText, R.string.error_unknown);
				sa.buttonTextColor = ta.getColor(R.styleable.ErrorView_buttonRetryTextColor, 0);
				sa.buttonTextSize = ta.getDimensionPixelSize(R.styleable.ErrorView_buttonRetryTextSize, 0);
				// The blank drawable acts as the "not set" marker that initComponents checks
				// before replacing the button background.
				sa.buttonBackground = ta.getResourceId(R.styleable.ErrorView_buttonRetryBackground, R.drawable.blank);
				sa.overlayBackground = ta.getResourceId(R.styleable.ErrorView_overlayBackground, R.drawable.blank);
				sa.buttonMargin = ta.getDimensionPixelSize(R.styleable.ErrorView_buttonRetryMargin, 0);
				sa.buttonMarginLeft = ta.getDimensionPixelSize(R.styleable.ErrorView_buttonRetryMarginLeft, 0);
				sa.buttonMarginTop = ta.getDimensionPixelSize(R.styleable.ErrorView_buttonRetryMarginTop, 0);
				sa.buttonMarginRight = ta.getDimensionPixelSize(R.styleable.ErrorView_buttonRetryMarginRight, 0);
				sa.buttonMarginBottom = ta.getDimensionPixelSize(R.styleable.ErrorView_buttonRetryMarginBottom, 0);
			}
			// Runs even when ta is null, and before the finally block recycles ta, so a subclass
			// can read extra attributes from it here.
			setAttributes(ta, sa);
		} finally {
			if (ta != null) ta.recycle();
		}
	}

	private void initComponents() {
		if (isComponentInitialized) return;

		isComponentInitialized = true;
		sa.progressBar = new ProgressBar(super.getContext());
		sa.container = new LinearLayout(super.getContext());
		sa.scrollView = new ScrollView(super.getContext());
		sa.overlayView = new View(super.getContext());
		sa.title = new TextView(super.getContext());
		sa.button = new Button(super.getContext());

		// A value of 0 keeps the platform default; sizes come from getDimensionPixelSize, so they
		// are applied as pixels.
		if (sa.buttonTextSize != 0) sa.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, sa.buttonTextSize);
		if (sa.buttonTextColor != 0) sa.button.setTextColor(sa.buttonTextColor);
		if (sa.buttonBackground != R.drawable.blank) sa.button.setBackgroundResource(sa.buttonBackground);
		if (sa.titleTextColor != 0) sa.title.setTextColor(sa.titleTextColor);
		if (sa.titleTextSize != 0) sa
				.title
				.setTextSize(TypedValue.COMPLEX_UNIT_PX, sa.titleTextSize);
		if (sa.headerView != 0) {
			// The inflated header gets the frame's layout params, and LinearLayout.addView
			// replaces them with LinearLayout params, which makes the cast below valid; the header
			// sits above the title.
			sa.container.addView(sa.header = LayoutInflater.from(super.getContext()).inflate(sa.headerView, this, false));
			((LinearLayout.LayoutParams) sa.header.getLayoutParams())
			               .gravity = Gravity.CENTER;
		}
		// initAttributes never sets buttonText, so the button shows the retry string unless
		// setAttributes fills it in.
		sa.button.setText(sa.buttonText == 0 ? R.string.retry : sa.buttonText);
		sa.title.setText(sa.titleText == 0 ? R.string.error_unknown : sa.titleText);
		// titleTextGravity starts as CENTER in the holder, so this fallback only matters if a hook
		// sets it to 0.
		sa.title.setGravity(sa.titleTextGravity == 0 ? Gravity.CENTER : sa.titleTextGravity);

		sa.container.addView(sa.title);
		sa.container.addView(sa.button);
		sa.container.setOrientation(LinearLayout.VERTICAL);
		sa.scrollView.addView(sa.container);
		// Only the error panel follows errorVisible; the overlay below always starts hidden.
		sa.scrollView.setVisibility(!sa.errorVisible ? GONE : VISIBLE);
		sa.overlayView.setVisibility(GONE);
		// An overlay click goes through onClick, so it triggers a retry only while the button is
		// visible.
		sa.overlayView.setOnClickListener(this);

		sa.overlayView.setBackgroundResource(sa.overlayBackground);
		// Add order sets the stacking: the overlay is at the bottom, the error panel sits above it
		// and the spinner is on top.
		super.addView(sa.overlayView);
		super.addView(sa.scrollView);
		super.addView(sa.progressBar);

		// These params only exist because the addView calls above generated them, so this block
		// must follow them.
		LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) sa.title.getLayoutParams(),
				buttonLayoutParams = (LinearLayout.LayoutParams) sa.button.getLayoutParams();
		FrameLayout.LayoutParams progressBarLayoutParams =
						(FrameLayout.LayoutParams) sa.progressBar.getLayoutParams(),
				scrollViewLayoutParams = (FrameLayout.LayoutParams) sa.scrollView.getLayoutParams(),
				containerLayoutParams = (FrameLayout.LayoutParams) sa.container.getLayoutParams(),
				overlayLayoutParams = (FrameLayout.LayoutParams) sa.container.getLayoutParams();

		overlayLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		overlayLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
		progressBarLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		progressBarLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		progressBarLayoutParams.gravity = Gravity.CENTER;
		scrollViewLayoutParams.gravity = Gravity.CENTER;
		scrollViewLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		scrollViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		containerLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		containerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		containerLayoutParams.gravity = Gravity.CENTER;
		buttonLayoutParams.gravity = Gravity.CENTER;
		titleLayoutParams.gravity = Gravity.CENTER;

		// A non-zero uniform margin wins and the per-side values are ignored; for example,
		// buttonMargin 8 gives 8 on all four sides, while 0 applies left, top, right and bottom
		// separately.
		if (sa.buttonMargin != 0) buttonLayoutParams.setMargins(sa.buttonMargin, sa.buttonMargin, sa.buttonMargin, sa.buttonMargin);
		else buttonLayoutParams.setMargins(sa.buttonMarginLeft, sa.buttonMarginTop, sa.buttonMarginRight, sa.buttonMarginBottom);

		sa.button.setOnClickListener(this);
		// Touches that reach the frame are consumed here, so they do not pass through to the views
		// behind it.
		super.setOnTouchListener(this);
		// Runs last, so a subclass sees fully wired children and can override any default set
		// above.
		overrideAttributes(sa);
	}

	/**
	 * Hides only the overlay; the error panel and spinner keep their current state.
	 */
	public void hideBackground() {
		sa.overlayView.setVisibility(GONE);
	}

	/**
	 * <p>
	 * Show the error on this view.<br>
	 * This method will also hide the progress bar and show the error message and the overlay
	 * </p>
	 *
	 * @param mRes - string resource of the error message
	 */
	public void showErrorMessage(int mRes) {
		// Resolves the resource to text and then behaves exactly like the String overload.
		showErrorMessage(super.getContext().getString(mRes));
	}

	/**
	 * <p>
	 * Show the error on this view.<br>
	 * This method will also hide the progress bar and show the error message and the overlay
	 * </p>
	 *
	 * @param message   - error message
	 */
	public void showErrorMessage(String message) {
		// Kept so getError can return it later.
		error = message;
		sa.title.setText(error);
		sa.progressBar.setVisibility(GONE);
		sa.scrollView.setVisibility(VISIBLE);
		sa.overlayView.setVisibility(VISIBLE);
	}

	/**
	 * <p>
	 * Hide the error message, the progress bar and the overlay
	 * </p>
	 */
	public void hideErrorMessage() {
		// Hides all three layers but leaves the stored error text as it is.
		sa.scrollView.setVisibility(GONE);
		sa.progressBar.setVisibility(GONE);
		sa.overlayView.setVisibility(GONE);
	}

	/**
	 * Both branches hide the error panel, and neither changes the overlay, so with false nothing
	 * but the overlay can remain visible.
	 */
	public void showProgressBar(boolean visible) {
		if (visible) {
			sa.scrollView.setVisibility(GONE);
			sa.progressBar.setVisibility(VISIBLE);
		} else {
			sa.scrollView.setVisibility(GONE);
			sa.progressBar.setVisibility(GONE);
		}
	}

	public boolean isProgressBarVisible() {
		return sa.progressBar.getVisibility() == VISIBLE;
	}

	public boolean isOverlayVisible() {
		return sa.overlayView.getVisibility() == VISIBLE;
	}

	/**
	 * Set the listener for retry event
	 * @param listener  - listener
	 */
	public void setOnErrorRetryListener(OnErrorRetryListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCommandExecuted(View v) {
		// A command is treated as a click, with the same guard on the listener and on button
		// visibility.
		this.onClick(v);
	}

	/**
	 * The textview that represent the title
	 * @return  the textview
	 */
	public TextView getTitle() {
		return sa.title;
	}

	/**
	 * The button that represent the retry button
	 * @return  the button
	 */
	public Button getButton() {
		return sa.button;
	}

	public String getError() {
		return error;
	}

	@Override
	public void onClick(View v) {
		// Hiding the button, for example through getButton, suppresses retries from the button,
		// the overlay and commands alike.
		if (listener != null && sa.button.getVisibility() ==VISIBLE) listener.onErrorRetry();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

	/**
	 * Empty by default; ta is null when the view was built without XML attributes.
	 */
	protected void setAttributes(TypedArray ta, StyledAttributes sa) { }
	protected void overrideAttributes(StyledAttributes sa) { }

	/**
	 * An int left at 0 means "not set" and falls back to a default in initComponents;
	 * titleTextGravity is the only field preset, to CENTER.
	 */
	protected static class StyledAttributes {
		public int buttonMarginLeft, buttonMarginTop, buttonMarginRight, buttonMarginBottom, buttonMargin,
				headerView, titleTextColor, titleTextSize, buttonTextColor, buttonTextSize, buttonBackground,
				overlayBackground, titleText, buttonText, titleTextGravity = Gravity.CENTER;
		public TextView         title;
		public Button           button;
		public ScrollView       scrollView;
		public View             header, overlayView;
		public LinearLayout     container;
		public ProgressBar      progressBar;
		public boolean          errorVisible;
	}

	public interface OnErrorRetryListener {
		/**
		 * The callback that will be triggered when user click retry button
		 */
		void onErrorRetry();
	}
}
