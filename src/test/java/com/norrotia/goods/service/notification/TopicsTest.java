/*
 * Checks Topics.fromString: names match regardless of case, an unknown name falls back to BRANDS,
 * and BLOG prints as Blog.
 */
package com.norrotia.goods.service.notification;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TopicsTest {

    @Test
    public void topicNameFromPushMatchesIgnoringCaseAndFallsBackToBrands() {
        assertEquals(Topics.RATING, Topics.fromString("rating"));
        assertEquals(Topics.POPULAR, Topics.fromString("Popular"));
        assertEquals(Topics.BRANDS, Topics.fromString("Unknown"));
        assertEquals("Blog", Topics.BLOG.toString());
    }
}
