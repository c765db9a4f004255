// Stand-in for the Twitter SDK's tweet composer: show() opens the tweet as a web intent in the
// browser.
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TweetComposer {

    public static class Builder {

        private final Context context;
        private String text;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * A web intent cannot carry an image, so the image is left out of the tweet.
         */
        public Builder image(Uri image) {
            return this;
        }

        public void show() {
            Uri.Builder url = Uri.parse("https://twitter.com/intent/tweet").buildUpon();
            if (text != null) {
                url.appendQueryParameter("text", text);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, url.build());
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
