/*
 * Runs ShareUtils under Robolectric from a started activity and checks the intents it launches for
 * a share, an e-mail and a tweet, with and without a screenshot. After each ShareUtils call the
 * test reads the next started intent from the activity's shadow, so calls and reads must stay
 * paired in order. With a screenshot, the image goes out as the first content URI in the stream
 * list. Without one, share sends no stream and e-mail switches to a plain SENDTO.
 */
package com.norrotia.goods.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.norrotia.goods.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job F8: share, e-mail and tweet a text with a screenshot saved where other apps can read it. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    @Test
    public void shareEmailAndTweetCarryTheTextAndTheScreenshot() throws Exception {
        Activity screen = AppDriver.start(AppDriver.launchIntent());
        Bitmap shot = ViewUtils.takescreenshot(screen.getWindow().getDecorView());

        ShareUtils.share(screen, "Look at this", shot);
        // getNextStartedActivity removes the oldest intent not yet read, so the next read here
        // gets the e-mail intent.
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals("Look at this", share.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        // The e-mail below must carry this same URI, so the screenshot is saved under one fixed
        // name each time.
        assertEquals("content://com.norrotia.goods.fileprovider/images/share.jpg", image.toString());
        // Reading the image back through the content resolver shows the file opens through the
        // provider; only the width is compared.
        Bitmap read = BitmapFactory.decodeStream(screen.getContentResolver().openInputStream(image));
        assertEquals(shot.getWidth(), read.getWidth());

        ShareUtils.postToEmail(screen, "care@acme.example", "Hello", "Body", shot);
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        // The mailto: selector limits the chooser to mail apps, while the intent itself stays a
        // multi-send that can carry the attachment.
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertArrayEquals(new String[] {"care@acme.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(image, mail.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0));

        ShareUtils.postToTwitter(screen, "Tweet this", shot);
        // The space in "Tweet this" is encoded as %20, not as +.
        assertEquals("https://twitter.com/intent/tweet?text=Tweet%20this", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutAScreenshotOnlyTheTextGoes() {
        Activity screen = AppDriver.start(AppDriver.launchIntent());
        ShareUtils.share(screen, "Text only", null);
        // Null means the stream extra is absent, not an empty list.
        assertNull(shadowOf(screen).getNextStartedActivity().getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        ShareUtils.postToEmail(screen, "care@acme.example", "Hello", "Body", null);
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The address is written into the mailto data itself.
        assertEquals("mailto:care@acme.example", mail.getDataString());
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
