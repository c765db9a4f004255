/*
 * Names the notification topics, each with a capitalized display name returned by toString, and
 * maps text back to a topic.
 */
package com.norrotia.goods.service.notification;

public enum Topics {
    BRANDS {
        @Override
        public String toString() {
            return "Brands";
        }
    },

    BLOG {
        @Override
        public String toString() {
            return "Blog";
        }
    },

    POPULAR {
        @Override
        public String toString() {
            return "Popular";
        }
    },

    SEARCH {
        @Override
        public String toString() {
            return "Search";
        }
    },

    RATING {
        @Override
        public String toString() {
            return "Rating";
        }
    };

    /**
     * Matches text against the display names ignoring case, so "popular" gives POPULAR, and text
     * that matches none gives BRANDS. text must not be null, because toLowerCase is called on it.
     */
    public static Topics fromString(String text) {
        for (Topics t : Topics.values()) {
            if (t.toString().toLowerCase().equals(text.toLowerCase())) {
                return t;
            }
        }
        return BRANDS;
    }

}
