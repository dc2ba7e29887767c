package code.id.caltenor.components;

import android.content.Intent;

/**
 * A plain-text share: the subject and content go into an ACTION_SEND intent, which is wrapped in
 * the system chooser so the user picks the app to share with.
 */
public class ShareIntent {
    private final Intent intent;

    private ShareIntent(String subject, String content) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        send.putExtra(Intent.EXTRA_TEXT, content);
        intent = Intent.createChooser(send, subject);
    }

    public Intent getIntent() {
        return intent;
    }

    public static class Builder {
        private String subject = "";
        private String content = "";

        public Builder setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public ShareIntent build() {
            return new ShareIntent(subject, content);
        }
    }
}
