/*
 * Holds one review, with stored fields mapped to Firebase keys and excluded like lists and key
 * filled in code. LikeState gives each reaction a stored string: empty for DEFAULT, "like" or
 * "dislike".
 */
package com.norrotia.goods.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import java.util.List;
import java.util.Map;

public class Review {
    @PropertyName("created_at") public long dateAdded;
    @PropertyName("categories") public Map<String, Boolean> categories;
    @PropertyName("username") public String username;
    @PropertyName("uid") public String uid;
    @PropertyName("title") public String title;
    @PropertyName("reviewText") public String text;
    @PropertyName("rating") public double rating;
    @PropertyName("flagged") public boolean flagged;

    @Exclude public List<String> likedByUID;
    @Exclude public List<String> dislikedByUID;
    @Exclude public List<LikeState> likes;
    @Exclude public String key;

    public enum LikeState {
        DEFAULT {
            @Override
            public String toString() {
                return "";
            }
        }, LIKED {
            @Override
            public String toString() {
                return "like";
            }
        }, DISLIKED {
            @Override
            public String toString() {
                return "dislike";
            }
        };

        /**
         * Compares the given text against each constant's string. Null or any unmatched text falls
         * through to DEFAULT, so an unknown stored value reads as no reaction.
         */
        public static LikeState fromString(String likeState) {
            for (LikeState ls : LikeState.values()) {
                if (ls.toString().equals(likeState)) {
                    return ls;
                }
            }
            return LikeState.DEFAULT;
        }
    }
}
