// Stand-in for the Facebook login SDK's callback manager: the stand-in login opens no login screen,
// so no activity result is ever meant for it; LoginManager keeps the callbacks.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
