/*
 * Static helpers for a property listing app: price and size text built on CurrencyFormatter, input
 * checks, Glide image loading, keyboard hiding, and image compression. The price methods parse
 * numeric strings, divide price by area, round, and pass the result to formatPrice, so they all
 * share its output shape. The three image loaders differ only in scale handling and disk caching.
 * Each image loader returns at once when the Context is null.
 */
package code.id.caltenor.components;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import caltenor.code.id.caltenor.R;
import code.id.caltenor.AppController;
import code.id.caltenor.components.helpers.HelperFile;
import code.id.caltenor.components.serverconstants.ConstantTransactionType;
import code.id.caltenor.components.serverconstants.ConstantTypeID;
import code.id.caltenor.models.ModelProperty;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

public class Utility {
  /**
   * Joins currency and the formatted amount with one space; the number formatting itself is left
   * to CurrencyFormatter.fromString.
   */
  public static String formatPrice(String currency, String ask) {
    return String.format("%s %s", currency, CurrencyFormatter.fromString(ask));
  }

  public static String formatM2Size(String landSize) {
    return CurrencyFormatter.fromString(landSize);
  }

  /**
   * Strips every comma and dot so grouped text becomes plain digits, e.g. "1.250,00" becomes
   * "125000"; a null input throws on contains.
   */
  public static String cleanString(String str) {
    String value = str;
    if (value.contains(",")) {
      value = value.replaceAll("\\,", "");
    }
    if (value.contains(".")) {
      value = value.replaceAll("\\.", "");
    }
    return value;
  }

  public static String cleanDot(String data) {
    return data.replaceAll("\\.", "");
  }


  /**
   * Price per area unit from raw strings, or "-" when either value is "0" or empty, so division by
   * zero is never reached.
   */
  public static String pricePerMeter(String currency, String ask, String luas) {
    String formatted = "-";
    if (ask.equalsIgnoreCase("0") || ask.equalsIgnoreCase("")) {
      return formatted;
    }
    if (luas.equalsIgnoreCase("0") || luas.equalsIgnoreCase("")) {
      return formatted;
    }

    double askF = Double.parseDouble(ask.isEmpty() ? "0" : ask);
    double landF = Double.parseDouble(luas.isEmpty() ? "0" : luas);
    // Worked case: ask "1500000" and luas "300" give 5000.0, which rounds to 5000 before
    // formatPrice adds the currency.
    formatted = formatPrice(currency, String.valueOf(Math.round(askF / landF)));

    return formatted;
  }

  public static boolean validPhoneNumber(String target) {
    return Patterns.PHONE.matcher(target).find();
  }

  public static boolean validEmail(String target) {
    return Patterns.EMAIL_ADDRESS.matcher(target).find();
  }

  /**
   * The view uses CENTER_INSIDE while the placeholder shows and switches to CENTER_CROP only once
   * the image is ready, so the placeholder is not cropped.
   */
  public static void setImageCalteNor(String uri, final ImageView img, Context context) {
    if (context == null) {
      return;
    }

    setCenterCrop(false, img);

    Glide.with(context)
        .load(uri)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_place_holder_load))
        .listener(new RequestListener<String, GlideDrawable>() {
          @Override
          public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                     boolean isFirstResource) {
            // Returning true tells Glide the failure is handled, so the target is not notified and
            // the placeholder stays in place.
            return true;
          }

          @Override
          public boolean onResourceReady(GlideDrawable resource, String model,
                                         Target<GlideDrawable> target, boolean isFromMemoryCache,
                                         boolean isFirstResource) {
            // Returning false after this lets Glide still set the loaded drawable on the view.
            setCenterCrop(true, img);
            return false;
          }
        })
        .into(img);
  }

  /**
   * Same flow as setImageCalteNor, but Glide also applies a fitCenter transform to the image
   * before the view crops it.
   */
  public static void setImageFitCenterCalteNor(String uri, final ImageView img,
                                               Context context) {
    if (context == null) {
      return;
    }

    setCenterCrop(false, img);

    Glide.with(context)
        .load(uri)
        .dontAnimate()
        .fitCenter()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_place_holder_load))
        .listener(new RequestListener<String, GlideDrawable>() {
          @Override
          public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                     boolean isFirstResource) {
            return true;
          }

          @Override
          public boolean onResourceReady(GlideDrawable resource, String model,
                                         Target<GlideDrawable> target, boolean isFromMemoryCache,
                                         boolean isFirstResource) {
            setCenterCrop(true, img);
            return false;
          }
        })
        .into(img);
  }

  /**
   * Leaves the view's scale type as it is and sets no disk cache strategy, unlike the two loaders
   * above.
   */
  public static void setImageCalteNorNoScaleType(String uri, ImageView img, Context context) {
    if (context == null) {
      return;
    }

    Glide.with(context)
        .load(uri)
        .dontAnimate()
        .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_place_holder_load))
        .listener(new RequestListener<String, GlideDrawable>() {
          @Override
          public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                     boolean isFirstResource) {
            return true;
          }

          @Override
          public boolean onResourceReady(GlideDrawable resource, String model,
                                         Target<GlideDrawable> target, boolean isFromMemoryCache,
                                         boolean isFirstResource) {
            return false;
          }
        })
        .into(img);
  }

  private static void setCenterCrop(boolean enabled, ImageView img) {
    img.setScaleType(
        enabled ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER_INSIDE);
  }

  /**
   * True when the value stored in UserSession under "username" matches member, ignoring case.
   */
  public static boolean isOwnChat(String member, Context c) {
    String phoneNumber = new UserSession(c).getString("username");
    return phoneNumber.equalsIgnoreCase(member);
  }

  /**
   * Overwrites the file at path with its compressed bitmap; any IOException from
   * HelperFile.saveToFile reaches the caller.
   */
  public static void compressReplaceOriginal(String path, Context ctx) throws IOException {
    File original = new File(path);
    Bitmap compressed = new Compressor(ctx).compressToBitmap(original);
    HelperFile.saveToFile(original, compressed);
  }

  /**
   * Builds the per-area price label from the model, choosing which size to divide by from the
   * property and transaction type IDs.
   */
  public static String getFormattedPricePerMeter(ModelProperty modelProperty) {
    int typeID = modelProperty.getTypeID();
    int tTypeID = modelProperty.getTTypeID();

    double ask = Double.parseDouble(
        modelProperty.getAskingPrice().isEmpty() ? "0" : modelProperty.getAskingPrice());

    double landSize =
        Double.parseDouble(modelProperty.getLandSize().isEmpty() ? "0" : modelProperty.getLandSize());

    double unitSize =
        Double.parseDouble(modelProperty.getUnitSize().isEmpty() ? "0" : modelProperty.getUnitSize());

    String unitOfMeasurementKey = modelProperty.getUnitOfMeasurementKey();
    // Land size wins when positive; otherwise unit size is used, and the label starts with "/"
    // plus the unit text.
    double size = landSize > 0 ? landSize : unitSize;
    String landOrBuilding = "/" + AppController.getInstance().getString(unitOfMeasurementKey);

    // Hotels divide by room count and use the "per_room" label, which has no leading "/"; Ruko
    // divides by building size, with empty treated as 0.
    if (ConstantTypeID.isHotel(typeID)) {
      size = modelProperty.getRoomSize();
      landOrBuilding = AppController.getInstance().getString("per_room");
    } else if (ConstantTypeID.isRuko(typeID)) {
      String building = !modelProperty.getBuildingSize().isEmpty() ? modelProperty.getBuildingSize() : "0";
      size = Double.parseDouble(building);
    }

    // Rent listings get the "rent_postfix" text added after the unit label.
    if (ConstantTransactionType.isSewa(tTypeID)) {
      landOrBuilding = String.format("%s%s", landOrBuilding, AppController.getInstance().getString("rent_postfix"));
    }

    // A size of 0 has no price per meter, so "-" is returned as in pricePerMeter.
    if (size == 0) {
      return "-";
    }
    // Example: ask 2000000000 over a size of 100 gives 20000000, then formatted and followed by
    // the label after a space.
    String pricePerMeterClean = "" + Math.round(ask / size);
    String curr = modelProperty.getCurrency();

    return String.format("%s %s", Utility.formatPrice(curr, pricePerMeterClean), landOrBuilding);
  }

  /**
   * Hiding needs the window token of the focused view, so nothing happens when no view has focus.
   */
  public static void hideKeyboard(Activity mActivity) {
    if (mActivity == null) return;
    View view = mActivity.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm =
          (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null)
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * An empty key falls back to "m2" before the unit text is looked up.
   */
  public static String appendUnitMeasurement(String size, String unitMeasurementKey) {
    unitMeasurementKey = unitMeasurementKey.isEmpty() ? "m2" : unitMeasurementKey;
    return String.format("%s %s", size, AppController.getInstance().getString(unitMeasurementKey));
  }

  /**
   * Parses both strings, with empty read as 0, and returns the rounded quotient a / b as text.
   */
  private static String substract(String valueA, String valueB) {
    double a = Double.parseDouble(valueA.isEmpty() ? "0" : valueA);
    double b = Double.parseDouble(valueB.isEmpty() ? "0" : valueB);
    return String.valueOf(Math.round(a / b));
  }
}
