/*
 * Stand-in for Google Places' com.google.android.libraries.places.api.model.AutocompletePrediction
 * (README: "Stand-ins"): one suggested place for typed text. Its full text is the primary text
 * (the name), ", " and the secondary text (the address); a style given to the text getters marks
 * the part that matched the typed text.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final int matchStart;
    private final int matchLength;

    /** matchStart and matchLength: the matched part, within the full text. */
    public AutocompletePrediction(String placeId, String primaryText, String secondaryText, int matchStart, int matchLength) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.matchStart = matchStart;
        this.matchLength = matchLength;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, 0, matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondaryText, primaryText.length() + 2, matchStyle);
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return styled(primaryText + ", " + secondaryText, 0, matchStyle);
    }

    /** text starts at offset within the full text; the matched part that falls inside it is styled. */
    private SpannableString styled(String text, int offset, CharacterStyle matchStyle) {
        SpannableString result = new SpannableString(text);
        int start = Math.max(0, matchStart - offset);
        int end = Math.min(text.length(), matchStart + matchLength - offset);
        if (matchStyle != null && start < end)
            result.setSpan(CharacterStyle.wrap(matchStyle), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }
}
