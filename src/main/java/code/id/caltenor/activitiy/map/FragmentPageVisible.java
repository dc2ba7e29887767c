package code.id.caltenor.activitiy.map;

/**
 * Interface that implement by a fragment to determine when the fragment shown
 * when user swipe view pager
 */
public interface FragmentPageVisible {
    /**
     * Called when user fragment goes to the top of all search fragment
     * Each Fragment should be have this implemented Method to fetch their data
     * to display
     *
     */
    void onVisible();
}
