/*
 * Serves the platform account manager: adding an account hands back an intent that opens
 * AuthActivity, and every other request comes back as null. The account manager calls these
 * overrides, and the only state is the AuthService given at construction. That service is the
 * Context handed to the base class and the context the login intent is built from. Each method
 * wraps its body in a TraceLog.beginTrace and TraceLog.endTrace pair under its own name.
 */
package account.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.Bundle;

import app.trace.TraceLog;

import com.talbetix.soulu.common.account.sync.AuthActivity;
import com.talbetix.soulu.common.account.sync.AuthService;

import org.jetbrains.annotations.Nullable;

public final class AccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * The service this authenticator belongs to; addAccount builds its intent from it.
     */
    public final AuthService authService;

    public AccountAuthenticator(AuthService authService) {
        // The base class needs a Context, so the service is passed up as one before it is stored.
        super(authService);
        this.authService = authService;
    }

    @Nullable
    @Override
    public final Bundle addAccount(@Nullable AccountAuthenticatorResponse response, @Nullable String s, @Nullable String s1, @Nullable String[] strings, @Nullable Bundle bundle) throws NetworkErrorException {
        TraceLog.beginTrace("addAccount", "com/talbetix/soulu/common/account/sync/Authenticator");
        // The keys "intent" and "accountAuthenticatorResponse" match AccountManager.KEY_INTENT and
        // KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, so the account manager can start AuthActivity from
        // this bundle with the caller's response carried along as an extra. The account type,
        // feature list and options bundle are not read.
        Bundle result = new Bundle();
        Intent intent = new Intent(authService, AuthActivity.class);
        intent.putExtra("accountAuthenticatorResponse", response);
        result.putParcelable("intent", intent);
        TraceLog.endTrace("addAccount", "com/talbetix/soulu/common/account/sync/Authenticator");
        return result;
    }

    @Nullable
    @Override
    public final Bundle confirmCredentials(@Nullable AccountAuthenticatorResponse response, @Nullable Account account, @Nullable Bundle bundle) throws NetworkErrorException {
        TraceLog.beginTrace("confirmCredentials", "com/talbetix/soulu/common/account/sync/Authenticator");
        TraceLog.endTrace("confirmCredentials", "com/talbetix/soulu/common/account/sync/Authenticator");
        // Returns null without calling the response, so no credential check happens here.
        return null;
    }

    @Nullable
    @Override
    public final Bundle editProperties(@Nullable AccountAuthenticatorResponse response, @Nullable String s) {
        TraceLog.beginTrace("editProperties", "com/talbetix/soulu/common/account/sync/Authenticator");
        TraceLog.endTrace("editProperties", "com/talbetix/soulu/common/account/sync/Authenticator");
        // No property editing is offered; the result is null for any account type.
        return null;
    }

    @Nullable
    @Override
    public final Bundle getAuthToken(@Nullable AccountAuthenticatorResponse response, @Nullable Account account, @Nullable String s, @Nullable Bundle bundle) throws NetworkErrorException {
        TraceLog.beginTrace("getAuthToken", "com/talbetix/soulu/common/account/sync/Authenticator");
        TraceLog.endTrace("getAuthToken", "com/talbetix/soulu/common/account/sync/Authenticator");
        // No token is produced; any account and token type gives null.
        return null;
    }

    @Nullable
    @Override
    public final String getAuthTokenLabel(@Nullable String s) {
        TraceLog.beginTrace("getAuthTokenLabel", "com/talbetix/soulu/common/account/sync/Authenticator");
        TraceLog.endTrace("getAuthTokenLabel", "com/talbetix/soulu/common/account/sync/Authenticator");
        // Every token type gets a null label.
        return null;
    }

    @Nullable
    @Override
    public final Bundle hasFeatures(@Nullable AccountAuthenticatorResponse response, @Nullable Account account, @Nullable String[] strings) throws NetworkErrorException {
        TraceLog.beginTrace("hasFeatures", "com/talbetix/soulu/common/account/sync/Authenticator");
        TraceLog.endTrace("hasFeatures", "com/talbetix/soulu/common/account/sync/Authenticator");
        // Feature queries get null, and the feature array is not read.
        return null;
    }

    @Nullable
    @Override
    public final Bundle updateCredentials(@Nullable AccountAuthenticatorResponse response, @Nullable Account account, @Nullable String s, @Nullable Bundle bundle) throws NetworkErrorException {
        TraceLog.beginTrace("updateCredentials", "com/talbetix/soulu/common/account/sync/Authenticator");
        TraceLog.endTrace("updateCredentials", "com/talbetix/soulu/common/account/sync/Authenticator");
        // Credential updates also return null, with the response left untouched.
        return null;
    }

}
