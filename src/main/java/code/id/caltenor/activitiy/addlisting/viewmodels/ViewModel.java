/*
 * Contract for listing form pages: setEditView fills a page from a listing, and setTo writes the
 * page's values back into one.
 */
package code.id.caltenor.activitiy.addlisting.viewmodels;

import android.content.Context;

import code.id.caltenor.models.ModelProperty;

public interface ViewModel {
    void setTo(ModelProperty modelProperty);
    void setEditView(ModelProperty modelProperty, Context context);
}
