/*
 * Classifies a party leaning. Each constant overrides three abstract methods to supply a drawable
 * id for the icon, a drawable id for the list-item avatar, and a sort rank. The ranks run
 * DEMINIMIS 0, DEMOCRAT 1, REPUBLICAN 2 and BOTH 3.
 */
package com.norrotia.goods.model;

import com.norrotia.goods.R;

public enum PoliticalPartyType {
    REPUBLICAN {
        public int iconId() { return R.drawable.ic_republican; }
        public int itemIconId() { return R.drawable.ic_avatar_rep; }
        public int sortOrder() { return 2; }
    },
    DEMOCRAT {
        public int iconId() { return R.drawable.ic_democrat; }
        public int itemIconId() { return R.drawable.ic_avatar_dem; }
        public int sortOrder() { return 1; }
    },
    BOTH {
        public int iconId() { return R.drawable.ic_both; }
        public int itemIconId() { return R.drawable.ic_item_both; }
        public int sortOrder() { return 3; }
    },
    DEMINIMIS {
        public int iconId() { return R.drawable.ic_donates_minimally; }
        public int itemIconId() { return R.drawable.ic_item_donates_minimally; }
        public int sortOrder() { return 0; }
    },
    /**
     * NONE has no icons, returning 0 for both ids, and ranks -1, below every other constant.
     */
    NONE {
        public int iconId() { return 0; }
        public int itemIconId() { return 0; }
        public int sortOrder() { return -1; }
    };

    public abstract int iconId();
    public abstract int itemIconId();
    public abstract int sortOrder();
}
