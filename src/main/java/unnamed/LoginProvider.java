package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/** Third-party sign-in with the app's login callback. */
public interface LoginProvider {
    void loginWithCallback(String nickname, Context ctx, @Nullable LoginCallback callback);
}
