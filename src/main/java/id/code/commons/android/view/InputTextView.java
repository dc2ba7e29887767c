/*
 * Builds a labelled form input as a vertical LinearLayout containing a label, a horizontal content
 * row with an optional icon, and an optional divider, all styled from XML attributes. Every
 * constructor calls init, which reads attributes through the overridable getStyledAttributes and
 * fills the row through the overridable applyContentView. Subclasses replace those two hooks, so
 * they run before any subclass field initializers. Text, error and validation calls go to an inner
 * TextView, and are null-checked for subclasses that never create it. Two static helpers let data
 * binding set the text and listen for text changes.
 */
package id.code.commons.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import id.code.commons.android.R;
import id.code.commons.android.utility.StringUtility;

public class InputTextView extends LinearLayout implements InputView {

    /**
     * Used as iconPosition values. assignContentView treats any value other than
     * ICON_POSITION_LEFT as right.
     */
    public static final int ICON_POSITION_LEFT = 0;

    public static final int ICON_POSITION_RIGHT = 1;

    private boolean readOnly;
    private TextView textView;
    private TextView labelView;
    private ImageView iconView;
    private StyledAttributes styledAttributes;

    /**
     * This listener is attached to the icon. It forwards an icon tap to this container's
     * performClick only when the container is enabled and not read-only, so a tap clears the error
     * and reaches the container's click listener.
     */
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (InputTextView.this.isEnabled() && !InputTextView.this.isReadOnly()) {
                InputTextView.this.performClick();
            }
        }
    };

    public InputTextView(Context context) {
        super(context);
        this.init(context, null);
    }

    public InputTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public InputTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    public InputTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context, attrs);
    }

    /**
     * This runs inside the superclass constructor chain, so anything it calls that a subclass
     * overrides sees that subclass's fields still unset.
     */
    private void init(Context context, AttributeSet attributeSet) {
        super.setOrientation(LinearLayout.VERTICAL);
        // The container is made clickable so that performClick and its click listener respond to
        // taps on the whole input.
        super.setClickable(true);

        this.assignAttributes(context, attributeSet);
    }

    protected void assignAttributes(Context context, AttributeSet attrs) {
        // The attributes are stored first because getLabelView, applyContentView and the subclass
        // getters all read this field.
        styledAttributes = this.getStyledAttributes(context, attrs);

        LinearLayout linearLayout = new LinearLayout(context);
        // getLabelView also stores the TextView in the labelView field; the local variable here
        // shadows that field.
        View labelView = this.getLabelView(context, styledAttributes);

        LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A nonzero containerMargin replaces all four per-side values. The top edge goes on the
        // label's padding, the bottom edge on the row's margin. For example, 16 px gives label
        // padding (16,16,16,0) and row margins (16,0,16,16).
        if (styledAttributes.containerMargin != 0) {
            labelView.setPadding(styledAttributes.containerMargin, styledAttributes.containerMargin, styledAttributes.containerMargin, 0);
            containerLayoutParams.setMargins(styledAttributes.containerMargin, 0, styledAttributes.containerMargin, styledAttributes.containerMargin);
        } else {
            labelView.setPadding(styledAttributes.containerMarginLeft, styledAttributes.containerMarginTop, styledAttributes.containerMarginRight, 0);
            containerLayoutParams.setMargins(styledAttributes.containerMarginLeft, 0, styledAttributes.containerMarginRight, styledAttributes.containerMarginBottom);
        }
        linearLayout.setLayoutParams(containerLayoutParams);

        // The base hook fills the row with a TextView; InputSpinnerView fills it with a spinner
        // instead. The row is populated before it is added to the layout.
        this.applyContentView(context, linearLayout, styledAttributes);

        // The child order is label, content row, then divider.
        super.addView(labelView);
        super.addView(linearLayout);

        if (styledAttributes.dividerVisible) {
            super.addView(this.getDividerView(context, styledAttributes));
        }

        // The label is hidden rather than left out, so setLabel still works and can be seen once
        // it is made visible again.
        if (!styledAttributes.labelVisible) {
            labelView.setVisibility(GONE);
        }
    }

    protected View getLabelView(Context context, StyledAttributes styledAttributes) {
        labelView = new TextView(context);
        labelView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Sizes are given in raw pixels because StyledAttributes stores them through
        // getDimensionPixelSize.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, styledAttributes.labelTextSize);
        labelView.setTextColor(styledAttributes.labelTextColor);
        labelView.setAllCaps(styledAttributes.labelAllCaps);
        labelView.setText(styledAttributes.label);
        if (styledAttributes.labelTextBold) {
            labelView.setTypeface(labelView.getTypeface(), Typeface.BOLD);
        }

        return labelView;
    }

    protected void applyContentView(Context context, LinearLayout textViewContainer, StyledAttributes styledAttributes) {
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, styledAttributes.textSize);
        // Unlike the spinner, the text view always gets this background, including the blank
        // sentinel drawable.
        textView.setBackgroundResource(styledAttributes.contentBackground);
        textView.setFocusableInTouchMode(true);
        textView.setAllCaps(styledAttributes.contentAllCaps);
        textView.setTextColor(styledAttributes.textColor);
        textView.setHint(styledAttributes.hint);
        textView.setFocusable(true);
        textView.setText(styledAttributes.text);
        // A color of 0 means "not set" and keeps TextView's default hint color.
        if (styledAttributes.hintTextColor != 0) {
            textView.setHintTextColor(styledAttributes.hintTextColor);
        }
        // A value of 0 means "not set" and keeps TextView's default line limit.
        if (styledAttributes.textMaxLine != 0) {
            textView.setMaxLines(styledAttributes.textMaxLine);
        }

        this.assignContentViewMargin(styledAttributes, textView);
        this.assignContentView(textViewContainer, styledAttributes, textView, this.getIconView(context, styledAttributes));
    }

    protected View getIconView(Context context, StyledAttributes styledAttributes) {
        // The field is always assigned, even with no icon configured. In that case this ImageView
        // gets no drawable and assignContentView never adds it to the row.
        iconView = new ImageView(context);

        if (styledAttributes.icon != R.drawable.blank) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(styledAttributes.iconSize, styledAttributes.iconSize);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;

            Drawable drawable = AppCompatDrawableManager.get().getDrawable(context, styledAttributes.icon);
            iconView.setImageDrawable(drawable);
            // A tap on the icon goes through onClickListener, and so, when allowed, reaches
            // performClick.
            iconView.setOnClickListener(onClickListener);
            iconView.setLayoutParams(layoutParams);
            iconView.setClickable(true);
        }

        return iconView;
    }

    protected void assignContentViewMargin(StyledAttributes styledAttributes, View contentView) {
        // Despite its name, the margin is applied as padding inside the content view. A nonzero
        // contentMargin overrides the four per-side values.
        if (styledAttributes.contentMargin != 0) {
            contentView.setPadding(styledAttributes.contentMargin, styledAttributes.contentMargin, styledAttributes.contentMargin, styledAttributes.contentMargin);
        } else {
            contentView.setPadding(styledAttributes.contentMarginLeft, styledAttributes.contentMarginTop, styledAttributes.contentMarginRight, styledAttributes.contentMarginBottom);
        }
        // A width of 0 with weight 1 makes the content take all the row width the icon does not
        // use.
        contentView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    protected void assignContentView(LinearLayout textViewContainer, StyledAttributes styledAttributes, View contentView, View iconView) {
        // The icon is added only when a drawable was configured and a view was supplied. Otherwise
        // the content fills the row alone.
        if (styledAttributes.icon != R.drawable.blank && iconView != null) {
            if (styledAttributes.iconPosition == ICON_POSITION_LEFT) {
                textViewContainer.addView(iconView);
                textViewContainer.addView(contentView);
            } else {
                textViewContainer.addView(contentView);
                textViewContainer.addView(iconView);
            }
        } else {
            textViewContainer.addView(contentView);
        }
    }

    protected View getDividerView(Context context, StyledAttributes styledAttributes) {
        View dividerView = new View(context);
        // The divider's height is dividerSize in pixels, which defaults to 1 dp.
        dividerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, styledAttributes.dividerSize));
        dividerView.setBackgroundColor(styledAttributes.dividerColor);

        return dividerView;
    }

    /**
     * This hook is called from the constructor. An override must return a fresh object and must
     * not depend on its own class's fields.
     */
    protected StyledAttributes getStyledAttributes(Context context, AttributeSet attrs) {
        return new StyledAttributes(context, attrs);
    }

    /**
     * Runs on every performClick. Subclasses that override it call this first so the error is
     * still cleared.
     */
    protected void onContentClicked() {
        setError(null);
    }

    @Override
    public String getError() {
        // Returns null when no inner TextView exists, which happens when a subclass's
        // applyContentView does not create one.
        return this.textView == null ? null : this.toString(textView.getError());
    }

    @Override
    public void setError(int resId) {
        // Resolves the string resource and passes it to setError(String), so overriding that one
        // method also covers resource ids.
        setError(super.getContext().getString(resId));
    }

    @Override
    public void setError(String error) {
        if (this.textView != null) {
            this.textView.setError(error);
            // requestFocus moves focus to the field whenever an error is set, including when it is
            // cleared with null.
            this.textView.requestFocus();
        }
    }

    @Override
    public String getText() {
        return this.textView == null ? null : this.toString(textView.getText());
    }

    @Override
    public void setText(int resId) {
        setText(super.getContext().getString(resId));
    }

    @Override
    public void setText(String text) {
        if (this.textView != null) {
            this.textView.setText(text);
        }
    }

    public String getLabel(String text) {
        return this.toString(this.labelView.getText());
    }

    public void setLabel(int resId) {
        setLabel(super.getContext().getString(resId));
    }

    public void setLabel(String text) {
        this.labelView.setText(text);
    }

    /**
     * A null-safe conversion shared by the getters and by subclasses.
     */
    protected String toString(CharSequence charSequence) {
        return charSequence == null ? null : charSequence.toString();
    }

    protected TextView getLabelView() {
        return labelView;
    }

    /**
     * Does nothing when no inner TextView exists, and the same holds for addTextChangedListener. A
     * watcher therefore never fires in subclasses without one.
     */
    public void removeTextChangedListener(TextWatcher watcher) {
        if (this.textView != null) {
            this.textView.removeTextChangedListener(watcher);
        }
    }

    public void addTextChangedListener(TextWatcher watcher) {
        if (this.textView != null) {
            this.textView.addTextChangedListener(watcher);
        }
    }

    public void setTextLengthInvalidErrorMessage(String textLengthInvalidErrorMessage) {
        // This changes the shared attributes object in place, so the message is used from the next
        // isValid(true) call. The setters below work the same way.
        styledAttributes.textLengthInvalidErrorMessage = textLengthInvalidErrorMessage;
    }

    public void setTextEmptyErrorMessage(String textEmptyErrorMessage) {
        styledAttributes.textEmptyErrorMessage = textEmptyErrorMessage;
    }

    public void setTextMinLength(int textMinLength) {
        styledAttributes.textMinLength = textMinLength;
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public boolean isReadOnly() {
        return this.readOnly;
    }

    /**
     * Overrides LinearLayout.setEnabled with an empty body, so calling it on this class changes
     * neither the container nor the inner TextView.
     */
    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setRequired(boolean required) {
        // Stored on the attributes object; it defaults to true when the XML does not set it.
        styledAttributes.required = required;
    }

    @Override
    public boolean isRequired() {
        return styledAttributes.required;
    }

    @Override
    public boolean isIconVisible() {
        // Reports only the ImageView's own visibility flag, and false when no icon view exists.
        return iconView != null && iconView.getVisibility() == VISIBLE;
    }

    @Override
    public void setIconVisible(boolean visible) {
        if (iconView != null) {
            iconView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    protected StyledAttributes getStyledAttributes() {
        return styledAttributes;
    }

    @Override
    public boolean isValid(boolean showError) {
        // Blank text is checked first and reported with the empty message. Text that passes is
        // trimmed and compared with textMinLength: " ab " trims to "ab", length 2, which fails
        // when the minimum is 3. With the default minimum of 0, any text that passes the first
        // check is valid.
        if (StringUtility.isNullOrWhiteSpace(this.getText())) {
            if (showError) {
                setError(styledAttributes.textEmptyErrorMessage);
            }
            return false;
        } else if (this.getText().trim().length() < styledAttributes.textMinLength) {
            if (showError) {
                setError(styledAttributes.textLengthInvalidErrorMessage);
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        // The error is cleared before the inherited performClick notifies the click listener, so
        // the listener already sees a cleared state.
        onContentClicked();
        return super.performClick();
    }

    /**
     * This binding setter skips setText when the value is unchanged, so a value pushed back
     * through two-way binding does not trigger the text watchers again.
     */
    public static void setTextBinding(InputTextView inputTextView, String text) {
        if (!inputTextView.getText().equals(text)) {
            inputTextView.setText(text);
        }
    }

    /**
     * Installs at most one binding watcher per view. The watcher raises the data-binding callbacks
     * only when the text's content really changed.
     */
    public static void setTextWatcher(final InputTextView inputTextView, final TextViewBindingAdapter.AfterTextChanged afterTextChanged, final InverseBindingListener textAttrChangedListener) {
        final TextWatcher newTextWatcher;

        newTextWatcher = new TextWatcher() {
            // This holds a copy of the text taken just before each change, so afterTextChanged has
            // something to compare against.
            private String before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A null value is turned into an empty string so that the equals check in
                // afterTextChanged never has to deal with null.
                before = s == null ? "" : s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Notify only when the text actually changed
                String text = s == null ? "" : s.toString();
                // Setting "abc" over "abc" makes before and after both "abc", so neither callback
                // fires. Changing it to "abd" fires both.
                if (!text.equals(before)) {
                    if (afterTextChanged != null) {
                        // The AfterTextChanged adapter runs before the inverse-binding listener,
                        // and either may be null.
                        afterTextChanged.afterTextChanged(s);
                    }
                    if (textAttrChangedListener != null) {
                        textAttrChangedListener.onChange();
                    }
                }
            }
        };

        // trackListener saves the new watcher under the R.id.textWatcher tag and returns the one
        // saved before. Removing that old watcher keeps repeated binding calls from stacking
        // watchers.
        final TextWatcher oldTextWatcher = ListenerUtil.trackListener(
                inputTextView, newTextWatcher, R.id.textWatcher);
        if (oldTextWatcher != null) {
            inputTextView.removeTextChangedListener(oldTextWatcher);
        }

        inputTextView.addTextChangedListener(newTextWatcher);
    }

    /**
     * A mutable holder for values read once from XML at construction. Sizes are in pixels, and the
     * resource id R.drawable.blank stands for "no drawable".
     */
    protected static class StyledAttributes {

        public boolean dividerVisible;

        public int dividerColor;

        public boolean labelVisible;

        public int iconPosition;

        public boolean labelTextBold;

        public int labelTextColor;

        public boolean labelAllCaps;

        public int labelTextSize;

        public String label;

        public int dividerSize;

        public int icon;

        public int iconSize;

        public int contentMargin;

        public int containerMargin;

        public int containerMarginBottom;

        public int containerMarginRight;

        public int containerMarginLeft;

        public int containerMarginTop;

        public int contentBackground;

        public boolean contentAllCaps;

        public int contentMarginBottom;

        public int contentMarginRight;

        public int contentMarginLeft;

        public int contentMarginTop;

        public String text;

        public String hint;

        public int textColor;

        public int textSize;

        public int textMaxLine;

        public int hintTextColor;

        public boolean required;

        public int textMinLength;

        public String textEmptyErrorMessage;

        public String textLengthInvalidErrorMessage;

        StyledAttributes(Context context, AttributeSet attributeSet) {
            final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.InputTextView);
            try {
                // The default of 14 dp is converted to pixels with getPixelSize, so it matches the
                // units of getDimensionPixelSize.
                labelTextSize = typedArray.getDimensionPixelSize(R.styleable.InputTextView_labelTextSize, getPixelSize(context, 14));
                labelTextColor = typedArray.getColor(R.styleable.InputTextView_labelTextColor, Color.GRAY);
                labelTextBold = typedArray.getBoolean(R.styleable.InputTextView_labelTextBold, false);
                labelAllCaps = typedArray.getBoolean(R.styleable.InputTextView_labelAllCaps, false);
                labelVisible = typedArray.getBoolean(R.styleable.InputTextView_labelVisible, true);
                label = typedArray.getString(R.styleable.InputTextView_label);
                textLengthInvalidErrorMessage = typedArray.getString(R.styleable.InputTextView_errorMessageMinLengthInvalid);
                textSize = typedArray.getDimensionPixelSize(R.styleable.InputTextView_textSize, getPixelSize(context, 14));
                textEmptyErrorMessage = typedArray.getString(R.styleable.InputTextView_errorMessageEmpty);
                textMinLength = typedArray.getInteger(R.styleable.InputTextView_textMinLength, 0);
                textColor = typedArray.getColor(R.styleable.InputTextView_textColor, Color.GRAY);
                textMaxLine = typedArray.getInteger(R.styleable.InputTextView_textMaxLine, 0);
                hintTextColor = typedArray.getColor(R.styleable.InputTextView_hintTextColor, 0);
                text = typedArray.getString(R.styleable.InputTextView_text);
                hint = typedArray.getString(R.styleable.InputTextView_hint);
                contentAllCaps = typedArray.getBoolean(R.styleable.InputTextView_contentAllCaps, false);
                contentBackground = typedArray.getResourceId(R.styleable.InputTextView_contentBackground, R.drawable.blank);
                contentMarginBottom = typedArray.getDimensionPixelSize(R.styleable.InputTextView_contentMarginBottom, 0);
                contentMarginRight = typedArray.getDimensionPixelSize(R.styleable.InputTextView_contentMarginRight, 0);
                contentMarginLeft = typedArray.getDimensionPixelSize(R.styleable.InputTextView_contentMarginLeft, 0);
                contentMarginTop = typedArray.getDimensionPixelSize(R.styleable.InputTextView_contentMarginTop, 0);
                // The per-side content margins are read above, but this single value wins wherever
                // it is nonzero, in assignContentViewMargin. containerMargin works the same way in
                // assignAttributes.
                contentMargin = typedArray.getDimensionPixelSize(R.styleable.InputTextView_contentMargin, 0);
                containerMargin = typedArray.getDimensionPixelSize(R.styleable.InputTextView_containerMargin, 0);
                containerMarginBottom = typedArray.getDimensionPixelSize(R.styleable.InputTextView_containerMarginBottom, 0);
                containerMarginRight = typedArray.getDimensionPixelSize(R.styleable.InputTextView_containerMarginRight, 0);
                containerMarginLeft = typedArray.getDimensionPixelSize(R.styleable.InputTextView_containerMarginLeft, 0);
                containerMarginTop = typedArray.getDimensionPixelSize(R.styleable.InputTextView_containerMarginTop, 0);
                dividerSize = typedArray.getDimensionPixelSize(R.styleable.InputTextView_dividerSize, getPixelSize(context, 1));
                dividerColor = typedArray.getColor(R.styleable.InputTextView_dividerColor, Color.GRAY);
                dividerVisible = typedArray.getBoolean(R.styleable.InputTextView_dividerVisible, true);
                iconSize = typedArray.getDimensionPixelSize(R.styleable.InputTextView_iconSize, getPixelSize(context, 24));
                icon = typedArray.getResourceId(R.styleable.InputTextView_icon, R.drawable.blank);
                // The default of 0 equals ICON_POSITION_LEFT.
                iconPosition = typedArray.getInteger(R.styleable.InputTextView_iconPosition, 0);
                required = typedArray.getBoolean(R.styleable.InputTextView_required, true);
            } finally {
                // The TypedArray is recycled in finally, so it is released even if reading an
                // attribute throws.
                typedArray.recycle();
            }
        }

        /**
         * Converts dp to pixels using the display density and truncates the result with the int
         * cast. At density 2.0, 14 dp gives 28 px; at density 1.5, 1 dp gives 1.5, which becomes
         * 1.
         */
        static int getPixelSize(Context context, int dpValue) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
        }

    }

}
