/*
 * Holds ready-made share text for listings and composes it through two builders, one for wanted
 * listings and one for secondary listings. Each builder gathers its parts through chained setters
 * that return the builder itself, and build formats them into one string wrapped in a new
 * ShareText. Every setter is meant to be called before build, because String.format prints any
 * field that was never set as the text null.
 */
package code.id.caltenor.components;

import androidx.annotation.NonNull;

import code.id.caltenor.AppController;

public class ShareText {
    private String text;
    public ShareText(@NonNull String text){
        this.text = text;
    }

    public String getText(){
        return this.text;
    }

    /**
     * Collects the parts of a wanted-listing share: property and transaction type, preferred
     * address, radius, body text and two links.
     */
    public static class WantedListingBuilder {
        private String propertyType;
        private String transactionType;
        private String preferredAddress;
        private String radius;
        private String body;
        private String wantedURL;
        private String googlePlayURL;

        public WantedListingBuilder setPropertyType(@NonNull String propertyType) {
            this.propertyType = propertyType;

            return this;
        }

        public WantedListingBuilder setTransactionType(@NonNull String transactionType) {
            this.transactionType = transactionType;

            return this;
        }

        public WantedListingBuilder setRadius(@NonNull String radius) {
            this.radius = radius;

            return this;
        }

        public WantedListingBuilder setPreferredAddress(@NonNull String preferredAddress) {
            this.preferredAddress = preferredAddress;

            return this;
        }

        public WantedListingBuilder setBody(@NonNull String body){
            this.body = body;

            return this;
        }

        public WantedListingBuilder setGooglePlayURL(@NonNull String googlePlayURL){
            this.googlePlayURL = googlePlayURL;

            return this;
        }

        public WantedListingBuilder setWantedURL(@NonNull String wantedURL){
            this.wantedURL = wantedURL;

            return this;
        }

        public ShareText build() {
            AppController appController = AppController.getInstance();
            // Joins six parts with single spaces: property type, the "on" string, transaction
            // type, the "around_the_ideal_point" string, radius, then the "radius" label, each
            // string looked up through AppController.
            String title = String.format("%s %s %s %s %s %s", propertyType, appController.getString("on"),
                    transactionType, appController.getString("around_the_ideal_point"), radius, appController.getString("radius"));
            // The title is followed by a space and a blank line. The address and body are joined
            // with no separator, so any gap between them must come from the strings themselves.
            // The Play link and the wanted link then each take their own line.
            String description = String.format("%s \n\n%s%s\n%s\n%s", title, preferredAddress, body, googlePlayURL, wantedURL);

            return new ShareText(description);
        }
    }

    /**
     * Collects the parts of a secondary-listing share: transaction type, property name and
     * address, share content and two links.
     */
    public static class SecondaryListingBuilder {
        private String transactionType;
        private String propertyName;
        private String propertyAddress;
        private String shareContent;
        private String googlePlayURL;
        private String shareURL;

        public SecondaryListingBuilder setTransactionType(@NonNull String transactionType) {
            this.transactionType = transactionType;

            return this;
        }

        public SecondaryListingBuilder setPropertyName(@NonNull String propertyName) {
            this.propertyName = propertyName;

            return this;
        }

        public SecondaryListingBuilder setPropertyAddress(@NonNull String propertyAddress) {
            this.propertyAddress = propertyAddress;

            return this;
        }

        public SecondaryListingBuilder setShareContent(@NonNull String shareContent){
            this.shareContent = shareContent;

            return this;
        }

        public SecondaryListingBuilder setGooglePlayURL(@NonNull String googlePlayURL){
            this.googlePlayURL = googlePlayURL;

            return this;
        }

        public SecondaryListingBuilder setShareURL(@NonNull String shareURL){
            this.shareURL = shareURL;

            return this;
        }

        public ShareText build() {
            // Produces "transactionType : propertyName", a blank line, the address directly
            // followed by the share content, then the Play URL and the share URL on separate
            // lines; for example, type A and name B give the first line "A : B".
            return new ShareText(String.format("%s : %s\n\n%s%s\n%s\n%s", transactionType, propertyName, propertyAddress,
                    shareContent, googlePlayURL, shareURL));

        }
    }
}
