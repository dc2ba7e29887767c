package code.id.caltenor.activitiy.addlisting;

import code.id.caltenor.activitiy.addlisting.viewmodels.ViewModel;
import code.id.caltenor.fragments.BaseFragment;

/**
 * One page of the listing form. CreateListingViewmodel moves on only when the page is valid, shows
 * the page's error otherwise, and has each page's view model write its fields into the listing.
 */
public abstract class BaseFormFragment extends BaseFragment {

    public abstract boolean isValid();

    public abstract ViewModel getViewModel();

    public abstract void showValidationError();
}
